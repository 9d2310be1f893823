/*
 * Runs when a reply to a root comment is submitted. It keeps the draft text and media in the
 * fragment slot chosen by isLeast, then starts the upload-and-reply.
 */
package com.pririra.livesix.ui.gallery.detail

import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter

class OnItemClickUploadHandler(
    private val isLeast: Boolean,
    private val fragment: PictureDetailFragment,
    private val item: PictureCommentListAdapter.ItemEntity,
    private val position: Int
) : Function3<String?, String?, LocalMedia?, Unit> {
    override fun invoke(comment: String?, imagePath: String?, img: LocalMedia?) {
        if (isLeast) {
            fragment.lastCommentTextLeast = comment
            fragment.lastLocalMediaLeast = img
        } else {
            fragment.lastCommentTextHottest = comment
            fragment.lastLocalMediaHottest = img
        }
        // This comment's id fills the root, first-level and target slots, and position + 1 is the
        // row just after the tapped comment.
        fragment.uploadAndReplyComment(
            item.bean?.commentId,
            item.bean?.userId,
            fragment.pictureId.toString(),
            item.bean?.commentId.toString(),
            item.bean?.commentId,
            item.bean?.userId,
            comment,
            imagePath,
            position + 1,
            isLeast
        )
    }
}
