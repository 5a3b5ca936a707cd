/*
 * Tests the main screen's map grid. Free users get a native ad row after every fourth map, a
 * banner and a header gif that cycles; subscribers get only map rows and no banner. The file also
 * holds helpers used by other test files. startMain seeds preferences and the database from the
 * stub server's JSON documents and then starts MainActivity; screen and grid find the current
 * navigation fragment and its list. The paging test routes io work through RxJavaPlugins to hold
 * the next page's query, and tearDown resets that handler and the purchase flag.
 */
package com.cylanex.dropmaps

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.model.entities.Maps
import com.cylanex.dropmaps.model.entities.MapsUtils
import com.cylanex.dropmaps.model.repositories.local.DatabaseRepository
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import com.cylanex.dropmaps.ui.adapters.AnyAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** Saves the server's utils and stores its 10 maps as the splash does, then starts the main screen. */
internal fun startMain(): MainActivity {
    // The startup provider must run before the activity is built, as on a real launch.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val koin = GlobalContext.get()
    // A function reference that reads a named JSON document from the stub server's files.
    val json = StubServer::document
    koin.get<PreferencesRepository>().saveDataUtils(Gson().fromJson(json("utils.json"), MapsUtils::class.java))
    // blockingAwait stores all ten maps before the activity starts querying them.
    koin.get<DatabaseRepository>().insertMapDataList(Gson().fromJson(json("maps.json"), Maps::class.java).map!!)
        .subscribeOn(Schedulers.io()).blockingAwait()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The navigation graph's current screen. */
internal fun MainActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

/**
 * Throws if there is no current screen or it has no view yet.
 */
internal fun MainActivity.grid(): RecyclerView = screen()!!.requireView().findViewById(R.id.recycler_view)

/** The list's rows by view type: M map, A native ad, F loading footer. */
internal fun RecyclerView.rows(): String = (0 until adapter!!.itemCount).joinToString("") {
    "?FMA"[adapter!!.getItemViewType(it)].toString()
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        BillingManager.purchased = false
        // Passing null restores the default io scheduler so later tests do not block on an old
        // gate.
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun freeUserGetsGifsBannerAndPagesWithAds() {
        StubServer.start()
        val activity = startMain()
        val grid = activity.grid()
        idleUntil { grid.adapter!!.itemCount > 1 }
        // The first page shows 8 maps with an ad after each fourth, plus the footer: 8 + 2 + 1 =
        // 11 rows. In rows(), each view type indexes "?FMA", so type 2 is M, 3 is A and 1 is F.
        assertEquals("MMMMAMMMMAF", grid.rows())
        assertTrue(activity.findViewById<View>(R.id.banner_layout).isShown)
        idleUntil { activity.findViewById<ImageView>(R.id.gif_view).drawable is GifDrawable }

        // The next page's query waits at the gate, so the footer can be seen while it loads.
        val gate = CountDownLatch(1)
        // From here on every Schedulers.io() task first waits on the gate and then runs on the
        // real io scheduler, so the page query cannot finish early.
        RxJavaPlugins.setIoSchedulerHandler { io -> Schedulers.from { r -> io.scheduleDirect { gate.await(); r.run() } } }
        grid.scrollBy(0, 10_000)
        // Position 10 is the footer; its progress bar must be visible while the query waits.
        idleUntil { grid.findViewHolderForAdapterPosition(10)?.itemView?.findViewById<View>(R.id.progressBar)?.isShown == true }
        gate.countDown()
        idleUntil { grid.adapter!!.itemCount > 11 }
        // The second page adds the last 2 maps: 10 maps, ads after the 4th and 8th, and the footer
        // make 13 rows.
        assertEquals("MMMMAMMMMAMMF", grid.rows())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a gif plays only in a window that is shown
    fun gifsPlayInTurnAgainAfterMapPage() {
        val (activity, _) = openFirstMap()
        activity.findViewById<View>(R.id.btn_back).performClick()
        // Returning from the map page must start the gif header again.
        idleUntil { activity.findViewById<ImageView>(R.id.gif_view)?.drawable is GifDrawable }
        val gifView = activity.findViewById<ImageView>(R.id.gif_view)
        // Each gif plays once, then the next one loads; after the last comes the first again.
        repeat(4) {
            val shown = gifView.drawable
            idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                gifView.drawable is GifDrawable && gifView.drawable !== shown
            }
        }
    }

    @Test
    fun adWithoutImagesIsShownInListAndSuggestions() {
        val activity = startMain()
        for (isSuggestion in listOf(false, true)) {
            // Checks both the list adapter and the suggestions adapter.
            val adapter = AnyAdapter(isSuggestion) { }
            // The ad has no images, yet binding must still show its title.
            adapter.submitList(listOf(NativeAd("Ad 1", "Body", "Open", emptyList())))
            // A FrameLayout serves only as the parent needed to inflate the holder.
            val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
            adapter.onBindViewHolder(holder, 0)
            assertEquals("Ad 1", holder.itemView.findViewById<TextView>(R.id.tv_title).text)
        }
    }

    @Test
    fun subscriberGetsWholeListWithoutAdsOrBanner() {
        BillingManager.purchased = true
        val activity = startMain()
        val grid = activity.grid()
        idleUntil { grid.adapter!!.itemCount > 1 }
        // Without ads the subscriber's grid holds all ten maps followed by the footer.
        assertEquals("M".repeat(10) + "F", grid.rows())
        assertFalse(activity.findViewById<View>(R.id.banner_layout).isShown)
    }
}
