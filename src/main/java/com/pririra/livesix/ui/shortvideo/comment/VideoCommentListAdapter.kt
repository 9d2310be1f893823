/*
 * Renders a flat comment list in which each row's itemType picks one of three holders: root
 * comments, replies and the expand/collapse row under a root's replies. Root and reply rows share
 * bindComment for avatar, name, text, one picture, time and like state; they differ only in the
 * pin button and the @ name. Paging state (hasMore, isCount, page, isLoading) lives in mutable
 * ItemEntity fields that the caller changes before rebinding; this adapter only reads them.
 */
package com.pririra.livesix.ui.shortvideo.comment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemVideoCommentMoreBinding
import com.pririra.livesix.databinding.ItemVideoCommentReplyBinding
import com.pririra.livesix.databinding.ItemVideoCommentRootBinding
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean.CommentBean
import com.pririra.livesix.utils.UserInfoManager

/**
 * 短视频评论列表: root comments, their replies and the expand / collapse rows, one list.
 * Comments of the video's author carry the "author" tag; the author may pin or unpin a root
 * comment through its top button (onTopClick gets the position and the wanted state).
 */
class VideoCommentListAdapter(private val authorId: Long?) :
    BaseMultiItemAdapter<VideoCommentListAdapter.ItemEntity>() {

    /**
     * No-op by default, so pin clicks made before a listener is set do nothing.
     */
    private var onTopClick: (Int, Boolean) -> Unit = { _, _ -> }

    fun setOnTopClickListener(listener: (position: Int, isTop: Boolean) -> Unit) {
        onTopClick = listener
    }

    /**
     * Built once from the adapter's context on the first bind that needs it, then shared by every
     * root and reply row.
     */
    private val messageSpannableBuilder: MessageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForServiceMessageList(context)
    }

    /**
     * Read again on every bind, so a change of the logged-in user shows on the next bind. A null,
     * zero or negative authorId never makes the viewer the author.
     */
    private val isMeAuthor: Boolean
        get() = authorId != null && authorId > 0 &&
                UserInfoManager.getUserInfo()?.userId?.toLong() == authorId

    init {
        addItemType(ItemEntity.TYPE_ROOT_COMMENT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, RootVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RootVH =
                RootVH(ItemVideoCommentRootBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: RootVH, position: Int, item: ItemEntity?) {
                val bean = item?.bean
                with(holder.binding) {
                    bindComment(bean, ivAvatar, tvNickname, tvAuthor, tvContent, tvContentContainer, ivHorizontal, ivVertical, tvTime, ivThumbUp, tvThumbUpCount)
                    // A null bean or a null isTop counts as not pinned.
                    val isTop = bean?.isTop == true
                    // The author switches the pin; everybody else only sees the tag of a pinned comment.
                    tvTop.isVisible = isMeAuthor || isTop
                    // Only the author sees "cancel" on a pinned comment. Other viewers see the
                    // set_top text on a pinned comment as a plain tag, and the author sees set_top
                    // on unpinned ones.
                    tvTop.setText(if (isMeAuthor && isTop) R.string.cancel_set_top else R.string.set_top)
                    tvTop.setOnClickListener {
                        // The position is read at click time, so it follows moves made since
                        // binding. The requested state is the opposite of the pin state captured
                        // at bind.
                        if (isMeAuthor) onTopClick(holder.bindingAdapterPosition, !isTop)
                    }
                }
            }
        }).addItemType(ItemEntity.TYPE_REPLY_COMMENT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, ReplyVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ReplyVH =
                ReplyVH(ItemVideoCommentReplyBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: ReplyVH, position: Int, item: ItemEntity?) {
                val bean = item?.bean
                with(holder.binding) {
                    bindComment(bean, ivAvatar, tvNickname, tvAuthor, tvContent, tvContentContainer, ivHorizontal, ivVertical, tvTime, ivThumbUp, tvThumbUpCount)
                    // The @ name shows only when the reply answers someone other than the root's author.
                    if (bean?.toUserId != bean?._rootCommentUserId) {
                        tvAtNickname.isVisible = true
                        tvAtNickname.text = bean?.toUserNickname
                    } else {
                        tvAtNickname.isGone = true
                    }
                }
            }
        }).addItemType(ItemEntity.TYPE_MORE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, MoreVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MoreVH =
                MoreVH(ItemVideoCommentMoreBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: MoreVH, position: Int, item: ItemEntity?) {
                with(holder.binding) {
                    // Collapsed: the reply count only. Expanded: "show more" while a full page came
                    // back, and the collapse control.
                    if (item?.isCount == true) {
                        tvMore.text = context.getString(R.string.expand_count_replies, item.bean?.commentCount)
                        llMore.isVisible = true
                        llLess.isGone = true
                        lineLess.isGone = true
                    } else if (item?.hasMore == true) {
                        tvMore.setText(R.string.show_more)
                        llMore.isVisible = true
                        llLess.isVisible = true
                        lineLess.isGone = true
                    } else {
                        // Last page reached: only the collapse control and its divider line
                        // remain.
                        llMore.isGone = true
                        llLess.isVisible = true
                        lineLess.isVisible = true
                    }
                }
            }
        }).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    private fun bindComment(
        bean: CommentBean?,
        ivAvatar: ImageView,
        tvNickname: TextView,
        tvAuthor: TextView,
        tvContent: TextView,
        tvContentContainer: ViewGroup,
        ivHorizontal: ImageView,
        ivVertical: ImageView,
        tvTime: TextView,
        ivThumbUp: ImageView,
        tvThumbUpCount: TextView
    ) {
        ivAvatar.setNetImage(
            bean?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        tvNickname.text = bean?.nickname
        // Only isAdmin == 1 gets the red name; null or any other value stays grey.
        tvNickname.setTextColor(Color.parseColor(if (bean?.isAdmin == 1) "#CF2A2A" else "#4B4B55"))
        // The author tag compares each comment's writer with the video's author, whoever is
        // viewing; a null or non-positive authorId hides it on every row.
        tvAuthor.isVisible = authorId != null && authorId > 0 && bean?.userId == authorId
        if (bean?.content.isNullOrEmpty()) {
            tvContentContainer.isGone = true
            tvContent.isGone = true
        } else {
            tvContentContainer.isVisible = true
            tvContent.isVisible = true
            // The plain content is wrapped as a text-only message so that the chat parser can
            // build the styled text.
            val model = LiveMessageIntrinsicModel().apply {
                message = LiveMessageIntrinsicModel.Message.createOnlyTextMessage(bean?.content)
            }
            tvContent.text = messageSpannableBuilder.parse(model)
        }
        // One picture at most: a wide one in the horizontal frame, a tall one in the vertical frame.
        val pic = bean?.picInfoList?.firstOrNull()
        // E.g. 1080x1920 is vertical; a square picture or one with missing sizes compares 0 > 0 or
        // equal and goes to the horizontal frame.
        val isVertical = pic != null && (pic.height ?: 0) > (pic.width ?: 0)
        ivHorizontal.isVisible = pic != null && !isVertical
        // With no picture, both frames are hidden.
        ivVertical.isVisible = isVertical
        if (pic != null) {
            (if (isVertical) ivVertical else ivHorizontal).setNetImage(pic.url, roundedCorner = 4f.dp)
        }
        tvTime.text = bean?.createTime?.formatTimeForVideoComment(context)
        val isLiked = bean?.thumbUp == 1
        ivThumbUp.isSelected = isLiked
        tvThumbUpCount.isSelected = isLiked
        val count = bean?.thumbUpCount ?: 0
        // E.g. a count of 5 shows "5"; a count of 0 or null shows the thumbUp label instead of
        // "0".
        if (count > 0) tvThumbUpCount.text = count.toString() else tvThumbUpCount.setText(R.string.thumbUp)
    }

    class RootVH(val binding: ItemVideoCommentRootBinding) : RecyclerView.ViewHolder(binding.root)
    class ReplyVH(val binding: ItemVideoCommentReplyBinding) : RecyclerView.ViewHolder(binding.root)
    class MoreVH(val binding: ItemVideoCommentMoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One row. A "more" row starts collapsed (isCount) on page 1; loading the replies moves page on.
     */
    data class ItemEntity(
        val itemType: Int,
        val bean: CommentBean?,
        var isLoading: Boolean = false,
        var hasMore: Boolean = false,
        var isCount: Boolean = false,
        var page: Int = 1
    ) {
        companion object {
            const val TYPE_ROOT_COMMENT = 0
            const val TYPE_REPLY_COMMENT = 1
            const val TYPE_MORE = 2

            /**
             * Root and reply rows start at page 0; only "more" rows start at page 1.
             */
            fun createRootItem(bean: CommentBean) = ItemEntity(TYPE_ROOT_COMMENT, bean, page = 0)

            fun createReplyItem(bean: CommentBean) = ItemEntity(TYPE_REPLY_COMMENT, bean, page = 0)

            /**
             * A "more" row starts collapsed, showing the reply count from the root's bean.
             */
            fun createMoreItem(bean: CommentBean) = ItemEntity(TYPE_MORE, bean, isCount = true)
        }
    }
}
