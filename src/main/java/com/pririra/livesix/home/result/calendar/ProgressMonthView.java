/*
 * Renders month cells for a calendar view. Days that carry a scheme get a filled yellow disc
 * centred in the cell with a white day number on top, while other days show only a dark number.
 * The disc radius is computed once in onPreviewHook and reused by every onDrawScheme call, and the
 * selection hook draws nothing extra.
 */
package com.pririra.livesix.home.result.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 描述：任务进度月视图
 */
public class ProgressMonthView extends MonthView {


    private final Paint mProgressPaint = new Paint();

    private int mRadius;

    /**
     * 初始化任务进度画笔
     */
    public ProgressMonthView(Context context) {
        super(context);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setColor(Color.parseColor("#f3c04d"));
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before the multiply: a 100 by 88 cell gives 88 / 11 = 8, then 8
        // * 4 = 32 pixels.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;// 计算圆形背景半径
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        RectF oval = new RectF(cx - mRadius,
                cy - mRadius,
                cx + mRadius,
                cy + mRadius);
        // A 360 degree sweep with a FILL paint draws a solid full circle; the -90 start only sets
        // where the arc begins.
        canvas.drawArc(oval, -90, 360, false, mProgressPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;

        if (hasScheme) {
            mSchemeTextPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            mSchemeTextPaint.setColor(Color.parseColor("#1E232D"));
        }
        // The same text paint serves both cases with only its colour changed, and isSelected has
        // no effect on the text.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSchemeTextPaint);

    }
}
