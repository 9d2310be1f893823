/*
 * Receives the state of a reply upload: loading does nothing, failure toasts its message, and
 * success clears the fragment's saved text and media, toasts a confirmation and inserts the
 * returned reply into a list. The isLeast flag picks the least or hottest fields and adapter at
 * each step, so both branches must stay paired.
 */
package com.pririra.livesix.ui.gallery.detail

import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter

/**
 * Handles the result of posting a reply: clears the pending draft of the matching list
 * and inserts the new reply into that list at [insertPosition].
 */
internal class UploadAndReplyCommentCallback(val isLeast: Boolean,
                                             private val fragment: PictureDetailFragment,
                                             private val rootCommentId: Long?,
                                             private val rootCommentUserId: Long?,
                                             private val insertPosition: Int) : (ResultState) -> Unit {
    override fun invoke(resultState: ResultState) {
        when (resultState) {
            is ResultState.Loading -> {}
            is ResultState.Fail -> ToastUtils.showShort(resultState.message)
            is ResultState.Success -> {
                // Empty text and null media reset the stored input so the next reply starts blank.
                if (isLeast) {
                    fragment.lastCommentTextLeast = ""
                    fragment.lastLocalMediaLeast = null
                } else {
                    fragment.lastCommentTextHottest = ""
                    fragment.lastLocalMediaHottest = null
                }
                ToastUtils.showShort(fragment.getString(R.string.comment_success))
                (resultState.data as? CommentListV2ResponseBean.Comment)?.let {
                    // The root ids are set on the reply before it is wrapped, so the item keeps
                    // its thread root.
                    it._rootCommentId = rootCommentId
                    it._rootCommentUserId = rootCommentUserId
                    if (isLeast) {
                        fragment.leastCommentAdapter.add(insertPosition, PictureCommentListAdapter.ItemEntity.createReplyItem(it))
                    } else {
                        fragment.hottestCommentAdapter.add(insertPosition, PictureCommentListAdapter.ItemEntity.createReplyItem(it))
                    }
                }
                // Runs on every success, even when the data is not a Comment and nothing was
                // inserted.
                fragment.showContent()
            }
        }
    }
}
