package com.f.l.y.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.common.tools.dpInt

/**
 * The gap between neighbouring avatars of a horizontal list: every avatar but the first is set off
 * by [space] px from the one before it (on its right in a reversed layout).
 */
class AvatarSpaceItemDecoration(private val space: Int = 4f.dpInt) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) <= 0) return
        val reversed = (parent.layoutManager as? LinearLayoutManager)?.reverseLayout == true
        if (reversed) outRect.right = space else outRect.left = space
    }
}
