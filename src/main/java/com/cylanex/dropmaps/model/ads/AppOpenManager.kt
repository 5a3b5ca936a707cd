/*
 * Shows an app-open ad when the whole process comes to the foreground. Its activity callbacks
 * track the current activity. On each process ON_START it shows a held ad unless shows are
 * blocked, the purchase flag is set, or the current activity is the splash or billing screen. A
 * held ad counts only for four hours after loading, and when none is usable one is fetched for the
 * next start. After an ad is dismissed or fails to show, it is dropped and a new one is fetched.
 */
package com.cylanex.dropmaps.model.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.cylanex.dropmaps.App
import com.cylanex.dropmaps.R
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.ui.activities.billing.BillingActivity
import com.cylanex.dropmaps.ui.activities.splash.SplashActivity
import java.util.Date

class AppOpenManager(private val application: App) :
    LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false

    private var loadTime: Long = 0

    companion object {
        /**
         * While set, ON_START neither shows nor fetches; fetchAd clears it each time it starts a
         * load.
         */
        var blockedShow = false
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun fetchAd() {

        // A still-fresh ad is kept rather than replaced by a new load.
        if (isAdAvailable())
            return

        blockedShow = false

        val adRequest = getAdRequest()

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                loadTime = Date().time
            }
        }
        AppOpenAd.load(
            application,
            application.resources.getString(R.string.key_admob_app_open),
            adRequest,
            loadCallback
        )
    }


    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private var currentActivity: Activity? = null

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Example: an ad loaded 3.5 hours ago gives 12,600,000 ms, under 4 × 3,600,000 =
        // 14,400,000, so it is still fresh; at 4 hours or more it is not.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    private fun showAdIfAvailable() {

        if (!isShowingAd && isAdAvailable()) {
            appOpenAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        // Clearing the ad before fetchAd lets the fetch go ahead, since fetchAd
                        // returns early while a fresh ad is held.
                        isShowingAd = false

                        fetchAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        // An ad that failed to show is not shown again; a replacement is fetched.
                        appOpenAd = null
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }

            // With no current activity nothing is shown, and the ad stays held for a later start.
            currentActivity?.let { appOpenAd?.show(it) }
        } else
            fetchAd()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_START && !blockedShow
            && !BillingManager.purchased
            && (currentActivity !is SplashActivity)
            && (currentActivity !is BillingActivity)
        )
            showAdIfAvailable()
    }
}
