package com.cylanex.dropmaps

import android.app.Activity
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): Robolectric, the phone's stand-in, creates App and launches the
 * launcher activity; this does the host's part and prints the screen showing after the splash.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StubServer.start()
        // Runs the androidx.startup initializers, which Robolectric does not start by itself
        // before the first activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Allows 60 seconds for the splash to finish, three times the default wait.
        idleUntil(60_000) { splash.isFinishing }
        // Fails if the splash started nothing, since launch takes a non-null intent.
        val screen = launch(shadowOf(app).nextStartedActivity)
        idleUntil { visibleTexts(screen.window.decorView).isNotEmpty() }
        println("Showing: ${screen.javaClass.simpleName}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
