// Stand-in for pager2banner's IndicatorView (com.to.aboomy.pager2banner, not served): draws one dot a page, the current
// one in the selector colour. Style 0 draws round dots; any other style draws the current page as a rounded bar
// `selectedRatio` times as wide. Sizes are given in dp. Banner tells it the page count and the current page.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private RelativeLayout.LayoutParams params;
    private float radius;
    private float spacing;
    private float selectedRatio = 1f;
    private int style;
    private int color = Color.GRAY;
    private int selectorColor = Color.WHITE;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 4 * density;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    RelativeLayout.LayoutParams getParams() {
        return params;
    }

    public IndicatorView setIndicatorRadius(float dp) {
        radius = dp * density;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float dp) {
        spacing = dp * density;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        selectedRatio = Math.max(1f, ratio);
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
        return this;
    }

    void update(int count, int current) {
        boolean resize = count != this.count;
        this.count = count;
        this.current = current;
        setVisibility(count > 1 ? VISIBLE : GONE);
        if (resize) requestLayout();
        invalidate();
    }

    private float selectedWidth() {
        // The library's IndicatorView gives its non-zero styles shapes of their own, such as a
        // dash or a Bezier dot. This stub draws every style other than 0 the same way, as a wider
        // rounded bar for the current page.
        return style == 0 ? 2 * radius : 2 * radius * selectedRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : (count - 1) * (2 * radius + spacing) + selectedWidth();
        setMeasuredDimension(Math.round(width) + getPaddingLeft() + getPaddingRight(),
                Math.round(2 * radius) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            float w = i == current ? selectedWidth() : 2 * radius;
            paint.setColor(i == current ? selectorColor : color);
            rect.set(x, top, x + w, top + 2 * radius);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += w + spacing;
        }
    }
}
