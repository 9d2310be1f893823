/*
 * Loads an image into an ImageView with Glide, choosing one bitmap transformation from the corner,
 * circle and crop flags, then adding disk caching and an optional placeholder, error drawable and
 * cache signature. setNetImage hands the request to SportImageViewTarget so that a given
 * RecyclerView holds back relayout while the bitmap is set. setNetImageWithThumbnail instead loads
 * a full image with a thumbnail request straight into the view.
 */
package com.f.l.y.common.tools.ext

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.f.l.y.common.R
import com.f.l.y.common.tools.UiHelper

/**
 * 通用加载网络图片
 * @param url 图片链接
 * @param roundedCorner 圆角大小, 单位 dp
 * @param roundedCornerLT 左上角圆角大小
 * @param roundedCornerLB 左下角圆角大小
 * @param roundedCornerRT 右上角圆角大小
 * @param roundedCornerRB 右下角圆角大小
 * @param isCircle 是否圆形
 * @param isCenterCrop 是否居中裁剪
 * @param uri uri，优先加载此参数
 * @param placeholder 设置 ImageView 占位符。若为null，则表示不需要占位符
 * @param errorHolder 设置错误占位符，若为null，则表示不需要展示错误占位符
 *
 */
fun ImageView.setNetImage(
    url: String? = null,
    roundedCorner: Float = 0f,
    roundedCornerLT: Float = 0f,
    roundedCornerLB: Float = 0f,
    roundedCornerRT: Float = 0f,
    roundedCornerRB: Float = 0f,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = true,
    uri: String? = null,
    placeholder: Int? = R.drawable.empty_small,
    errorHolder: Int? = R.drawable.empty_small,
    recyclerView: RecyclerView? = null,
    signature: Any? = null,
) {
    val ctx = context ?: return
    try {
        if (ctx is Activity) {
            // Returns when the Activity is destroyed, finishing or not.
            if (ctx.isDestroyed) {
                return
            }
        }
    } catch (e: Exception) {
        // A failure during the destroyed check is only printed, and the load still goes ahead.
        e.printStackTrace()
    }

    // Corners win over circle and crop. A positive roundedCorner rounds all four corners equally;
    // otherwise any positive per-corner value rounds each corner on its own, so LT=8 with the rest
    // at 0 rounds only the top left. Both paths center-crop first and convert every size with
    // dp2px.
    val rBuilder: RequestBuilder<Bitmap> = if (roundedCorner > 0 || roundedCornerLT > 0 || roundedCornerLB > 0 || roundedCornerRT > 0 || roundedCornerRB > 0) {
        if (roundedCorner > 0) {
            Glide.with(this)
                .asBitmap()
                .transform(CenterCrop(), RoundedCorners(UiHelper.dp2px(roundedCorner)))
        } else Glide.with(this)
            .asBitmap()
            .transform(
                CenterCrop(), GranularRoundedCorners(
                    UiHelper.dp2px(roundedCornerLT).toFloat(),
                    UiHelper.dp2px(roundedCornerRT).toFloat(),
                    UiHelper.dp2px(roundedCornerRB).toFloat(),
                    UiHelper.dp2px(roundedCornerLB).toFloat()
                )
            )
    } else {
        // isCircle counts only when no corner value is positive, and isCenterCrop counts only when
        // isCircle is also false.
        if (isCircle) {
            Glide.with(this)
                .asBitmap()
                .transform(CircleCrop())
        } else {
            if (isCenterCrop) Glide.with(this).asBitmap().centerCrop()
            else Glide.with(this).asBitmap()
        }
    }

    // A non-empty uri is loaded in place of url, and a null or empty url becomes an empty string.
    val loadUrl = if (!uri.isNullOrEmpty()) uri else getImageUrl(url)

    val builder = rBuilder
        .load(loadUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
    // Placeholder, error drawable and signature are each set only when their argument is non-null.
    placeholder?.let {
        builder.placeholder(it)
    }

    errorHolder?.let {
        builder.error(it)
    }
    signature?.let {
        builder.signature(ObjectKey(it))
    }
    builder.into(SportImageViewTarget(this, recyclerView))
}

/**
 * Turns null or empty into an empty string and returns any other url unchanged.
 */
private fun getImageUrl(url: String?): String? {
    var loadUrl = url
    if (loadUrl.isNullOrEmpty()) loadUrl = ""
    else if (!url!!.startsWith("http")) {
        loadUrl = url
    }
    return loadUrl
}

fun ImageView.setNetImageWithThumbnail(
    url: String? = null,
    thumbnailUrl: String? = null,
    placeholder: Int? = R.drawable.empty_small,
    errorHolder: Int? = R.drawable.empty_small,
) {
    val ctx = context ?: return
    try {
        if (ctx is Activity) if (ctx.isDestroyed) return
    } catch (e: Exception) {
        e.printStackTrace()
        // Unlike in setNetImage, a failure in the destroyed check cancels the load here.
        return
    }
    // The thumbnail request has no placeholder or error of its own, and the result goes into the
    // view directly rather than through SportImageViewTarget.
    val thRequest = Glide.with(this).load(thumbnailUrl)
    val builder = Glide.with(this)
        .load(url)
        .thumbnail(thRequest)
    placeholder?.let { builder.placeholder(it) }
    errorHolder?.let { builder.error(it) }
    builder.into(this)
}
