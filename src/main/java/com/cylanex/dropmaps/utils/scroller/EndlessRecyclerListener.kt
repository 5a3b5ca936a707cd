package com.cylanex.dropmaps.utils.scroller

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last row (the loading footer) is on screen.
 */
class EndlessRecyclerListener(
    private val gridLayoutManager: GridLayoutManager,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Also runs with dy 0 after a layout that changed the visible rows, so a page that does not fill
     * the screen asks for the next one. A list holding only the footer waits for its first page.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling up never asks for more.
        if (dy < 0) return
        val itemCount = gridLayoutManager.itemCount
        // With 11 items, position 10 (the footer) being visible asks for more; this repeats on
        // each scroll step while the footer shows.
        if (itemCount > 1 && gridLayoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            onLoadMore()
        }
    }
}
