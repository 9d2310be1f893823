/*
 * Full-screen refresh header for the single-column gallery. It broadcasts each refresh state
 * change as an OnGalleryRefreshStateChangedEvent on LiveEventBus and then lets the base header
 * handle it. The four constructors only forward to the matching base constructors.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.pririra.livesix.ui.gallery.singlecolumn.event.OnGalleryRefreshStateChangedEvent;
import com.pririra.livesix.view.FullScreenRefreshHeader;

public class GalleryRefreshHeader extends FullScreenRefreshHeader {
    public GalleryRefreshHeader(Context context) {
        super(context);
    }

    public GalleryRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GalleryRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Posting before calling super means subscribers get the new state before the base header
        // reacts to it; only newState is carried, not oldState.
        LiveEventBus.get(OnGalleryRefreshStateChangedEvent.class).post(new OnGalleryRefreshStateChangedEvent(newState));

        super.onStateChanged(refreshLayout, oldState, newState);
    }

}
