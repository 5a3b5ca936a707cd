/*
 * Contract for the main screen's data: map lists that are full, paged by limit and offset, or
 * suggestions excluding a current map id. It also supplies GIF URLs, a connectivity check, a
 * download that emits Float values, and an export that yields a String.
 */
package com.cylanex.dropmaps.model.repositories.sources

import com.cylanex.dropmaps.model.entities.MapData
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface MainRepository {

    fun getMainGifs(): List<String>

    fun getMapDataList(): Single<List<MapData>>

    fun getMapDataListWithOffset(limit: Int, offset: Int): Single<List<MapData>>

    fun getMapDataSuggestionsList(currentMapDataId: Long): Single<List<MapData>>

    fun isNetworkDisconnected(): Boolean

    fun download(url: String, destFile: File): Observable<Float>

    fun export(localFile: File): Single<String>
}
