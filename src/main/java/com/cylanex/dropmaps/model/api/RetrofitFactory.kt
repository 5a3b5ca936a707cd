package com.cylanex.dropmaps.model.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * JVM system property holding the maps server's base URL; it must end with a slash.
     */
    private const val BASE_URL_PROPERTY = "dropmaps.base.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8089/"

    /**
     * Each call builds a new Retrofit and reads the property then, so changing it affects only
     * later calls.
     */
    fun createApiServer(): ApiServer = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiServer::class.java)
}
