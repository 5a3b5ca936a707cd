/*
 * Wraps the JSON object whose "map" key holds the list of maps. The list is nullable.
 */
package com.cylanex.dropmaps.model.entities

import com.google.gson.annotations.SerializedName

data class Maps(
    @SerializedName("map") var map: List<MapData>?,
)
