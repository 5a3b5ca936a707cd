package com.cylanex.dropmaps.utils.gifs

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Plays the gifs on one view in turn: each plays once, then the next one loads, back to the first
 * after the last.
 */
class GifAutoLoader(
    private val imageView: AppCompatImageView,
    private val urls: List<String>
) {
    private var index = 0
    // Failed loads in a row; when every gif has failed the cycle stops instead of spinning.
    private var failures = 0

    fun start() {
        // An empty list would fail on urls[0] and on the modulo by zero in next, so nothing
        // starts.
        if (urls.isEmpty()) return
        load()
    }

    private fun next() {
        // With 3 urls the order is 0, 1, 2, then back to 0; index stays within 0 until urls.size -
        // 1.
        index = (index + 1) % urls.size
        load()
    }

    private fun load() {
        // Loading into the same view replaces the request made for the previous gif.
        Glide.with(imageView.context.applicationContext)
            .asGif()
            .load(urls[index])
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // With 3 urls, the third failure in a row stops the cycle; any success in
                    // between resets the count.
                    if (++failures < urls.size) imageView.post { next() }
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A success ends the run of failures.
                    failures = 0
                    // Playing once makes onAnimationEnd fire and move on; a looping gif would
                    // never end.
                    resource?.setLoopCount(1)
                    // A drawable served again from memory keeps its callbacks, so they are reset.
                    resource?.clearAnimationCallbacks()
                    resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        // Posted: Glide starts no load from inside its own callbacks, and a
                        // cached gif can end while it is still being put into the view.
                        override fun onAnimationEnd(drawable: Drawable?) {
                            imageView.post { next() }
                        }
                    })
                    // false lets Glide put the gif into the view and start it.
                    return false
                }
            })
            .into(imageView)
    }
}
