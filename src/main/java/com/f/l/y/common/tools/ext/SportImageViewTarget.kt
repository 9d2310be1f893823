/*
 * A Glide target that sets the loaded bitmap on an ImageView while the given RecyclerView, if any,
 * intercepts requestLayout. Both the success and the failure callbacks wrap the superclass call
 * between startBlockLayout and stopBlockLayout.
 */
package com.f.l.y.common.tools.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 图片加载回调时暂时拦截 RecyclerView 的 requestLayout，避免设置图片引起列表重新布局。
 */
class SportImageViewTarget(img: ImageView, val recyclerView: RecyclerView? = null) :
    ImageViewTarget<Bitmap?>(img) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        try {
            recyclerView?.startBlockLayout()
            super.onLoadFailed(errorDrawable)
        } finally {
            // Because this runs in finally, interception stops even when the superclass call
            // throws, so the list is not left blocked.
            recyclerView?.stopBlockLayout()
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        try {
            recyclerView?.startBlockLayout()
            super.onResourceReady(resource, transition)
        } finally {
            recyclerView?.stopBlockLayout()
        }
    }

    override fun setResource(resource: Bitmap?) {
        // Sets the bitmap straight on the view; a null resource clears the image.
        view.setImageBitmap(resource)
    }
}
