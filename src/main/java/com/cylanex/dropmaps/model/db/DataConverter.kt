/*
 * Converts string-list columns to and from JSON text so Room can keep a whole list in one column,
 * and passes null through as null both ways.
 */
package com.cylanex.dropmaps.model.db

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object DataConverter {
    private val gson = GsonBuilder().serializeNulls().create()

    @TypeConverter
    fun fromJsonList(json: String?): List<String>? {
        return if (json == null) {
            null
        } else gson.fromJson<List<String>>(json, object : TypeToken<List<String?>?>(){}.type)
    }

    @TypeConverter
    fun toJsonList(data: List<String?>?): String? {
        return if (data == null) {
            null
        } else gson.toJson(data, object : TypeToken<List<String?>?>(){}.type)
    }
}
