/*
 * Adds spacing along the scroll axis of a LinearLayoutManager list, picking one of three cases by
 * adapter position. The first item gets only firstItemOffset on its leading edge. The last item
 * gets itemOffset before it and lastItemOffset after it. Every other item gets itemOffset before
 * it. The sides are swapped when reverseLayout is set.
 */
package com.f.l.y.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearSpaceItemDecoration(
    private val firstItemOffset: Int,
    private val itemOffset: Int,
    private val lastItemOffset: Int = firstItemOffset
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // These defaults stay in place when the layout manager is not a LinearLayoutManager;
        // orientation 0 equals RecyclerView.HORIZONTAL, so such lists are treated as horizontal
        // and not reversed.
        var reverseLayout = false
        var orientation = 0
        if (layoutManager is LinearLayoutManager) {
            reverseLayout = layoutManager.reverseLayout
            orientation = layoutManager.orientation
        }

        // This is -1 (NO_POSITION) when the view has no adapter position, and the branches below
        // then handle it like the last item.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (!reverseLayout) {
            // For a one-item list, position 0 matches here first, so lastItemOffset is not
            // applied. Example, vertical with 3 items, firstItemOffset 16 and itemOffset 8: tops
            // are 16, 8, 8, and the last bottom is 16, because lastItemOffset defaults to
            // firstItemOffset.
            if (itemPosition == 0) {
                if (orientation == RecyclerView.HORIZONTAL) {
                    outRect.left = firstItemOffset
                } else {
                    outRect.top = firstItemOffset
                }
            } else if (itemPosition == -1 || itemPosition == parent.adapter!!.itemCount - 1) {
                if (orientation == RecyclerView.HORIZONTAL) {
                    outRect.left = itemOffset
                    outRect.right = lastItemOffset
                } else {
                    outRect.top = itemOffset
                    outRect.bottom = lastItemOffset
                }
            } else {
                if (orientation == RecyclerView.HORIZONTAL) {
                    outRect.left = itemOffset
                } else {
                    outRect.top = itemOffset
                }
            }
        } else {
            // A reversed layout puts the leading offset on the right (horizontal) or bottom (vertical).
            if (itemPosition == 0) {
                if (orientation == RecyclerView.HORIZONTAL) {
                    outRect.right = firstItemOffset
                } else {
                    outRect.bottom = firstItemOffset
                }
            } else if (itemPosition == -1 || itemPosition == parent.adapter!!.itemCount - 1) {
                if (orientation == RecyclerView.HORIZONTAL) {
                    outRect.right = itemOffset
                    outRect.left = lastItemOffset
                } else {
                    outRect.bottom = itemOffset
                    outRect.top = lastItemOffset
                }
            } else {
                if (orientation == RecyclerView.HORIZONTAL) {
                    outRect.right = itemOffset
                } else {
                    outRect.bottom = itemOffset
                }
            }
        }
    }

}
