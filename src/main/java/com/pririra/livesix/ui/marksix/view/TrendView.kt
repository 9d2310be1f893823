/*
 * Draws a grid of ColorValue cells, each 24dp high and as wide as the view width divided by the
 * column count. submitData stores the list and column count, works out the row count and cell
 * rectangles, and requests layout. onMeasure then takes the offered width and one 24dp band per
 * row, and onDraw places each cell by its index. Title cells, special-code cells and "special"
 * cells with a colored circle or square each get their own fill and text colors.
 */
package com.pririra.livesix.ui.marksix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.measureTextSize2
import com.f.l.y.common.tools.sp
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.ui.marksix.bean.ColorValue
import kotlin.math.ceil

class TrendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var currentColumn: Int = 0
    private var currentRow: Int = 0
    /**
     * Colors are read once at construction from the application resources, not the view's context.
     */
    private val textColor = ResourcesCompat.getColor(App.instance.getResources(), R.color.color_ff878796, null)
    private val titleColor = ResourcesCompat.getColor(App.instance.getResources(), R.color.color_ff4b4b55, null)
    private val titleBgColor = ResourcesCompat.getColor(App.instance.getResources(), R.color.color_fff8faff, null)
    private val mTextPaint = TextPaint().apply {
        textSize = 12f.sp
        textAlign = Paint.Align.CENTER
        color = textColor
    }

    private val bgSpecialColor = ResourcesCompat.getColor(App.instance.getResources(), R.color.color_fffff9ea, null)
    private val titleSpecialColor = ResourcesCompat.getColor(App.instance.getResources(), R.color.color_ffff773d, null)

    private val mRectPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val mBgPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val mLinePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 0.5f.dp
        color = ResourcesCompat.getColor(App.instance.getResources(), R.color.color_ffe5e8eb, null)
        style = Paint.Style.STROKE
    }
    /**
     * Fixed cell height; onMeasure uses the same 24dp per row.
     */
    private val mRectHeight = 24f.dp

    /**
     * Replaced in submitData by width / column.
     */
    private var mRectWidth = 10f.dp

    private val mData = mutableListOf<ColorValue>()
    private var mColumn = 1

    private var mRow = 1

    /**
     * Reused for every cell's translation, so onDraw allocates no matrix per cell.
     */
    private val mMatrix = Matrix()

    /**
     * Both rectangles are in cell-local coordinates with the origin at the cell's top-left; onDraw
     * moves the canvas, not the rectangles.
     */
    private var mRectF = RectF()
    private var mBgRectF = RectF()

    /**
     * Second component of the measured size of a three-digit sample at the 12sp text size; onDraw
     * uses it to drop the baseline below the cell center.
     */
    private var textHeight: Int = measureTextSize2("099", 12f.sp).component2()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing until the view has been laid out with a non-zero size.
        if (width == 0 || height == 0) return
        canvas.drawColor(Color.WHITE)

        // Cells fill row by row: with mColumn = 7, index 9 lands in column 9 % 7 = 2, row 9 / 7 =
        // 1.
        mData.forEachIndexed { index, colorValue ->
            canvas.save()
            currentColumn = index % mColumn
            currentRow = index / mColumn
            Logger.d(TAG, "currentRow = $currentRow")
            // With 50px cells, index 9 of 7 columns translates to (100px, 24dp).
            mMatrix.setTranslate(currentColumn * mRectWidth, currentRow * mRectHeight)
            // concat adds the cell's offset to the view's own place on the canvas. The surrounding
            // save/restore keeps it from affecting the next cell.
            canvas.concat(mMatrix)
            // Title cells get the title background; other cells are white, or the special
            // background for special codes.
            mRectPaint.color = if (colorValue.isTitle) titleBgColor else {
                if (!colorValue.isSpecialCode) Color.WHITE else bgSpecialColor
            }
            canvas.drawRect(mRectF, mRectPaint)
            // The 0.5dp border is drawn after the fill so it stays on top.
            canvas.drawRect(mRectF, mLinePaint)
            if (!colorValue.isTitle) {
                // Only non-title cells of type "special" get a colored shape behind white text.
                if (colorValue.type == "special") {
                    mTextPaint.color = Color.WHITE
                    // Color.parseColor accepts forms such as #RRGGBB and throws
                    // IllegalArgumentException for any string it cannot read. A null color gives a
                    // transparent shape.
                    mBgPaint.color = colorValue.color?.let {
                        Color.parseColor(it)
                    } ?: Color.TRANSPARENT
                    // An 18dp circle for ordinary cells and an 18dp square for special-code cells.
                    if (!colorValue.isSpecialCode) canvas.drawOval(mBgRectF, mBgPaint) else canvas.drawRect(
                        mBgRectF, mBgPaint
                    )
                } else {
                    mTextPaint.color = textColor
                }
            } else {
                // mTextPaint is shared by all cells, so every branch sets its color before
                // drawText and no cell inherits the previous one's color.
                if (!colorValue.isSpecialCode) mTextPaint.color = titleColor
                else mTextPaint.color = titleSpecialColor
            }

            // textHeight / 2 is integer division; putting the baseline half a text height below
            // the center roughly centers the glyphs. A null value draws as empty text.
            canvas.drawText(colorValue.value ?: "", mRectF.centerX(), mRectF.centerY() + textHeight / 2, mTextPaint)
            canvas.restore()
        }
    }

    /**
     * Width is whatever the parent's spec offers, whatever its mode. Height is rows × 24dp rounded
     * up; for example, 4 rows at density 2.75 give 264px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            ceil(mRow * 24f.dp).toInt()
        )
    }

    /**
     * column must be positive, because zero makes the row calculation throw ArithmeticException.
     * data is copied into mData, so later changes to the caller's list do not reach the drawing.
     */
    fun submitData(data: List<ColorValue>, column: Int) {
        mData.clear()
        mData.addAll(data)
        mColumn = column
        // Rounds up: 10 items in 3 columns give 10 / 3 = 3, plus 1 for the remainder, so 4 rows.
        mRow = mData.size / mColumn + if ((mData.size % mColumn) > 0) 1 else 0
        Logger.d(TAG, "mColumn = $mColumn - mRow = $mRow")
        // Uses the width at the moment of the call; for example, 360px over 7 columns gives about
        // 51.4px per cell.
        mRectWidth = this.width.toFloat() / column
        mRectF.left = 0f
        mRectF.top = 0f
        mRectF.right = mRectWidth
        mRectF.bottom = mRectHeight

        // An 18dp square centered in the cell, the area for the special circle or square.
        mBgRectF.left = mRectF.centerX() - 9f.dp
        mBgRectF.top = mRectF.centerY() - 9f.dp
        mBgRectF.right = mRectF.centerX() + 9f.dp
        mBgRectF.bottom = mRectF.centerY() + 9f.dp

        // Triggers a new measure pass so the height follows the new row count.
        requestLayout()
    }

    companion object {
        private const val TAG = "TrendView"
    }
}
