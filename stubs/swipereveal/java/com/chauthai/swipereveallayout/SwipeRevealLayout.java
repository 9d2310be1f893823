// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served): a layout of two children, the first
// (the actions) lying at the right edge under the second (the main view). Dragging the main view to the left reveals
// the actions; on release it snaps open or closed. The dragging is androidx ViewDragHelper's.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * This stub only reveals actions at the right edge by dragging left, and it reads nothing from
 * attrs. The library's SwipeRevealLayout takes its drag edge and mode from XML attributes.
 */
public class SwipeRevealLayout extends ViewGroup {

    /** Told when the layout comes to rest open or closed (ViewBinderHelper keeps the state by id). */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private View mainView;
    private View secondaryView;
    private final ViewDragHelper drag;
    private final float minFlingVelocity;
    private int mainLeft;
    private boolean open;
    private float downX;
    private float downY;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 4f;
        drag = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView && secondaryView != null;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-range(), Math.min(0, left));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mainLeft = left;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean toOpen = xvel < -minFlingVelocity
                        || (xvel <= minFlingVelocity && mainLeft < -range() / 2);
                drag.settleCapturedViewAt(toOpen ? -range() : 0, 0);
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_DRAGGING) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (state == ViewDragHelper.STATE_IDLE) {
                    setOpen(mainLeft != 0);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    private int range() {
        return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
    }

    /**
     * Only the at-rest open or closed state reaches this one package-private listener. The
     * library's layout offers a public swipe listener that is also told while the view slides.
     */
    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /**
     * Open and close are package-private here, so only this package, such as ViewBinderHelper, can
     * call them. In the library, open and close are public.
     */
    void open(boolean animate) {
        move(-range(), animate);
    }

    void close(boolean animate) {
        move(0, animate);
    }

    private void move(int left, boolean animate) {
        if (mainView == null) return;
        if (animate && isLaidOut() && drag.smoothSlideViewTo(mainView, left, mainView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            drag.abort();
            mainLeft = left;
            setOpen(left != 0);
            requestLayout();
        }
    }

    private void setOpen(boolean open) {
        this.open = open;
        if (stateListener != null) stateListener.onStateChanged(this, open);
    }

    @Override
    public void computeScroll() {
        if (drag.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        boolean horizontal = Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY);
        boolean intercept = drag.shouldInterceptTouchEvent(ev);
        // a tap on the main view of an open layout closes it
        if (open && ev.getActionMasked() == MotionEvent.ACTION_UP && mainView != null
                && ev.getX() < mainView.getRight() && Math.abs(ev.getX() - downX) < drag.getTouchSlop()) {
            close(true);
            return true;
        }
        return intercept && horizontal;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mainView != null) {
            measureChild(mainView, widthMeasureSpec, heightMeasureSpec);
            width = mainView.getMeasuredWidth();
            height = mainView.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        if (mainView != null) {
            mainView.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    innerHeight);
        }
        if (secondaryView != null) {
            secondaryView.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                    secondaryView.getLayoutParams().width), innerHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            secondaryView.layout(right - secondaryView.getMeasuredWidth(), top, right, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            if (open && drag.getViewDragState() == ViewDragHelper.STATE_IDLE) mainLeft = -range();
            int left = getPaddingLeft() + mainLeft;
            mainView.layout(left, top, left + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }
}
