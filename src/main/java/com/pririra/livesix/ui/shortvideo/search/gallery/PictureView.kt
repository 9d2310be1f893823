/*
 * A rounded, flat card that resizes itself from a picture's stored dimensions and then loads the
 * picture into its cover image. Wide, square or dimensionless pictures fill the screen width minus
 * margins, while tall ones get a fixed height.
 */
package com.pririra.livesix.ui.shortvideo.search.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.setNetImage
import com.google.android.material.card.MaterialCardView
import com.pririra.livesix.databinding.GalleryViewBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean

class PictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {
    /**
     * Inflating with this view as the parent attaches the layout's views inside the card.
     */
    private val binding = GalleryViewBinding.inflate(LayoutInflater.from(context), this)
    private var pictureBean: SearchPictureResponseBean.Picture? = null

    init {
        radius = getDp(8f)
        elevation = 0f
    }

    fun setData(pictureBean: SearchPictureResponseBean.Picture) {
        this.pictureBean = pictureBean
        val w = pictureBean.width ?: 0
        val h = pictureBean.height ?: 0
        val width: Int
        val height: Int
        // Missing or zero dimensions use a 335:222 box. For example, on a 1080px screen at density
        // 3, width is 1080 - 120 = 960 and height is 666 * 960 / 1005 = 636.
        if (w == 0 || h == 0) {
            width = (ScreenUtils.screenWidth - getDp(20f) * 2).toInt()
            height = (getDp(222f) * width / getDp(335f)).toInt()
        } else if (w >= h) {
            width = (ScreenUtils.screenWidth - getDp(20f) * 2).toInt()
            height = (h * 1.0 * width / w).toInt()
        } else {
            height = getDpInt(312f)
            width = (w * 1.0 * height / h).toInt()
        }

        // This relies on the parent having already assigned layout params. Assigning them back
        // through the setter makes the view lay out again with the new size.
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = height
        }

        // Center crop is turned off because the card already has the picture's aspect ratio.
        binding.ivCover.setNetImage(pictureBean.pictureUrl, isCenterCrop = false)
    }
}
