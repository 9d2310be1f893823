// Stand-in for spannable's GlideImageSpan (com.drake.spannable, not served): an image from a URL (or anything Glide
// loads) drawn in place of its text, centred on the line. Glide loads it at the drawable size (px) with the request
// options given; when it arrives the TextView redraws (re-lays out when no size was set).
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

class GlideImageSpan(private val view: TextView, private val url: Any) : ReplacementSpan() {

    /**
     * Only CENTER exists in this stub, and setAlign does not change how the image is drawn.
     * Spannable's GlideImageSpan can also align the image to the top, the bottom or the baseline.
     */
    enum class Align { CENTER }

    private var requestOptions: RequestOptions? = null
    private var align = Align.CENTER
    private var drawableSize = 0
    private var drawable: Drawable? = null
    private var requested = false

    fun setRequestOption(options: RequestOptions) = apply { requestOptions = options }
    fun setAlign(align: Align) = apply { this.align = align }
    fun setDrawableSize(size: Int) = apply { drawableSize = size }

    private fun load() {
        if (requested) return
        requested = true
        val size = if (drawableSize > 0) drawableSize else Target.SIZE_ORIGINAL
        var request = Glide.with(view).load(url)
        requestOptions?.let { request = request.apply(it) }
        request.into(object : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // An animated drawable is kept and drawn as a still image, because this stub never
                // starts it. Spannable's GlideImageSpan plays GIFs.
                drawable = resource
                if (drawableSize > 0) view.invalidate() else view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
                view.invalidate()
            }
        })
    }

    private fun size(): Pair<Int, Int> {
        if (drawableSize > 0) return drawableSize to drawableSize
        val d = drawable ?: return 0 to 0
        return d.intrinsicWidth.coerceAtLeast(0) to d.intrinsicHeight.coerceAtLeast(0)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        load()
        val (w, h) = size()
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val center = (pfm.descent + pfm.ascent) / 2
            fm.ascent = minOf(pfm.ascent, center - h / 2)
            fm.descent = maxOf(pfm.descent, center + h - h / 2)
            fm.top = minOf(pfm.top, fm.ascent)
            fm.bottom = maxOf(pfm.bottom, fm.descent)
        }
        return w
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable ?: return
        val (w, h) = size()
        val pfm = paint.fontMetricsInt
        val boxTop = y + (pfm.descent + pfm.ascent) / 2 - h / 2
        val left = x.roundToInt()
        d.setBounds(left, boxTop, left + w, boxTop + h)
        d.draw(canvas)
    }
}
