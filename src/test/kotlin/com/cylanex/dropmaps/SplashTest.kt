/*
 * Runs SplashActivity from the launcher intent against the stub server and checks what it stores
 * and which screen it opens next. A new version saves the server's utils and stores its 10 maps.
 * With no network nothing is fetched. An already-saved current version skips the maps. Free users
 * go to BillingActivity marked as coming from the splash, and subscribers go to MainActivity.
 * prefs and storedMaps are getters, so each access reads the Koin context that is current at that
 * moment.
 */
package com.cylanex.dropmaps

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.startup.InitializationProvider
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.model.entities.MapsUtils
import com.cylanex.dropmaps.model.repositories.local.DatabaseRepository
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import com.cylanex.dropmaps.ui.activities.billing.BillingActivity
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import com.cylanex.dropmaps.ui.activities.splash.SplashActivity
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = GlobalContext.get().get<PreferencesRepository>()
    private val storedMaps get() = GlobalContext.get().get<DatabaseRepository>().getMapDataList()
        .subscribeOn(Schedulers.io()).blockingGet()

    @Before
    fun setUp() {
        StubServer.start()
        // The startup provider must run before the splash is built, as on a real launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    @After
    fun tearDown() {
        BillingManager.purchased = false
        stopKoin()
    }

    /** Runs the launcher activity until it hands over; returns the intent it started. */
    private fun runSplash(): Intent {
        val controller = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).create().start().resume()
        val splash = controller.get()
        // The animation only runs once the window is drawn: nothing may open before that.
        assertFalse(splash.isFinishing)
        controller.visible()
        // Uses a larger wait limit, since the hand-off comes only after the animation.
        idleUntil(60_000) { splash.isFinishing }
        val anim = splash.findViewById<View>(R.id.bat_back_left).animation
        // When the splash hands over, the animation is absent or finished, so it never switches
        // screens partway through.
        assertTrue(anim == null || anim.hasEnded())
        // The activity the splash opened, as recorded by the application's shadow.
        return shadowOf(app).nextStartedActivity
    }

    private fun assertSubscriptionFromSplash(intent: Intent) {
        assertEquals(BillingActivity::class.java.name, intent.component!!.className)
        // The billing screen must know it was opened from the splash, and the flow must not grant
        // a purchase.
        assertTrue(intent.getBooleanExtra("ui.activities.billing.IS_FROM_SPLASH", false))
        assertFalse(BillingManager.purchased)
    }

    @Test
    fun newVersionIsSavedAndMapsStoredThenSubscriptionOpens() {
        assertNull(prefs.getDataUtils())
        val next = runSplash()
        // The server's version "1.0" is saved and all ten map ids are stored.
        assertEquals("1.0", prefs.getDataUtils()!!.version)
        assertEquals((1L..10L).toList(), storedMaps.map { it.id }.sorted())
        assertSubscriptionFromSplash(next)
    }

    @Test
    fun offlineGoesOnWithoutFetching() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the splash must go on to billing without saving utils or maps.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertSubscriptionFromSplash(runSplash())
        assertNull(prefs.getDataUtils())
        assertTrue(storedMaps.isEmpty())
    }

    @Test
    fun currentVersionSkipsMapsAndSubscriberGetsMain() {
        // The saved version matches the server's "1.0", so the splash does not fetch maps; the
        // saved utils must remain unchanged and the stored list empty.
        val saved = MapsUtils("1.0", "", "old", "", "", listOf())
        prefs.saveDataUtils(saved)
        BillingManager.purchased = true
        val next = runSplash()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(saved, prefs.getDataUtils())
        assertTrue(storedMaps.isEmpty())
    }
}
