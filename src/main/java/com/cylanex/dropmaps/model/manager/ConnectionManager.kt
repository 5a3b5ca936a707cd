package com.cylanex.dropmaps.model.manager

import android.content.Context
import android.net.ConnectivityManager

class ConnectionManager(private val context: Context) {

    /**
     * Read on every access, so a connection lost after construction is seen.
     */
    @Suppress("DEPRECATION")
    val isNetworkConnected: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network counts as disconnected; the comparison with true turns null into
            // false.
            return manager.activeNetworkInfo?.isConnected == true
        }
}
