/*
 * Handles a tap on an image inside a least-list comment. A valid image index opens the fragment's
 * preview, and anything else falls back to a normal item click with isLeast true.
 */
package com.pririra.livesix.ui.gallery.detail

import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter

class LeastCommentPreviewClickHandler(
    private val adapter: PictureCommentListAdapter,
    private val fragment: PictureDetailFragment
) : Function2<Int, Int, Unit> {
    override fun invoke(position: Int, imagePosition: Int) {
        val picInfoList = adapter.items.get(position).bean?.picInfoList
        // Example: with two pictures, imagePosition -1 or 2 fails the range check, so the row is
        // handled as a plain item click.
        if (!picInfoList.isNullOrEmpty() && imagePosition in 0 until picInfoList.size) {
            fragment.preview(
                imagePosition,
                adapter.items.get(position).bean?.picInfoList
            )
        } else {
            fragment.onItemClick(position, isLeast = true)
        }
    }

}
