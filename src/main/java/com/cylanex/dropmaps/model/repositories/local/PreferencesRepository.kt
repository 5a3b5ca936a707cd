/*
 * Stores one MapsUtils object as Gson JSON in a private SharedPreferences file, named from the
 * package name plus a suffix. The stored object is read back for display and for version checks.
 */
package com.cylanex.dropmaps.model.repositories.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.cylanex.dropmaps.model.entities.MapsUtils

class PreferencesRepository(val context: Context) {

    private val sp: SharedPreferences = context.getSharedPreferences(
        context.packageName + SHARED_PREFERENCE,
        Context.MODE_PRIVATE
    )

    fun saveDataUtils(dataUtils: MapsUtils) {
        val json = Gson().toJson(dataUtils)
        sp.edit().putString(SP_DATA_UTILS, json).apply()
    }

    fun getDataUtils(): MapsUtils? {
        val json = sp.getString(SP_DATA_UTILS, null)
        json?.let {
            return Gson().fromJson(it, MapsUtils::class.java)
        }
        return null
    }

    fun isCurrentVersion(version: String): Boolean {
        // Elvis binds tighter than ==, so a missing stored value falls back to "0.9" before
        // comparing. For example, with nothing saved, passing "0.9" returns true.
        return getDataUtils()?.version ?: "0.9" == version
    }

    companion object {

        const val SHARED_PREFERENCE = "_preferences"

        const val SP_DATA_UTILS = "sp_data_version"
    }
}
