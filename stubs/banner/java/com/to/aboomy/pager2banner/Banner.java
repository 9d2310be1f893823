// Stand-in for pager2banner (com.to.aboomy.pager2banner, not served): a RelativeLayout around a ViewPager2 that pages the
// given RecyclerView adapter, turns to the next page on its own every few seconds (back to the first after the last) and
// keeps an IndicatorView over it in step. The paging itself is ViewPager2's.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {

    private final ViewPager2 pager;
    private IndicatorView indicator;
    private RecyclerView.Adapter<?> adapter;
    private long autoTurningTime = 3000;
    private boolean attached;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = itemCount();
            // Only the pager's scroll state holds back a turn in this stub. The library's Banner
            // also stops turning while a finger is down on it and starts again when the finger is
            // lifted.
            if (count > 1 && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
                int next = (pager.getCurrentItem() + 1) % count;
                // In this stub the turn after the last page jumps back to the first page without
                // animation. The library's Banner loops endlessly by default, so that turn moves
                // on smoothly like the others.
                pager.setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.update(itemCount(), position);
            }
        });
    }

    /** The pages; replaces the previous adapter and starts again at the first page. */
    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        pager.setAdapter(adapter);
        dataChanged();
        return this;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    /** Shows the indicator over the pages (at its own layout params, else centred at the bottom); null removes it. */
    public Banner setIndicator(IndicatorView indicator) {
        if (this.indicator != null) removeView(this.indicator);
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams params = indicator.getParams();
            if (params == null) {
                params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(ALIGN_PARENT_BOTTOM);
                params.addRule(CENTER_HORIZONTAL);
                params.bottomMargin = Math.round(10 * getResources().getDisplayMetrics().density);
            }
            addView(indicator, params);
            indicator.update(itemCount(), pager.getCurrentItem());
        }
        return this;
    }

    /** Milliseconds between two turns. */
    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        schedule();
        return this;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void dataChanged() {
        if (pager.getCurrentItem() >= itemCount()) pager.setCurrentItem(0, false);
        if (indicator != null) indicator.update(itemCount(), pager.getCurrentItem());
        schedule();
    }

    private void schedule() {
        removeCallbacks(turn);
        if (attached && autoTurningTime > 0 && itemCount() > 1) postDelayed(turn, autoTurningTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
