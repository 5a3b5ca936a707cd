/*
 * Sets up the process at app start: dependency injection, the AdMob SDK and the app-open ad
 * manager, then a consent flag for the Unity Ads SDK.
 */
package com.cylanex.dropmaps

import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.cylanex.dropmaps.di.appModule
import com.cylanex.dropmaps.model.ads.AppOpenManager
import com.unity3d.ads.metadata.MetaData
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App: MultiDexApplication() {
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()

        // Start Koin
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }

        // Init Rx Error Handler
        RxJavaPlugins.setErrorHandler { }

        // Init AdMob
        MobileAds.initialize(this) { }
        // Created after Koin and AdMob setup; its constructor registers it for activity and
        // process lifecycle events.
        appOpenManager = AppOpenManager(this)

        val metaData = MetaData(this)
//give your consent status to Unity Ads
        metaData["gdpr.consent"] = true

        metaData.commit()
    }
}
