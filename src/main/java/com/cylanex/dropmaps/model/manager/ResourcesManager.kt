/*
 * Gives code outside the UI access to the application Context's strings, drawables, colors, raw
 * text and asset files. It also converts dp to pixels and keeps one timestamp to detect rapid
 * repeated taps.
 */
package com.cylanex.dropmaps.model.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.DisplayMetrics
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.cylanex.dropmaps.utils.readStream
import java.io.InputStream

class ResourcesManager(val appContext: Context) {
    private var lastClickTime: Long = 0

    /**
     * Each read stores the current time, so two reads 300 ms apart give true on the second. The
     * first read compares against 0 and so measures time since boot.
     */
    val isDoubleClick: Boolean
        get() {
            val clickTime = SystemClock.elapsedRealtime()
            val elapsedTime = clickTime - lastClickTime
            lastClickTime = clickTime
            return elapsedTime < DELAY_CLICK
        }

    fun getString(@StringRes id: Int): String = appContext.resources.getString(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

    /**
     * A null result from readStream becomes an empty string.
     */
    fun readRaw(@RawRes id: Int): String =
        appContext.resources.openRawResource(id).readStream().orEmpty()

    fun assetsOpen(path: String): InputStream = appContext.resources.assets.open(path)

    /**
     * Decode failures and missing assets become null; the opened asset stream is closed after
     * decoding.
     */
    fun getAssetsBitmap(filePath: String): Bitmap? = try {
        assetsOpen(filePath).use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline, so 10 dp at 480 dpi gives 30 px.
     */
    fun dpToPixels(dp: Float): Float {
        val r = appContext.resources
        return dp * (r.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    companion object {
        /**
         * Milliseconds, matching SystemClock.elapsedRealtime.
         */
        private const val DELAY_CLICK = 500
    }
}
