package com.cylanex.dropmaps.model.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.cylanex.dropmaps.R

/**
 * Loads up to count native ads and hands over whatever arrived once loading stops, so a failed
 * load still answers, with fewer ads or none.
 */
class NativeAdLoader(private val context: Context, private val count: Int) {

    private val nativeAds: MutableList<NativeAd> = mutableListOf()
    /**
     * Never reset, so a second load on the same instance delivers nothing.
     */
    private var isDelivered = false

    fun load(onLoaded: (MutableList<NativeAd>) -> Unit) {
        lateinit var adLoader: AdLoader

        // Both callbacks come on the main thread; the loader reports isLoading false with its last one.
        fun deliverWhenDone() {
            // Each ad and each failure arrives on its own; only the callback that finds loading
            // over delivers.
            if (adLoader.isLoading || isDelivered) return
            isDelivered = true
            // The list itself is handed over, not a copy.
            onLoaded(nativeAds)
        }

        adLoader = AdLoader.Builder(context, context.getString(R.string.key_admob_native))
            .forNativeAd { nativeAd ->
                nativeAds.add(nativeAd)
                deliverWhenDone()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    deliverWhenDone()
                }
            })
            .build()
        // count is how many ads are asked for; fewer, or none, may arrive.
        adLoader.loadAds(AdRequest.Builder().build(), count)
    }
}
