/*
 * ViewPager adapter that makes one page for each URL in urls. instantiateItem inflates
 * preview_item, starts a Glide load of that position's URL into the page's image, adds the page
 * and returns the view itself as its key. isViewFromObject matches by identity against that key,
 * and destroyItem removes the same view again.
 */
package com.cylanex.dropmaps.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.cylanex.dropmaps.R

/**
 * One preview_item page per image URL.
 */
class PreviewAdapter(
    private val context: Context,
    private val urls: List<String>
) : PagerAdapter() {

    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.preview_item, container, false)
        val imageView: ImageView = view.findViewById(R.id.pager_item_image)
        // Glide is given the application context, so the loads follow the application's lifecycle
        // rather than a screen's.
        Glide.with(context.applicationContext)
            .load(urls[position])
            .into(imageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
