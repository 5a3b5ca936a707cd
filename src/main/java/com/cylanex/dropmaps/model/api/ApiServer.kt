package com.cylanex.dropmaps.model.api

import com.cylanex.dropmaps.model.entities.Maps
import com.cylanex.dropmaps.model.entities.MapsUtils
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The maps server's two documents, relative to the base URL.
 */
interface ApiServer {

    /**
     * Both paths are relative, so the base URL must end with a slash for them to resolve beneath
     * it.
     */
    @GET("utils.json")
    fun fetchMapsUtils(): Single<MapsUtils>

    @GET("maps.json")
    fun fetchMaps(): Single<Maps>
}
