/*
 * Robolectric tests of back navigation from the map page and the list. openMapAndGoBack waits for
 * the grid's first item, opens it, waits for the map page, presses its back button and waits for
 * the list again. count records each emission of a LiveData event in a list. The tests count back
 * events and interstitials, check that the old grid stops following data, and check that back at
 * the list finishes the activity. They also check that back with the rewarded dialog open only
 * closes it, and that a subscriber gets no interstitial.
 */
package com.cylanex.dropmaps

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import com.cylanex.dropmaps.ui.activities.main.MainViewModel
import com.cylanex.dropmaps.ui.fragments.MapDataFragment
import com.cylanex.dropmaps.ui.fragments.MapsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackTest {
    @After
    fun tearDown() {
        // Koin and the purchased flag live beyond one test, so both are reset here or the next
        // test would start with this one's state.
        stopKoin()
        BillingManager.purchased = false
    }

    /** Opens the first map's page and presses its back button, which must lead back to the list. */
    private fun MainActivity.openMapAndGoBack() {
        idleUntil { screen() is MapsFragment && grid().findViewHolderForAdapterPosition(0) != null }
        grid().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { (screen() as? MapDataFragment)?.isResumed == true }
        screen()!!.requireView().findViewById<View>(R.id.btn_back).performClick()
        idleUntil { (screen() as? MapsFragment)?.isResumed == true }
    }

    /**
     * Each emission adds one Unit, so size is the number of events. observeForever needs no
     * lifecycle owner.
     */
    private fun LiveData<Unit>.count() = mutableListOf<Unit>().also { list -> observeForever { list.add(Unit) } }

    @Test
    fun backPopsToListAndFinishesAtStartWithOneInterstitialAMinute() {
        val activity = startMain()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val interstitials = viewModel.showInterstitial.count()
        val backs = viewModel.callBackPressed.count()
        // The first map is opened only after the grid holds more than one item.
        idleUntil { activity.grid().adapter!!.itemCount > 1 }
        val firstGrid = activity.grid()
        activity.openMapAndGoBack()
        activity.openMapAndGoBack()
        // Two round trips give two back events but one interstitial, because the second falls
        // within the same minute.
        assertEquals(2, backs.size)
        assertEquals(1, interstitials.size)

        // The list's view left for the map page no longer follows the data.
        viewModel.loadWithOffset()
        idleUntil { activity.grid().adapter!!.itemCount > 11 }
        // firstGrid is the view from before the map pages opened. It stays at 11 items while the
        // current grid grows past 11 after loadWithOffset.
        assertEquals(11, firstGrid.adapter!!.itemCount)

        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the list, with nothing left to pop, finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithDialogOpenOnlyClosesIt() {
        val (activity, _) = openFirstMap()
        activity.findViewById<View>(R.id.btn_install).performClick()
        // Back is pressed only once the dialog is showing, so the press is taken by the dialog and
        // not by the fragment stack.
        idleUntil { latestRewardedDialog()?.isShowing == true }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { !latestRewardedDialog()!!.isShowing }
        assertTrue(activity.screen() is MapDataFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun subscriberGetsNoInterstitial() {
        // Set before startMain so the screen starts already subscribed.
        BillingManager.purchased = true
        val activity = startMain()
        val interstitials = ViewModelProvider(activity)[MainViewModel::class.java].showInterstitial.count()
        activity.openMapAndGoBack()
        assertEquals(0, interstitials.size)
    }
}
