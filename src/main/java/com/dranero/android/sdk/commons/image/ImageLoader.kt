/*
 * Loads URL images into ImageViews through Glide and passes memory-trim levels on to Glide.
 */
package com.dranero.android.sdk.commons.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The SDK's image loading, on Glide. */
class ImageLoader private constructor(private val context: Context) {

    fun load(url: String?, into: ImageView) {
        Glide.with(context).load(url).into(into)
    }

    fun onTrimMemory(level: Int) {
        Glide.get(context).trimMemory(level)
    }

    companion object {
        /**
         * Wraps the application context, so a loader that is kept around does not hold an
         * activity.
         */
        @JvmStatic
        fun get(context: Context) = ImageLoader(context.applicationContext)
    }
}
