/*
 * Contract for the startup flow. It fetches Maps and MapsUtils, stores the map list and the utils,
 * preloads GIF URLs (the list may be null), and checks connectivity and whether a stored MapsUtils
 * version matches. Extending KoinComponent lets implementations obtain dependencies from Koin.
 */
package com.cylanex.dropmaps.model.repositories.sources

import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.entities.Maps
import com.cylanex.dropmaps.model.entities.MapsUtils
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.component.KoinComponent

interface SplashRepository : KoinComponent {

    fun fetchMaps(): Single<Maps>

    fun fetchMapsUtils(): Single<MapsUtils>

    fun insertMapDataList(list: List<MapData>): Completable

    fun saveUtils(mapsUtils: MapsUtils)

    fun preloadGifs(gifsUrls: List<String>?)

    fun isNetworkDisconnected(): Boolean

    fun isMapsUtilsCurrentVersion(version: String): Boolean
}
