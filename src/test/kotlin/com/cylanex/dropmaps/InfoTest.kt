/*
 * Follows the main screen's close button to the info dialog, then its help button to InfoFragment,
 * then back to the map list. InitializationProvider is set up before the activity is built, so
 * androidx.startup initializers run first. The main looper is paused in Robolectric, so the test
 * idles it by hand after each click to let posted work, fragment changes and navigation run.
 */
package com.cylanex.dropmaps

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import com.cylanex.dropmaps.ui.dialogs.InfoDialog
import com.cylanex.dropmaps.ui.fragments.InfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InfoTest {
    @After
    fun tearDown() {
        // Clears the global Koin context so the next test starts fresh.
        stopKoin()
    }

    @Test
    fun settingsOptionOpensInfoPageAndBackReturnsToList() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val looper = shadowOf(Looper.getMainLooper())
        // Lets the first fragment transaction and navigation graph settle before any click.
        looper.idle()

        activity.findViewById<View>(R.id.btn_close).performClick()
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog() as InfoDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_help).performClick()
        // idleFor moves the clock forward one second so delayed work, such as closing the dialog
        // and navigating, runs; plain idle runs only work that is already due.
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isShowing)

        // The child manager's primary navigation fragment is the destination now shown.
        val info = navHost.childFragmentManager.primaryNavigationFragment as InfoFragment
        val page = info.requireView()
        assertEquals(activity.getString(R.string.text_help), page.findViewById<TextView>(R.id.tv_title).text.toString())
        // The page's body must equal raw/help.txt read from the source tree, relative to the
        // test's working directory.
        assertEquals(File("src/main/res/raw/help.txt").readText(), page.findViewById<TextView>(R.id.text_view).text.toString())

        page.findViewById<View>(R.id.btn_back).performClick()
        looper.idle()
        // Back must return to the maps destination rather than closing the activity.
        assertEquals(R.id.nav_fragment_maps, navHost.navController.currentDestination?.id)
    }
}
