/*
 * Robolectric tests of the billing screen. open saves a MapsUtils holding the premium texts into
 * the PreferencesRepository from Koin, starts BillingActivity with the given isFromSplash flag and
 * waits until the premium title shows. text, raw and underlined read a view's text, a raw
 * resource, and which of the three tab labels is underlined. The first test covers the texts, tab
 * switching, a purchase that fails without a store, and closing back to MainActivity when opened
 * from splash. The second shows that closing from another screen cancels.
 */
package com.cylanex.dropmaps

import android.app.Activity
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylanex.dropmaps.model.billing.BillingManager
import com.cylanex.dropmaps.model.entities.MapsUtils
import com.cylanex.dropmaps.model.repositories.local.PreferencesRepository
import com.cylanex.dropmaps.ui.activities.billing.BillingActivity
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun open(isFromSplash: Boolean): Activity {
        // Saved before the activity starts so it finds the texts on its first read. The last three
        // strings are the ones asserted on the title, subtitle and button.
        GlobalContext.get().get<PreferencesRepository>()
            .saveDataUtils(MapsUtils("1.0", "", "Premium", "No ads", "Subscribe", listOf()))
        val activity = Robolectric.buildActivity(BillingActivity::class.java,
            BillingActivity.getStartIntent(app, isFromSplash)).setup().get()
        // A non-empty title shows the saved texts have reached the screen.
        idleUntil { activity.text(R.id.text_premium).isNotEmpty() }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun raw(id: Int) = app.resources.openRawResource(id).bufferedReader().readText()
    /**
     * Returns, in this fixed order, the ids whose paint flags carry the underline bit. For
     * example, only tv_subscription_info right after opening.
     */
    private fun Activity.underlined() = listOf(R.id.tv_terms_of_use, R.id.tv_subscription_info, R.id.tv_privacy_policy)
        .filter { findViewById<TextView>(it).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0 }

    @Test
    fun textsTabsPurchaseAndCloseFromSplash() {
        val activity = open(isFromSplash = true)
        assertEquals(listOf("Premium", "No ads", "Subscribe"),
            listOf(R.id.text_premium, R.id.text_sub_premium, R.id.text_sub_btn_premium).map { activity.text(it) })
        // The subscription info tab is the one shown first, so its raw text fills text_view.
        assertEquals(raw(R.raw.subscription_info), activity.text(R.id.text_view))
        assertEquals(listOf(R.id.tv_subscription_info), activity.underlined())

        activity.findViewById<TextView>(R.id.tv_privacy_policy).performClick()
        // A tab click swaps text_view to that tab's raw document and moves the underline to the
        // clicked label.
        idleUntil { activity.text(R.id.text_view) == raw(R.raw.privacy_policy) }
        assertEquals(listOf(R.id.tv_privacy_policy), activity.underlined())

        // No store here: the purchase fails, the screen stays and nothing is unlocked.
        activity.findViewById<ViewGroup>(R.id.btn_premium).getChildAt(0).performClick()
        // Running the main looper's queue lets work posted by the click finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertFalse(BillingManager.purchased)
        // Nothing was started: a failed purchase does not move on to the main screen.
        assertNull(shadowOf(app).nextStartedActivity)

        activity.findViewById<View>(R.id.btn_close).performClick()
        idleUntil { activity.isFinishing }
        // Opened from splash, close continues to MainActivity rather than back to a screen that no
        // longer exists.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun closeFromAnotherScreenCancels() {
        val activity = open(isFromSplash = false)
        activity.findViewById<View>(R.id.btn_close).performClick()
        idleUntil { activity.isFinishing }
        // Opened from another screen, close returns a cancelled result and starts nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
