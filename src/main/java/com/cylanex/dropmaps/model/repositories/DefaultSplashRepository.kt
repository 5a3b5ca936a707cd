/*
 * Implements SplashRepository by delegating each call to one collaborator. Network state comes
 * from ConnectionManager, and the utils version check and saving go to preferences. Remote utils
 * and maps are fetched through ApiServer and map records are stored through the database
 * repository. Gif URLs are preloaded with Glide using the preferences repository's context.
 */
package com.cylanex.dropmaps.model.repositories

import com.bumptech.glide.Glide
import com.cylanex.dropmaps.model.api.ApiServer
import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.entities.Maps
import com.cylanex.dropmaps.model.entities.MapsUtils
import com.cylanex.dropmaps.model.manager.ConnectionManager
import com.cylanex.dropmaps.model.repositories.local.DatabaseRepository
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import com.cylanex.dropmaps.model.repositories.sources.SplashRepository
import io.reactivex.Completable
import io.reactivex.Single

class DefaultSplashRepository(
    private val connectionManager: ConnectionManager,
    private val prefRepository: PreferencesRepository,
    private val dbRepository: DatabaseRepository,
    private val apiServer: ApiServer
) : SplashRepository {

    override fun isNetworkDisconnected(): Boolean = !connectionManager.isNetworkConnected

    override fun isMapsUtilsCurrentVersion(version: String): Boolean {
        return prefRepository.isCurrentVersion(version)
    }

    override fun saveUtils(mapsUtils: MapsUtils) = prefRepository.saveDataUtils(mapsUtils)

    /**
     * A null list does nothing. Each URL starts a Glide preload whose result is not returned or
     * awaited.
     */
    override fun preloadGifs(gifsUrls: List<String>?) {
        gifsUrls?.forEach {
            Glide.with(prefRepository.context).load(it).preload()
        }
    }

    override fun fetchMapsUtils(): Single<MapsUtils> = apiServer.fetchMapsUtils()

    override fun fetchMaps(): Single<Maps> = apiServer.fetchMaps()

    override fun insertMapDataList(list: List<MapData>): Completable {
        return dbRepository.insertMapDataList(list)
    }
}
