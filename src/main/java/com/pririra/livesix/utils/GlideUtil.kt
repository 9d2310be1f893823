/*
 * Preloads an image URL into Glide's cache and reports success or failure through a Boolean
 * callback. A null or empty URL is answered at once, without starting a request.
 */
package com.pririra.livesix.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object GlideUtil {

    /**
     * 预加载图片到 Glide 缓存，完成后回调是否成功（主线程）。
     * A null or empty url reports false at once.
     */
    fun preLoadImageWithListener(context: Context, url: String?, listener: (Boolean) -> Unit) {
        if (url.isNullOrEmpty()) {
            listener(false)
            return
        }
        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    listener(false)
                    // Returning false leaves Glide's normal failure handling in place; the
                    // listener only observes the result.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    listener(true)
                    // Returning false here too lets Glide deliver the resource as usual after the
                    // callback.
                    return false
                }
            })
            .preload()
    }
}
