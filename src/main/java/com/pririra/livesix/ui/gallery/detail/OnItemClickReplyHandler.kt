/*
 * Runs when a reply to a reply is submitted. It keeps the draft text and media on the fragment,
 * finds the root comment's row in the adapter, and then asks the fragment to upload and post the
 * reply.
 */
package com.pririra.livesix.ui.gallery.detail

import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter

class OnItemClickReplyHandler(
    private val isLeast: Boolean,
    private val fragment: PictureDetailFragment,
    private val adapter: PictureCommentListAdapter,
    private val item: PictureCommentListAdapter.ItemEntity
) : Function3<String?, String?, LocalMedia?, Unit> {
    override fun invoke(comment: String?, imagePath: String?, img: LocalMedia?) {
        // isLeast picks which of the fragment's two draft slots, least or hottest, gets the text
        // and media.
        if (isLeast) {
            fragment.lastCommentTextLeast = comment
            fragment.lastLocalMediaLeast = img
        } else {
            fragment.lastCommentTextHottest = comment
            fragment.lastLocalMediaHottest = img
        }
        // find the position of the root comment this reply belongs to
        var position = -1
        // The loop never breaks, so the last matching root row wins; if none matches, position
        // stays -1 and the index passed below becomes 0.
        adapter.items.forEachIndexed { index, any ->
            if (any.itemType == PictureCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT) {
                if (any.bean?.commentId == item.bean?._rootCommentId) {
                    position = index
                }
            }
        }
        // Root id and root user come from the stored _root fields, while the reply targets this
        // item's own comment and user; position + 1 is the row just after the root.
        fragment.uploadAndReplyComment(
            item.bean?._rootCommentId,
            item.bean?._rootCommentUserId,
            fragment.pictureId.toString(),
            item.bean?.firstLevelCommentId?.toString(),
            item.bean?.commentId,
            item.bean?.userId,
            comment,
            imagePath,
            position + 1,
            isLeast
        )
    }
}
