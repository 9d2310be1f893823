package com.pririra.livesix.ui.book.read.reader

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderBookDomainModel
import com.pririra.livesix.ui.book.read.reader.event.OnTouchListener as PageTouchListener
import com.pririra.livesix.ui.book.read.reader.model.PageMode
import kotlin.math.abs

/**
 * 阅读页: shows the page its PageLoader draws, and turns pages by tap or swipe.
 *
 * A tap in the middle (the centre third of width and height) asks for the menu; a tap on the
 * left half or a swipe to the right goes back a page, the right half or a swipe to the left goes
 * on. With no page in that direction the touch listener hears onGoPrevNoHas / onGoNextNoHas.
 * The turned page slides in; with PageMode.NONE it shows at once.
 */
class PageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var pageLoader: PageLoader? = null
    private var touchListener: PageTouchListener? = null

    internal var pageMode: PageMode = PageMode.SLIDE

    private var curBitmap: Bitmap? = null
    private var prevBitmap: Bitmap? = null

    // Horizontal offset of the page being turned in, while it slides.
    private var slideOffset = 0f
    private var slideFromRight = true
    private var animator: ValueAnimator? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var isMove = false

    /**
     * Builds the loader for this book; it draws into this view.
     */
    fun getPageLoader(book: ReaderBookDomainModel): PageLoader {
        val loader = NetPageLoader(this, book)
        loader.pageMode = pageMode
        pageLoader = loader
        if (width > 0 && height > 0) loader.prepareDisplay(width, height)
        return loader
    }

    fun setTouchListener(listener: PageTouchListener) {
        touchListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        curBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        prevBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        pageLoader?.prepareDisplay(w, h)
        drawCurPage()
    }

    /**
     * Redraws the loader's current page.
     */
    internal fun drawCurPage() {
        val bitmap = curBitmap ?: return
        pageLoader?.drawPage(bitmap)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cur = curBitmap ?: return
        val prev = prevBitmap
        if (animator?.isRunning == true && prev != null) {
            // The old page moves out while the new one moves in beside it.
            val shift = if (slideFromRight) -width + slideOffset else width - slideOffset
            canvas.drawBitmap(prev, shift, 0f, null)
            canvas.drawBitmap(cur, if (slideFromRight) slideOffset else -slideOffset, 0f, null)
        } else {
            canvas.drawBitmap(cur, 0f, 0f, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchListener?.onTouch() == false) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isMove = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isMove) isMove = abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop
            }

            MotionEvent.ACTION_UP -> {
                if (!isMove) {
                    val inCenterX = downX > width / 3f && downX < width * 2 / 3f
                    val inCenterY = downY > height / 3f && downY < height * 2 / 3f
                    when {
                        inCenterX && inCenterY -> touchListener?.center()
                        downX < width / 2f -> turnPrev(true)
                        else -> turnNext(true)
                    }
                } else {
                    val dx = event.x - downX
                    when {
                        abs(dx) <= touchSlop -> touchListener?.cancel()
                        dx < 0 -> turnNext(false)
                        else -> turnPrev(false)
                    }
                }
                performClick()
            }

            MotionEvent.ACTION_CANCEL -> touchListener?.cancel()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun turnPrev(isClick: Boolean) {
        val loader = pageLoader ?: return
        keepCurrentAsPrev()
        if (loader.prev()) {
            touchListener?.prePage()
            showTurnedPage(false)
        } else {
            touchListener?.onGoPrevNoHas(isClick)
        }
    }

    private fun turnNext(isClick: Boolean) {
        val loader = pageLoader ?: return
        keepCurrentAsPrev()
        if (loader.next()) {
            touchListener?.nextPage()
            showTurnedPage(true)
        } else {
            touchListener?.onGoNextNoHas(isClick)
        }
    }

    private fun keepCurrentAsPrev() {
        val cur = curBitmap ?: return
        val prev = prevBitmap ?: return
        animator?.cancel()
        Canvas(prev).drawBitmap(cur, 0f, 0f, null)
    }

    private fun showTurnedPage(fromRight: Boolean) {
        val bitmap = curBitmap ?: return
        pageLoader?.drawPage(bitmap)
        if (pageMode == PageMode.NONE || width == 0) {
            invalidate()
            return
        }
        slideFromRight = fromRight
        animator = ValueAnimator.ofFloat(width.toFloat(), 0f).apply {
            duration = 250
            addUpdateListener {
                slideOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
