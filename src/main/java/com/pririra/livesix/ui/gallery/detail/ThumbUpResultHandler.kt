/*
 * Handles the result of a thumb-up request after the row was already updated on screen. On failure
 * it restores the saved thumb-up flag and count and redraws the row, while Loading and Success
 * change nothing.
 */
package com.pririra.livesix.ui.gallery.detail

import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter

class ThumbUpResultHandler(
    private val item: PictureCommentListAdapter.ItemEntity,
    private val isThumbUpOld: Boolean,
    private val thumbUpCountOld: Int,
    private val adapter: PictureCommentListAdapter,
    private val position: Int
) : Function1<ResultState, Unit> {
    override fun invoke(it: ResultState) {
        when (it) {
            // roll back the optimistic thumb-up state
            is ResultState.Fail -> {
                // The flag is stored as an int, so the saved Boolean maps true to 1 and false to
                // 0.
                item.bean?.thumbUp = if (isThumbUpOld) {
                    1
                } else {
                    0
                }
                item.bean?.thumbUpCount = thumbUpCountOld
                adapter.notifyItemChanged(position)
            }

            is ResultState.Loading -> {

            }

            is ResultState.Success -> {

            }
        }
    }

}
