/*
 * Reacts to each state of a reply-list request for one root comment row. Loading and Fail toggle
 * the row's loading flag, and Success turns the returned replies into reply rows added at that
 * row's position. Each reply is tagged with the root's comment and user ids, and the row at
 * position is redrawn for every state.
 */
package com.pririra.livesix.ui.gallery.detail

import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter

class ReplyCommentListResultHandler(
    private val item: PictureCommentListAdapter.ItemEntity,
    private val adapter: PictureCommentListAdapter,
    private val position: Int,
    private val pageSize: Int,
    private val filterCommentId: Long?
) : Function1<ResultState, Unit> {
    override fun invoke(it: ResultState) {
        when (it) {
            is ResultState.Fail -> {
                // On failure the message is shown as a toast and the loading flag is cleared
                // before the row is redrawn.
                ToastUtils.showShort(it.message)
                item.isLoading = false
                adapter.notifyItemChanged(position)
            }

            is ResultState.Loading -> {
                item.isLoading = true
                adapter.notifyItemChanged(position)
            }

            is ResultState.Success -> {
                if (it.data is CommentListV2ResponseBean) {
                    val list = mutableListOf<PictureCommentListAdapter.ItemEntity>()
                    it.data.data?.forEach {
                        // Each reply is stamped with the root's ids before filtering, so a later
                        // reply to it can find its root row.
                        it._rootCommentId = this.item.bean?.commentId
                        it._rootCommentUserId = this.item.bean?.userId
                        // skip the reply that is already shown
                        if (filterCommentId != null) {
                            if (it.commentId != filterCommentId) {
                                list.add(PictureCommentListAdapter.ItemEntity.createReplyItem(it))
                            }
                        } else {
                            list.add(PictureCommentListAdapter.ItemEntity.createReplyItem(it))
                        }
                    }
                    this.item.isLoading = false
                    this.item.isCount = false
                    // A full page (at least pageSize items) is taken to mean more replies remain.
                    this.item.isHasMore = (it.data.data?.size ?: 0) >= pageSize
                    adapter.notifyItemChanged(position)
                    adapter.addAll(position, list)
                    it.data.total?.toInt()?.let { total ->

                    }
                } else {
                    // A Success carrying any other data type only clears the loading flag and
                    // inserts nothing.
                    item.isLoading = false
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

}
