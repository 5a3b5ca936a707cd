/*
 * Opens a map from the grid and checks its page: the title, the description, a pager with two
 * pages, and a suggestions list of the other maps with ads. Tapping a suggestion must open a new
 * page for that map. mapPage polls until the current navigation screen is a MapDataFragment other
 * than the given old one and shows the expected description, then returns it.
 */
package com.cylanex.dropmaps

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cylanex.dropmaps.ui.activities.main.MainActivity
import com.cylanex.dropmaps.ui.fragments.MapDataFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapPageTest {
    @After
    fun tearDown() {
        // Clears the global Koin context so the next test starts fresh.
        stopKoin()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for a new map page showing the description, then returns it. */
    private fun MainActivity.mapPage(description: String, old: Fragment? = null): Fragment {
        // The identity check rejects the previous page, which stays current until navigation
        // finishes, even when its description would match.
        idleUntil { screen().let { it is MapDataFragment && it !== old && it.view?.text(R.id.text_view) == description } }
        return screen()!!
    }

    @Test
    fun tappedMapShowsItsPageAndSuggestions() {
        val activity = startMain()
        val grid = activity.grid()
        idleUntil { grid.adapter!!.itemCount > 1 }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = activity.mapPage("Forest Run: a custom world with its own challenges.")
        assertEquals("Forest Run", page.requireView().text(R.id.tv_title))
        // The map page's pager holds two pages.
        assertEquals(2, page.requireView().findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
        // The other 9 maps, with the free user's native ads after the 4th and the 8th.
        val suggestions = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Also waits for a bound holder at position 0, so the click below has a view to act on.
        idleUntil { suggestions.adapter!!.itemCount > 1 && suggestions.findViewHolderForAdapterPosition(0) != null }
        // The suggestions hold 9 maps, 2 ads and a footer, which makes 12 rows.
        assertEquals("MMMMAMMMMAMF", suggestions.rows())

        // The first suggestion is not the map already shown, so tapping it opens another map.
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = activity.mapPage("Castle Siege: a custom world with its own challenges.", page)
        assertEquals("Castle Siege", next.requireView().text(R.id.tv_title))
    }
}
