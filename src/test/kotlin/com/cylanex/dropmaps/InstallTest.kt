/*
 * Tests the install button on a map page and holds helpers that other test files use. openFirstMap
 * opens the first map and returns it with the activity. mapFiles pairs the map's file in app
 * storage with the stub server's source file. latestRewardedDialog finds the reward dialog. Free
 * users pass the rewarded dialog before the map is downloaded and opened with an ACTION_VIEW
 * content uri. Subscribers skip the dialog. A purchase made from the dialog reloads the list
 * without ads. Missing game apps and missing network show snackbar texts. BillingManager.purchased
 * is a static flag that tests set and tearDown resets.
 */
package com.cylanex.dropmaps

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.model.entities.MapData
import com.cylanex.dropmaps.model.repositories.local.DatabaseRepository
import com.cylanex.dropmaps.ui.activities.billing.BillingActivity
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import com.cylanex.dropmaps.ui.activities.main.MainViewModel
import com.cylanex.dropmaps.ui.fragments.MapsFragment
import com.cylanex.dropmaps.ui.dialogs.ProgressDialog
import com.cylanex.dropmaps.ui.dialogs.RewardedDialog
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import kotlin.math.abs

/** Starts the main screen with the stub server's maps (startMain) and taps the first map in the grid. */
internal fun openFirstMap(): Pair<MainActivity, MapData> {
    StubServer.start()
    val activity = startMain()
    val grid = activity.grid()
    // Grid items arrive asynchronously, so the test waits for a laid-out child before tapping it.
    idleUntil { grid.childCount > 0 }
    grid.getChildAt(0).performClick()
    // The install button exists only on the map page, so its presence means the page opened.
    idleUntil { activity.findViewById<View>(R.id.btn_install) != null }
    // Returns the map with id 1 from the database, on the assumption that it is the grid's first
    // item.
    return activity to GlobalContext.get().get<DatabaseRepository>().getMapData(1)
        .subscribeOn(Schedulers.io()).blockingGet()!!
}

/** The map's file in the app's storage, and the stub server's file it is downloaded from. */
internal fun mapFiles(activity: MainActivity, map: MapData) =
    File(activity.filesDir, "maps/MAP${abs(map.resource.hashCode())}.mcworld") to
        File("stubs/server" + URL(map.resource).path)

/**
 * as? returns null when there is no dialog or the latest one is another type, so idleUntil lambdas
 * can poll it without throwing.
 */
internal fun latestRewardedDialog() = ShadowDialog.getLatestDialog() as? RewardedDialog

/**
 * The clearFileProviderRoots step empties FileProvider's static root cache through reflection
 * before each test, so roots saved against an earlier test's files dir are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class InstallTest {
    // FileProvider keeps its roots per process, while Robolectric gives each test a new files dir.
    @Before
    fun clearFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as HashMap<*, *>).clear()

    @After
    fun tearDown() {
        // Resets the static purchase flag so later tests start as free users.
        BillingManager.purchased = false
        stopKoin()
    }

    /**
     * Text visible in the window, which includes snackbar messages.
     */
    private fun texts(activity: MainActivity) = visibleTexts(activity.window.decorView)

    @Test
    fun freeUserWatchesRewardedAdThenMapOpensInGame() {
        val (activity, map) = openFirstMap()
        // Registers an activity with an ACTION_VIEW filter for application/mcworld so the map's
        // intent resolves to a receiver.
        val game = ComponentName("com.example.game", "com.example.game.OpenActivity")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("application/mcworld")
            })
        }
        activity.findViewById<View>(R.id.btn_install).performClick()
        idleUntil { latestRewardedDialog()?.isShowing == true }
        latestRewardedDialog()!!.findViewById<View>(R.id.btn_by_rewarded).performClick()

        var started: Intent? = null
        // Stops waiting when an activity starts or the "app not found" text shows, so an
        // unresolved intent fails at checkNotNull with a clear message instead of a timeout.
        idleUntil {
            started = shadowOf(activity).nextStartedActivity
            started != null || activity.getString(R.string.text_app_not_found) in texts(activity)
        }
        val intent = checkNotNull(started) { "no app found for the map's intent" }
        val (file, served) = mapFiles(activity, map)
        // The downloaded file in app storage must equal the served file.
        assertArrayEquals(served.readBytes(), file.readBytes())
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The data is a content uri under the maps path with the file's name, not a file uri.
        assertEquals("content://com.megadroppermap.provider/maps/${file.name}", intent.data.toString())
        assertEquals("application/mcworld", intent.type)
        // The read grant must be set so the receiving app can open the content uri.
        assertNotEquals(0, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun premiumBoughtFromMapPageReloadsListWithoutAdsOrBanner() {
        val (activity, _) = openFirstMap()
        // "Go premium" in the dialog opens the subscription screen for a result.
        activity.findViewById<View>(R.id.btn_install).performClick()
        idleUntil { latestRewardedDialog()?.isShowing == true }
        latestRewardedDialog()!!.findViewById<View>(R.id.btn_by_premium).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing premium closes the rewarded dialog.
        assertFalse(latestRewardedDialog()!!.isShowing)
        // The billing screen is started for a result, so its answer comes back to this activity.
        val billing = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BillingActivity::class.java.name, billing.component?.className)

        // The store now holds the purchase, and the subscription screen answers RESULT_OK.
        BillingManager.purchased = true
        // Delivers RESULT_OK as if the purchase had finished, with the purchase flag already true.
        shadowOf(activity).receiveResult(billing, Activity.RESULT_OK, null)
        activity.findViewById<View>(R.id.btn_back).performClick()
        // Waits until the maps list is back and resumed with ten map rows and a footer, meaning it
        // reloaded without ad rows.
        idleUntil { (activity.screen() as? MapsFragment)?.isResumed == true && activity.grid().rows() == "M".repeat(10) + "F" }
        assertFalse(activity.findViewById<View>(R.id.banner_layout).isShown)
    }

    @Test
    fun subscriberDownloadsAtOnceAndGetsSnackbarsWithoutGameOrNetwork() {
        BillingManager.purchased = true
        val (activity, map) = openFirstMap()
        val (file, _) = mapFiles(activity, map)
        activity.findViewById<View>(R.id.btn_install).performClick()
        // A subscriber's tap downloads at once; with no game registered, it ends with the "app not
        // found" text.
        idleUntil { activity.getString(R.string.text_app_not_found) in texts(activity) }
        assertTrue(file.exists())
        assertTrue(ShadowDialog.getShownDialogs().none { it is RewardedDialog })

        // Deleting the file forces a new download, and with no active network the tap must show
        // the network error without creating the file or starting an activity.
        file.delete()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.btn_install).performClick()
        idleUntil { activity.getString(R.string.text_network_error) in texts(activity) }
        assertFalse(file.exists())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun progressClosesAfterMapServedWithoutLength() {
        BillingManager.purchased = true
        val (activity, _) = openFirstMap()
        // Sends the map chunked, so its length is unknown and the progress never reaches 100.
        val server = HttpServer.create(InetSocketAddress(URL(StubServer.baseUrl).host, 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(ByteArray(4096)) }
        }
        server.start()
        try {
            // Points the current map's resource at the chunked server by changing the LiveData's
            // value in place before the tap.
            ViewModelProvider(activity)[MainViewModel::class.java].currentMapData.value!!.resource =
                "http://${URL(StubServer.baseUrl).host}:${server.address.port}/map.mcworld"
            activity.findViewById<View>(R.id.btn_install).performClick()
            idleUntil { activity.getString(R.string.text_app_not_found) in texts(activity) }
            // A progress dialog was shown and none is still showing, so it closes after the
            // download even though progress never reaches 100.
            assertTrue(ShadowDialog.getShownDialogs().any { it is ProgressDialog })
            assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
        } finally {
            // Stopping in finally frees the port even when an assert fails.
            server.stop(0)
        }
    }
}
