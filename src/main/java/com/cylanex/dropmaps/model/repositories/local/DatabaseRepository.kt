/*
 * Wraps a Room database named "database_maps" and exposes its map data as RxJava types. Every
 * method except one forwards straight to the DAO. The suggestion query instead runs the DAO's
 * random query inside Single.fromCallable and filters out one id. Each repository instance builds
 * its own database in its constructor.
 */
package com.cylanex.dropmaps.model.repositories.local

import android.content.Context
import androidx.room.Room
import com.cylanex.dropmaps.model.db.AppDatabase
import com.cylanex.dropmaps.model.db.dao.MapDataDao
import com.cylanex.dropmaps.model.entities.MapData
import io.reactivex.Completable
import io.reactivex.Single

class DatabaseRepository(context: Context) {

    private val database: AppDatabase = Room.databaseBuilder(
        context, AppDatabase::class.java,
        "database_maps"
    ).build()

    private val mapDataDao: MapDataDao = database.getMapDataDao()

    fun insertMapDataList(data: List<MapData>): Completable {
        return mapDataDao.insertAll(data)
    }

    fun getMapDataList(): Single<List<MapData>> {
        return mapDataDao.getAll()
    }

    fun getMapDataListWithOffset(limit: Int, offset: Int): Single<List<MapData>> {
        return mapDataDao.getWithLimitOffset(limit, offset)
    }

    fun getMapDataSuggestionList(currentMapDataId: Long): Single<List<MapData>> {
        return Single.fromCallable {
            val result = arrayListOf<MapData>()

            // getRandom runs inside the callable, so it runs only on subscription and on the
            // subscriber's thread. Items matching currentMapDataId are dropped, e.g. random ids
            // [4, 7, 9] with current 7 give [4, 9]. An empty random list gives an empty result
            // rather than an error.
            val randomList = mapDataDao.getRandom()
            for (item in randomList) {
                if (item.id != currentMapDataId) {
                    result.add(item)
                }
            }
            return@fromCallable result
        }
    }

    fun getMapData(id: Long): Single<MapData?> {
        return mapDataDao.getById(id)
    }
}
