/*
 * Holds settings read from JSON: a version string, the premium and subscription texts, a billing
 * GIF and a list of main GIFs.
 */
package com.cylanex.dropmaps.model.entities

import com.google.gson.annotations.SerializedName

data class MapsUtils(
    @SerializedName("version") var version: String = "0.9",
    @SerializedName("billing_gif") var gif: String,
    @SerializedName("text_premium") var textPremium: String,
    @SerializedName("text_sub_premium") var textSubPremium: String,
    @SerializedName("text_sub_button_premium") var textSubButtonPremium: String,
    @SerializedName("main_gifs") var mainGifs: List<String>
)
