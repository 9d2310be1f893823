/*
 * Sets per-item spacing for a RecyclerView using a GridLayoutManager, working out each item's row
 * and column from its adapter position and spanCount. Items in the first and last columns get
 * leftRightSpace on their outer side and half of rowSpace on their inner side. Middle columns get
 * half of rowSpace on both sides. The first row's top comes from firstTopSpace, and every other
 * top and every bottom gets half of columnSpace.
 */
package com.f.l.y.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    //span的個數
    private val spanCount: Int,
    //列與列之間的水平距離
    private val rowSpace: Int,
    //行與行之間的垂直距離
    private val columnSpace: Int,
    //最左列與最右列到邊緣的距離
    private val leftRightSpace: Int,
    //第一行item與上邊的距離
    private val firstTopSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any other layout manager throws IllegalArgumentException here, before any offset is set.
        if (parent.layoutManager !is GridLayoutManager) {
            throw IllegalArgumentException("layoutManager is not GridLayoutManager")
        }
        val position = parent.getChildAdapterPosition(view)
        //得到列總數
        val column = spanCount
        //第幾行
        val row = position / column
        //第幾列
        val columnNumber = position % column

        val rightMost = column - 1
        // With spanCount 1, rightMost is 0, so every item takes this branch.
        if (columnNumber == 0) {
            outRect.left = leftRightSpace
            // Integer halves: rowSpace 5 gives 2 per side, so two neighbours end up 4 apart.
            outRect.right = rowSpace / 2
            outRect.top = if (row == 0) firstTopSpace else columnSpace / 2
            outRect.bottom = columnSpace / 2
        } else if (columnNumber == rightMost) {
            outRect.left = rowSpace / 2
            outRect.right = leftRightSpace
            outRect.top = if (row == 0) firstTopSpace else columnSpace / 2
            outRect.bottom = columnSpace / 2
        } else {
            outRect.left = rowSpace / 2
            outRect.right = rowSpace / 2
            outRect.top = if (row == 0) firstTopSpace else columnSpace / 2
            outRect.bottom = columnSpace / 2
        }
    }

}
