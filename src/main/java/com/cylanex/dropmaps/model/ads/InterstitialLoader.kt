/*
 * Holds one interstitial ad for an activity, loads it on construction and limits shows to one per
 * minute. Each show() call first starts a new load if the last load is over a minute old or
 * failed. Loading is asynchronous, so that same call can only show the ad already held.
 */
package com.cylanex.dropmaps.model.ads

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.cylanex.dropmaps.R

class InterstitialLoader(private val activity: FragmentActivity) {

    private var interstitialAd: InterstitialAd? = null
    private var loadingTime = 0L
    private var showTime = 0L
    private var isAdFailedToLoad = false

    init {
        load()
    }

    private fun load() {
        InterstitialAd.load(
            activity, activity.getString(R.string.key_admob_interstitial),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    this@InterstitialLoader.interstitialAd = interstitialAd

                    this@InterstitialLoader.isAdFailedToLoad = false

                    loadingTime = System.currentTimeMillis()

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    isAdFailedToLoad = true
                }
            })
    }

    fun show() {
        if (System.currentTimeMillis() - loadingTime >= 1 * 60 * 1000 || isAdFailedToLoad)
            load()

        // Example: the first call passes because showTime starts at 0. A call 30 seconds after a
        // show shows nothing, and a call after 60 seconds shows the held ad, if there is one.
        if (System.currentTimeMillis() - showTime >= 1 * 60 * 1000) {
            interstitialAd?.let {
                it.show(activity)
                // The time is recorded only when an ad was actually held and shown; a shown ad is
                // single-use, so it is not held any longer.
                showTime = System.currentTimeMillis()
                interstitialAd = null
            }
        }

    }
}
