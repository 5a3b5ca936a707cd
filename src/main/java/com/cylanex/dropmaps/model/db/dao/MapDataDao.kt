/*
 * Room access to the map_data table. Reads return Singles and writes return Completables, so
 * nothing runs until a caller subscribes. getRandom is the exception and returns its list
 * directly.
 */
package com.cylanex.dropmaps.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cylanex.dropmaps.model.entities.MapData
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface MapDataDao {
    /**
     * REPLACE overwrites a row with the same id, so inserting a list again refreshes existing maps
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<MapData>): Completable

    @Query("SELECT * FROM map_data")
    fun getAll(): Single<List<MapData>>

    @Query("delete from map_data")
    fun clear(): Completable

    /**
     * For example, limit 10 and offset 20 skip twenty rows and return up to the next ten.
     */
    @Query("select * from map_data LIMIT :limit OFFSET :offset")
    fun getWithLimitOffset(limit: Int, offset: Int): Single<List<MapData>>

    @Query("SELECT * FROM map_data WHERE id = :id LIMIT 1")
    fun getById(id: Long): Single<MapData?>

    /**
     * Returns every row and blocks the calling thread until the query finishes.
     */
    @Query("SELECT * FROM map_data")
    fun getRandom(): List<MapData>
}
