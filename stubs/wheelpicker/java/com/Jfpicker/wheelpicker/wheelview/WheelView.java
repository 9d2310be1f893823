// Stand-in for the WheelPicker library (com.Jfpicker.wheelpicker, not served): a vertical wheel of
// items. Dragging scrolls it, a fling runs on and it always comes to rest with one item centred,
// which is then the current item.
package com.Jfpicker.wheelpicker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.Jfpicker.wheelpicker.wheelview.format.WheelFormatListener;
import com.Jfpicker.wheelpicker.wheelview.listener.OnWheelScrollListener;

public class WheelView extends View {

    private WheelDataAdapter adapter;
    private WheelFormatListener formatter;
    private WheelAttrs attrs = new WheelAttrs();
    private OnWheelScrollListener onWheelScrollListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private int currentItem;
    /** Scroll position in px: item i is centred at i * itemHeight. */
    private float position;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean scrolling;
    private boolean settling;

    private final Runnable onDataChanged = new Runnable() {
        @Override
        public void run() {
            scroller.forceFinished(true);
            setCurrentItem(currentItem);
            requestLayout();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WheelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelDataAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(onDataChanged);
        this.adapter = adapter;
        if (adapter != null) adapter.registerObserver(onDataChanged);
        scroller.forceFinished(true);
        setCurrentItem(0);
        requestLayout();
    }

    public WheelDataAdapter getAdapter() {
        return adapter;
    }

    public void setFormatter(WheelFormatListener formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setAttrs(WheelAttrs attrs) {
        this.attrs = attrs != null ? attrs : new WheelAttrs();
        requestLayout();
        setCurrentItem(currentItem);
    }

    public WheelAttrs getAttrs() {
        return attrs;
    }

    public void setOnWheelScrollListener(OnWheelScrollListener listener) {
        this.onWheelScrollListener = listener;
    }

    /** Centres the item (kept within the items) without telling the listener. */
    public void setCurrentItem(int index) {
        int count = itemCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        position = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** The text shown for an item. */
    public String formatItem(int index) {
        Object item = adapter != null ? adapter.getItem(index) : null;
        if (item == null) return "";
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    private int itemCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        return attrs.itemHeight > 0 ? attrs.itemHeight : dp(40);
    }

    private int visibleCount() {
        int count = Math.max(1, attrs.visibleItemCount);
        return count % 2 == 0 ? count + 1 : count;
    }

    private float maxPosition() {
        return Math.max(0, itemCount() - 1) * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleCount()) + getPaddingTop() + getPaddingBottom();
        int width = (int) dp(80) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float textSize = attrs.textSize > 0 ? attrs.textSize : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        float selectedTextSize = attrs.selectedTextSize > 0 ? attrs.selectedTextSize : textSize * 1.1f;

        paint.setColor(attrs.dividerColor);
        paint.setStrokeWidth(attrs.dividerHeight > 0 ? attrs.dividerHeight : dp(1));
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(), centerY - itemHeight / 2, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(), centerY + itemHeight / 2, paint);

        int centre = Math.round(position / itemHeight);
        int reach = visibleCount() / 2 + 1;
        for (int i = Math.max(0, centre - reach); i <= Math.min(count - 1, centre + reach); i++) {
            float y = centerY + i * itemHeight - position;
            float distance = Math.abs(y - centerY) / itemHeight;
            boolean selected = distance < 0.5f;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? attrs.selectedTextColor : attrs.textColor);
            // Items fade out towards the edges of the wheel.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (reach + 1))));
            paint.setFakeBoldText(selected);
            canvas.drawText(formatItem(i), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    setScrolling(true);
                }
                if (dragging) {
                    position = clamp(position - (event.getY() - lastY));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, (int) position, 0, (int) -velocity, 0, 0, 0, (int) maxPosition());
                        animateScroll();
                    } else {
                        settle();
                    }
                } else {
                    // A tap on an item above or below the centre scrolls it into the centre.
                    float centerY = getHeight() / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight());
                    if (steps != 0) setScrolling(true);
                    scrollToItem(currentItem + steps);
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                settle();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(value, maxPosition()));
    }

    /** Scrolls to the nearest item. */
    private void settle() {
        scrollToItem(Math.round(position / itemHeight()));
    }

    private void scrollToItem(int index) {
        int count = itemCount();
        if (count == 0) return;
        int target = (int) (Math.max(0, Math.min(index, count - 1)) * itemHeight());
        settling = true;
        scroller.startScroll(0, (int) position, 0, target - (int) position, 200);
        animateScroll();
    }

    private final Runnable step = this::step;

    private void animateScroll() {
        removeCallbacks(step);
        postOnAnimation(step);
    }

    /** One frame of a fling or settle; the last one makes the centred item current. */
    private void step() {
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY());
            invalidate();
            if (!scroller.isFinished()) {
                postOnAnimation(step);
                return;
            }
        }
        if (!scrolling || dragging && velocityTracker != null) return;
        if (!settling) {
            // A fling ended between two items.
            settle();
            return;
        }
        if (!scroller.isFinished()) return;
        settling = false;
        dragging = false;
        int index = Math.round(position / itemHeight());
        position = index * itemHeight();
        boolean changed = index != currentItem;
        currentItem = index;
        setScrolling(false);
        if (changed && onWheelScrollListener != null) onWheelScrollListener.onItemChecked(this, index);
    }

    private void setScrolling(boolean value) {
        if (scrolling == value) return;
        scrolling = value;
        if (onWheelScrollListener != null) onWheelScrollListener.onScrollStatusChange(value);
    }
}
