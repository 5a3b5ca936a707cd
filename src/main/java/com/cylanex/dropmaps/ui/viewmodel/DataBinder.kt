/*
 * Data binding adapters that let layout attributes load images and GIFs with Glide, fill pagers
 * and lists, and format text. Each adapter that takes a nullable value returns without touching
 * the view when that value is null, so the view keeps what it last showed.
 */
package com.cylanex.dropmaps.ui.viewmodel

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cylanex.dropmaps.ui.adapters.AnyAdapter
import com.cylanex.dropmaps.ui.adapters.PreviewAdapter
import com.cylanex.dropmaps.utils.gifs.GifAutoLoader

import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("image")
fun ImageView.setImageUrl(url: String?) {
  url?.let {
    // The application context ties the load to the app's lifecycle rather than to the hosting
    // screen's.
    Glide.with(context.applicationContext)
      .load(url)
      .transition(DrawableTransitionOptions.withCrossFade())
      .into(this)
  }
}

@BindingAdapter("playGifs")
fun AppCompatImageView.setPlayGifs(list: List<String>?) {
  list?.let {
    GifAutoLoader(this, list).start()
  }
}

@BindingAdapter("playGif")
fun AppCompatImageView.setPlayGif(gifUrl: String?) {
  gifUrl?.let {
    Glide.with(context.applicationContext).asGif()
      .load(gifUrl).transition(DrawableTransitionOptions.withCrossFade())
      .into(this)
  }
}

@BindingAdapter("pagerImages")
fun ViewPager.setPagerImages(list: List<String>?) {
  list?.let {
    // Each binding builds a new adapter instead of updating the existing one.
    adapter = PreviewAdapter(context, list)
  }
}

@BindingAdapter("anyList")
fun RecyclerView.setAnyList(items: List<Any>?) {
  // toList hands over a copy, so later edits to the bound list don't change what the adapter
  // holds; an adapter that isn't an AnyAdapter is left untouched.
  items?.let {
    (adapter as? AnyAdapter)?.submitList(items.toList())
  }
}

@BindingAdapter("timeFormat")
fun TextView.setTimeFormat(time: Long) {
  @SuppressLint("SimpleDateFormat")
  val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy")
  // time is epoch milliseconds, shown as 24-hour time followed by day-month-year in the device's
  // default time zone.
  text = format.format(Date(time))
}

@BindingAdapter("underlineText")
fun AppCompatTextView.underlineText(isUnderline: Boolean) {
  val textSize = if (isUnderline) 12 else 11
  // Turning the underline off clears every paint flag, not only the underline bit.
  val paintFlags = if (isUnderline) this.paintFlags or Paint.UNDERLINE_TEXT_FLAG else 0
  this.textSize = textSize.toFloat()
  this.paintFlags = paintFlags
}
