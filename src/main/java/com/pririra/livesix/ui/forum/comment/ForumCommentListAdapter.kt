/*
 * Shows a forum comment thread in a RecyclerView as three kinds of rows: top-level comments,
 * replies, and a row for expanding or collapsing replies, with each row's kind taken from its
 * ItemEntity's itemType. Root and reply rows bind the same way: avatar and nickname, content
 * parsed into a spannable by one shared MessageSpannableBuilder, up to nine pictures in three
 * lines of three, a formatted time and a thumbs-up state. When a comment has text, setContentView
 * routes long presses on the row, the text and the pictures to showPop, which selects the whole
 * text and opens a ChatPopupWindow with a copy action. Ending a drag selection opens the same kind
 * of window for just the selected span. getMenuLocation places either popup above the text and
 * keeps it inside the screen, and picture taps go out through onImageClick, which the owner sets.
 */
package com.pririra.livesix.ui.forum.comment

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemPictureCommentReplyBinding
import com.pririra.livesix.databinding.ItemPictureCommentRootBinding
import com.pririra.livesix.databinding.ItemVideoCommentMoreBinding
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.live.chatroom.ChatPopupWindow
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView
import com.pririra.livesix.view.LinkMovementClickMethod
import com.pririra.livesix.view.TextLayoutUtil

/**
 * The row kind for each item comes from ItemEntity.itemType through the onItemViewType call at the
 * end of init, so every item's itemType must be one of the three TYPE_ constants registered there.
 */
class ForumCommentListAdapter() : BaseMultiItemAdapter<ForumCommentListAdapter.ItemEntity>() {

    /**
     * Called with the adapter position of the tapped row and the picture slot index 0 to 8. The
     * default does nothing, so the owner must replace it to react to picture taps.
     */
    var onImageClick: (Int, Int) -> Unit = { _, _ -> }

    /**
     * Lazy, so the builder is created on the first parse during a bind and reads the adapter's
     * context then, not at construction. Root and reply rows share this one instance.
     */
    private val messageSpannableBuilder: MessageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForServiceMessageList(context)
    }

    /**
     * One list row. bean holds the comment for root and reply rows, and for the more row it
     * supplies commentCount for the expand text. isCount and isHasMore decide what the more row
     * shows. isLoading and page are not read by this adapter's bind code.
     */
    data class ItemEntity(
        val itemType: Int,
        val bean: CommentListV2ResponseBean.Comment?,

        var isLoading: Boolean,
        var isHasMore: Boolean,
        var isCount: Boolean,

        var page: Int = 1
    ) {

        companion object {

            /**
             * Root and reply rows start with every flag false and page 0, since they never read
             * the flags.
             */
            fun createRootItem(bean: CommentListV2ResponseBean.Comment): ItemEntity {
                return ItemEntity(TYPE_ROOT_COMMENT, bean, false, false, false, 0)
            }

            fun createReplyItem(bean: CommentListV2ResponseBean.Comment): ItemEntity {
                return ItemEntity(TYPE_REPLY_COMMENT, bean, false, false, false, 0)
            }

            /**
             * A more row starts in count mode (isCount true, page 1), so its first bind shows the
             * expand-replies text built from bean.commentCount.
             */
            fun createMoreItem(bean: CommentListV2ResponseBean.Comment): ItemEntity {
                return ItemEntity(TYPE_MORE, bean, false, false, true, 1)
            }

            /**
             * 根评论
             */
            const val TYPE_ROOT_COMMENT = 0

            /**
             * 回复评论展示时使用TYPE_REPLY_COMMENT
             */
            const val TYPE_REPLY_COMMENT = 1

            /**
             * 更多
             */
            const val TYPE_MORE = 2

        }

    }

    /**
     * Registers the picture tap handlers first and then the three row types, chained on the
     * adapter, so all are in place before the first bind.
     */
    init {

        // All nine slot handlers follow one rule: they fire only when the row's comment has a
        // non-empty picture list, then pass the row position and their own slot number. Slots 1 to
        // 8 below repeat this with their own index.
        addOnItemChildClickListener(R.id.ivImage0) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 0)
            }
        }

        addOnItemChildClickListener(R.id.ivImage1) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 1)
            }
        }

        addOnItemChildClickListener(R.id.ivImage2) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 2)
            }
        }

        addOnItemChildClickListener(R.id.ivImage3) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 3)
            }
        }

        addOnItemChildClickListener(R.id.ivImage4) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 4)
            }
        }

        addOnItemChildClickListener(R.id.ivImage5) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 5)
            }
        }

        addOnItemChildClickListener(R.id.ivImage6) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 6)
            }
        }

        addOnItemChildClickListener(R.id.ivImage7) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 7)
            }
        }

        addOnItemChildClickListener(R.id.ivImage8) { _, _, i ->
            if (items[i].bean?.picInfoList?.isNotEmpty() == true) {
                onImageClick(i, 8)
            }
        }

        // Root rows are bound from item.bean. Most checks set both the shown and the hidden state,
        // because holders are reused across different comments as the list scrolls.
        addItemType(ItemEntity.TYPE_ROOT_COMMENT,
            object : OnMultiItemAdapterListener<ItemEntity, RootVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RootVH {
                    // attachToParent is false because the RecyclerView adds the row view itself.
                    return RootVH(
                        ItemPictureCommentRootBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: RootVH,
                    position: Int,
                    item: ItemEntity?
                ) {
                    // A null item or bean does not throw: it leaves the texts null and falls into
                    // the empty branches below (no content, no pictures, not liked, label instead
                    // of count).
                    val bean = item?.bean
                    // The same placeholder drawable is used while loading and on failure, drawn as
                    // a circle.
                    holder.binding.ivAvatar.setNetImage(
                        bean?.avatar,
                        isCircle = true,
                        placeholder = R.drawable.ic_avatar_placeholder,
                        errorHolder = R.drawable.ic_avatar_placeholder
                    )
                    holder.binding.tvNickname.text = bean?.nickname

                    // Admin comments get their own nickname colour. Both branches set a colour so
                    // a reused holder never keeps the admin colour from an earlier comment.
                    if (bean?.isAdminComment() == true) {
                        holder.binding.tvNickname.setTextColor(Color.parseColor("#CF2A2A"))
                    } else {
                        holder.binding.tvNickname.setTextColor(Color.parseColor("#4B4B55"))
                    }

                    // Text branch: the content is wrapped as a text-only message so the shared
                    // chatroom parser can build the spannable, then setContentView wires selection
                    // and long press. The order matters, because setContentView reads the current
                    // text length for the selection limit.
                    if (bean?.content.isNullOrEmpty()
                            .not()
                    ) {
                        holder.binding.tvContentContainer.visibility = View.VISIBLE
                        val msg = LiveMessageIntrinsicModel().apply {
                            message =
                                LiveMessageIntrinsicModel.Message.createOnlyTextMessage(
                                    bean?.content
                                )
                        }
                        holder.binding.tvContent.text = messageSpannableBuilder.parse(msg)

                        setContentView(
                            holder.itemView,
                            holder.binding.tvContent,
                            holder.binding.ivImage0,
                            holder.binding.ivImage1,
                            holder.binding.ivImage2,
                            holder.binding.ivImage3,
                            holder.binding.ivImage4,
                            holder.binding.ivImage5,
                            holder.binding.ivImage6,
                            holder.binding.ivImage7,
                            holder.binding.ivImage8
                        )
                    } else {
                        // With no text the container is hidden and long-press handlers from an
                        // earlier bind are removed, so a reused holder does not open a copy menu
                        // for an empty comment.
                        holder.binding.tvContentContainer.visibility = View.GONE
                        clearLongClick(
                            holder.itemView, holder.binding.tvContent,
                            holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                            holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                            holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                        )
                    }

                    // Picture grid with nine slots in three lines of three. Each size check
                    // re-sets all three lines, so the last check that passes decides: 1 to 3
                    // pictures show line0, 4 to 6 add line1, 7 to 9 add line2. For five pictures
                    // the checks pass up to size > 4, leaving line0 and line1 visible, slots 0 to
                    // 4 loaded and slots 5 to 8 emptied. Pictures past the ninth are not shown.
                    bean?.picInfoList.orEmpty().apply {
                        if (this.isNotEmpty()) {
                            holder.binding.imageLine0.visibility = View.VISIBLE
                            holder.binding.imageLine1.visibility = View.GONE
                            holder.binding.imageLine2.visibility = View.GONE
                            holder.binding.ivImage0.setNetImage(
                                url = get(0).url,
                                roundedCorner = 4f
                            )
                            // Runs before the loads below, so slots from the picture count upward
                            // are emptied first; with 2 pictures it clears slots 2 to 8 and leaves
                            // slots 0 and 1 to be loaded.
                            clearUnusedImageSlots(
                                size,
                                holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                                holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                                holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                            )
                            // Second and third pictures still fit in the first line, so only line0
                            // stays visible.
                            if (this.size > 1) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.GONE
                                holder.binding.imageLine2.visibility = View.GONE
                                holder.binding.ivImage1.setNetImage(
                                    url = get(1).url,
                                    roundedCorner = 4f
                                )
                            }
                            if (this.size > 2) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.GONE
                                holder.binding.imageLine2.visibility = View.GONE
                                holder.binding.ivImage2.setNetImage(
                                    url = get(2).url,
                                    roundedCorner = 4f
                                )
                            }
                            // From the fourth picture on, the second line is needed.
                            if (this.size > 3) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.VISIBLE
                                holder.binding.imageLine2.visibility = View.GONE
                                holder.binding.ivImage3.setNetImage(
                                    url = get(3).url,
                                    roundedCorner = 4f
                                )
                            }
                            if (this.size > 4) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.VISIBLE
                                holder.binding.imageLine2.visibility = View.GONE
                                holder.binding.ivImage4.setNetImage(
                                    url = get(4).url,
                                    roundedCorner = 4f
                                )
                            }
                            if (this.size > 5) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.VISIBLE
                                holder.binding.imageLine2.visibility = View.GONE
                                holder.binding.ivImage5.setNetImage(
                                    url = get(5).url,
                                    roundedCorner = 4f
                                )
                            }
                            // From the seventh picture on, the third line is needed as well.
                            if (this.size > 6) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.VISIBLE
                                holder.binding.imageLine2.visibility = View.VISIBLE
                                holder.binding.ivImage6.setNetImage(
                                    url = get(6).url,
                                    roundedCorner = 4f
                                )
                            }
                            if (this.size > 7) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.VISIBLE
                                holder.binding.imageLine2.visibility = View.VISIBLE
                                holder.binding.ivImage7.setNetImage(
                                    url = get(7).url,
                                    roundedCorner = 4f
                                )
                            }
                            // The ninth slot is the last one; any further pictures in the list are
                            // never read.
                            if (this.size > 8) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.VISIBLE
                                holder.binding.imageLine2.visibility = View.VISIBLE
                                holder.binding.ivImage8.setNetImage(
                                    url = get(8).url,
                                    roundedCorner = 4f
                                )
                            }
                        } else {
                            // No pictures: all three lines are hidden. The slots themselves are
                            // not cleared in this branch.
                            holder.binding.imageLine0.visibility = View.GONE
                            holder.binding.imageLine1.visibility = View.GONE
                            holder.binding.imageLine2.visibility = View.GONE
                        }
                    }

                    // A null createTime leaves the time text null.
                    holder.binding.tvTime.text =
                        bean?.createTime?.formatTimeForVideoComment(context)

                    // Only thumbUp == 1 counts as liked; the selected state is set on both the
                    // icon and the count so they change together.
                    val isThumbUp = bean?.thumbUp == 1
                    holder.binding.ivThumbUp.isSelected = isThumbUp
                    holder.binding.tvThumbUpCount.isSelected = isThumbUp
                    (bean?.thumbUpCount ?: 0).let {
                        // A positive count shows the number, while zero, a negative value or a
                        // missing count shows the thumbUp label instead; for example 12 shows "12"
                        // and 0 shows the label.
                        if (it > 0) {
                            holder.binding.tvThumbUpCount.text = it.toString()
                        } else {
                            holder.binding.tvThumbUpCount.setText(R.string.thumbUp)
                        }
                    }
                }

            })
            .addItemType(
                ItemEntity.TYPE_REPLY_COMMENT, object : OnMultiItemAdapterListener<ItemEntity,
                        ReplyVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ReplyVH {
                        return ReplyVH(
                            ItemPictureCommentReplyBinding.inflate(
                                LayoutInflater.from(
                                    context
                                ), parent, false
                            )
                        )
                    }

                    // Reply rows bind exactly like root rows from the reply layout, and add the
                    // name of the user being answered.
                    override fun onBind(holder: ReplyVH, position: Int, item: ItemEntity?) {
                        val bean = item?.bean
                        holder.binding.ivAvatar.setNetImage(
                            bean?.avatar,
                            isCircle = true,
                            placeholder = R.drawable.ic_avatar_placeholder,
                            errorHolder = R.drawable.ic_avatar_placeholder
                        )
                        holder.binding.tvNickname.text = bean?.nickname

                        if (bean?.isAdminComment() == true) {
                            holder.binding.tvNickname.setTextColor(Color.parseColor("#CF2A2A"))
                        } else {
                            holder.binding.tvNickname.setTextColor(Color.parseColor("#4B4B55"))
                        }

                        // The answered user's name shows only when the reply targets someone other
                        // than the root comment's author. When both ids are equal, including both
                        // null, it is hidden: toUserId 7 under a root comment by user 7 hides it,
                        // toUserId 9 shows toUserNickname.
                        if (bean?.toUserId != bean?._rootCommentUserId) {
                            holder.binding.tvAtNickname.visibility = View.VISIBLE
                            holder.binding.tvAtNickname.text = bean?.toUserNickname
                        } else {
                            holder.binding.tvAtNickname.visibility = View.GONE
                        }

                        // Same text handling as the root row: set the spannable first, then wire
                        // selection, which reads its length.
                        if (bean?.content.isNullOrEmpty()
                                .not()
                        ) {
                            holder.binding.tvContentContainer.visibility = View.VISIBLE
                            val msg = LiveMessageIntrinsicModel().apply {
                                message =
                                    LiveMessageIntrinsicModel.Message.createOnlyTextMessage(
                                        bean?.content
                                    )
                            }
                            holder.binding.tvContent.text = messageSpannableBuilder.parse(msg)

                            setContentView(
                                holder.itemView,
                                holder.binding.tvContent,
                                holder.binding.ivImage0,
                                holder.binding.ivImage1,
                                holder.binding.ivImage2,
                                holder.binding.ivImage3,
                                holder.binding.ivImage4,
                                holder.binding.ivImage5,
                                holder.binding.ivImage6,
                                holder.binding.ivImage7,
                                holder.binding.ivImage8
                            )
                        } else {
                            // No text: hide the container and drop earlier long-press handlers, as
                            // in the root row.
                            holder.binding.tvContentContainer.visibility = View.GONE
                            clearLongClick(
                                holder.itemView, holder.binding.tvContent,
                                holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                                holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                                holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                            )
                        }

                        // Same three-line grid rule as the root row; slots past the picture count
                        // are emptied before any load starts.
                        bean?.picInfoList.orEmpty().apply {
                            if (this.isNotEmpty()) {
                                holder.binding.imageLine0.visibility = View.VISIBLE
                                holder.binding.imageLine1.visibility = View.GONE
                                holder.binding.imageLine2.visibility = View.GONE
                                holder.binding.ivImage0.setNetImage(
                                    url = get(0).url,
                                    roundedCorner = 4f
                                )
                                clearUnusedImageSlots(
                                    size,
                                    holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                                    holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                                    holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                                )
                                if (this.size > 1) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.GONE
                                    holder.binding.imageLine2.visibility = View.GONE
                                    holder.binding.ivImage1.setNetImage(
                                        url = get(1).url,
                                        roundedCorner = 4f
                                    )
                                }
                                if (this.size > 2) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.GONE
                                    holder.binding.imageLine2.visibility = View.GONE
                                    holder.binding.ivImage2.setNetImage(
                                        url = get(2).url,
                                        roundedCorner = 4f
                                    )
                                }
                                if (this.size > 3) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.VISIBLE
                                    holder.binding.imageLine2.visibility = View.GONE
                                    holder.binding.ivImage3.setNetImage(
                                        url = get(3).url,
                                        roundedCorner = 4f
                                    )
                                }
                                if (this.size > 4) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.VISIBLE
                                    holder.binding.imageLine2.visibility = View.GONE
                                    holder.binding.ivImage4.setNetImage(
                                        url = get(4).url,
                                        roundedCorner = 4f
                                    )
                                }
                                if (this.size > 5) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.VISIBLE
                                    holder.binding.imageLine2.visibility = View.GONE
                                    holder.binding.ivImage5.setNetImage(
                                        url = get(5).url,
                                        roundedCorner = 4f
                                    )
                                }
                                if (this.size > 6) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.VISIBLE
                                    holder.binding.imageLine2.visibility = View.VISIBLE
                                    holder.binding.ivImage6.setNetImage(
                                        url = get(6).url,
                                        roundedCorner = 4f
                                    )
                                }
                                if (this.size > 7) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.VISIBLE
                                    holder.binding.imageLine2.visibility = View.VISIBLE
                                    holder.binding.ivImage7.setNetImage(
                                        url = get(7).url,
                                        roundedCorner = 4f
                                    )
                                }
                                if (this.size > 8) {
                                    holder.binding.imageLine0.visibility = View.VISIBLE
                                    holder.binding.imageLine1.visibility = View.VISIBLE
                                    holder.binding.imageLine2.visibility = View.VISIBLE
                                    holder.binding.ivImage8.setNetImage(
                                        url = get(8).url,
                                        roundedCorner = 4f
                                    )
                                }
                            } else {
                                // No pictures: all three lines are hidden.
                                holder.binding.imageLine0.visibility = View.GONE
                                holder.binding.imageLine1.visibility = View.GONE
                                holder.binding.imageLine2.visibility = View.GONE
                            }
                        }

                        holder.binding.tvTime.text =
                            bean?.createTime?.formatTimeForVideoComment(context)

                        // Like state and count follow the root row's rules: selected only for
                        // thumbUp 1, label instead of a count of zero or less.
                        val isThumbUp = bean?.thumbUp == 1
                        holder.binding.ivThumbUp.isSelected = isThumbUp
                        holder.binding.tvThumbUpCount.isSelected = isThumbUp
                        (bean?.thumbUpCount ?: 0).let {
                            if (it > 0) {
                                holder.binding.tvThumbUpCount.text = it.toString()
                            } else {
                                holder.binding.tvThumbUpCount.setText(R.string.thumbUp)
                            }
                        }
                    }

                })
            .addItemType(
                ItemEntity.TYPE_MORE, object : OnMultiItemAdapterListener<ItemEntity,
                        MoreVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MoreVH {
                        return MoreVH(
                            ItemVideoCommentMoreBinding.inflate(
                                LayoutInflater.from(
                                    context
                                ), parent, false
                            )
                        )
                    }

                    // Three states, checked in order, so isCount wins over isHasMore. Count mode
                    // shows only llMore, with commentCount in its text. Has-more mode shows llMore
                    // with the show-more text next to llLess. With neither flag only llLess and
                    // lineLess show.
                    override fun onBind(holder: MoreVH, position: Int, item: ItemEntity?) {
                        if (item?.isCount == true) {
                            holder.binding.tvMore.text =
                                context.getString(
                                    R.string.expand_count_replies,
                                    item.bean?.commentCount
                                )
                            // Count mode hides llLess and lineLess, since nothing is expanded yet.
                            holder.binding.llMore.visibility = View.VISIBLE
                            holder.binding.llLess.visibility = View.GONE
                            holder.binding.lineLess.visibility = View.GONE
                        } else if (item?.isHasMore == true) {
                            // Has-more mode uses a fixed text instead of the count, and shows
                            // llLess without lineLess.
                            holder.binding.tvMore.setText(R.string.show_more)
                            holder.binding.llMore.visibility = View.VISIBLE
                            holder.binding.llLess.visibility = View.VISIBLE
                            holder.binding.lineLess.visibility = View.GONE
                        } else {
                            // Neither flag set: llMore is hidden and only llLess with lineLess
                            // remains.
                            holder.binding.llMore.visibility = View.GONE
                            holder.binding.llLess.visibility = View.VISIBLE
                            holder.binding.lineLess.visibility = View.VISIBLE
                        }
                    }

                })
            .onItemViewType { position, list ->
                list[position].itemType
            }

    }

    /**
     * Holders only keep the binding, so the binders reach views directly without lookups.
     */
    class RootVH(val binding: ItemPictureCommentRootBinding) : RecyclerView.ViewHolder(binding.root)

    class ReplyVH(val binding: ItemPictureCommentReplyBinding) : RecyclerView.ViewHolder(binding.root)

    class MoreVH(val binding: ItemVideoCommentMoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Removes long-press handlers from each view passed in; used when a comment has no text.
     */
    private fun clearLongClick(vararg views: View) {
        views.forEach { it.setOnLongClickListener(null) }
    }

    /**
     * Empties the slots past count. Their visibility follows the line's Group, which sets it again
     * on every line change and on attach, so an unused slot in a shown line is emptied, not hidden.
     * The clear also stops a load still running from an earlier bind.
     */
    private fun clearUnusedImageSlots(count: Int, vararg slots: AppCompatImageView) {
        // Index i is the slot's place in the call, and both binders pass ivImage0 to ivImage8 in
        // order, so slot i stands for picture i.
        slots.forEachIndexed { i, v ->
            if (i >= count) {
                Glide.with(v).clear(v)
                v.setImageDrawable(null)
            }
        }
    }

    /**
     * Wires one comment's text for selection and copy. Long presses go to showPop with the full
     * text selected; a drag selection that ends inside tvContent opens its own popup for just that
     * span.
     */
    private fun setContentView(
        itemView: View,
        tvContent: SelectableTextView,
        ivImage0: AppCompatImageView,
        ivImage1: AppCompatImageView,
        ivImage2: AppCompatImageView,
        ivImage3: AppCompatImageView,
        ivImage4: AppCompatImageView,
        ivImage5: AppCompatImageView,
        ivImage6: AppCompatImageView,
        ivImage7: AppCompatImageView,
        ivImage8: AppCompatImageView
    ) {
        // Drops any selection left over from the comment this holder showed before.
        tvContent.cancelSelection()
        tvContent.limitStart = 0
        // The selection may cover the whole current text, which is why this must follow setting
        // tvContent.text.
        tvContent.limitEnd = tvContent.text.length
        tvContent.movementMethod = LinkMovementClickMethod.getInstance()

        // The row, the text and all nine picture slots get the same handler, so a long press on a
        // picture also opens the text copy menu.
        val list = listOf(
            itemView,
            tvContent,
            ivImage0,
            ivImage1,
            ivImage2,
            ivImage3,
            ivImage4,
            ivImage5,
            ivImage6,
            ivImage7,
            ivImage8
        )
        for (view in list) {
            // Returning true consumes the long press, so no ordinary click follows it.
            view.setOnLongClickListener {
                // showAt is false here, which picks the 70 dp width and isShowAtTA(false).
                showPop(tvContent, this@ForumCommentListAdapter, itemView, false)
                return@setOnLongClickListener true
            }
        }

        // Runs each time a drag selection ends. The position is computed fresh from current window
        // positions, and the popup opens only for a non-empty range, so a selection of zero length
        // shows no menu.
        tvContent.onSelectedTextEnd = {
            val point = getMenuLocation(
                itemView, tvContent,
                getDpInt((70f)),
                getDpInt((70f))
            )
            if (tvContent.mySelectionStart != tvContent.mySelectionEnd) {
                // A new popup is created for each finished selection.
                ChatPopupWindow(context).apply {
                    isShowAtTA(false)
                    // Dismissing the popup removes the highlight from the text.
                    setOnDismissListener {
                        tvContent.cancelSelection()
                    }
                    // Reads the range from mySelectionStart to mySelectionEnd when copy is tapped,
                    // so only the selected part is copied.
                    onCopyClickListener = {
                        tvContent.text?.subSequence(tvContent.mySelectionStart, tvContent.mySelectionEnd)?.toString()
                            ?.apply {
                                context.copyTextToClipboard(this)
                            }
                    }
                    onAtTAClickListener = {

                    }
                    // The coordinates are window pixels from getMenuLocation; with NO_GRAVITY they
                    // place the popup's top-left corner.
                    showAtLocation(
                        tvContent, Gravity.NO_GRAVITY, point.x, point.y
                    )
                }
            }
        }

    }

    /**
     * Opens the copy popup for a long press. It first selects the whole text so copy takes all of
     * it, then places the popup above the text. The only caller in this adapter passes showAt
     * false.
     */
    private fun showPop(
        view: SelectableTextView,
        adapter: ForumCommentListAdapter,
        itemView: View,
        showAt: Boolean,
    ) {
        // Null text skips the selection, leaving mySelectionStart and mySelectionEnd as they were.
        view.text?.let {
            view.setSelection(0, it.length)
        }
        // With showAt false both sizes are 70 dp; with showAt true the width becomes 140 dp and
        // the height stays 70 dp.
        val point = adapter.getMenuLocation(
            itemView = itemView,
            tvContent = view,
            popupWidth = if (showAt) getDpInt(140f) else getDpInt((70f)),
            if (showAt) getDpInt(70f) else getDpInt((70f))
        )
        ChatPopupWindow(adapter.context).apply {
            isShowAtTA(showAt)
            // Dismissing clears the full-text highlight set above.
            setOnDismissListener {
                view.cancelSelection()
            }
            // Reads the selection when copy is tapped; after setSelection(0, length) that is the
            // whole text.
            onCopyClickListener = {
                view.text?.subSequence(view.mySelectionStart, view.mySelectionEnd)?.toString()?.apply {
                    context.copyTextToClipboard(this)
                }
            }
            onAtTAClickListener = {

            }
            // Shown against the text view's window at the computed top-left corner.
            showAtLocation(view, Gravity.NO_GRAVITY, point.x, point.y)
        }
    }

    /**
     * Returns the popup's top-left corner in window pixels: centred horizontally on the text, 16
     * px above it, then pulled back inside the screen. popupWidth and popupHeight must already be
     * in pixels, which the callers get from getDpInt.
     */
    private fun getMenuLocation(
        itemView: View, tvContent: View, popupWidth: Int,
        popupHeight: Int
    ): Point {
        // Keep the menu anchored inside the visible area of the RecyclerView
        val itemViewLocation = intArrayOf(0, 0)
        // Window coordinates let the row, the list and the text be compared in one space.
        itemView.getLocationInWindow(itemViewLocation)
        // If the row is scrolled partly above the list, its top is taken as the list's top, so the
        // menu is never anchored above the visible list.
        if (itemView.parent is RecyclerView) {
            val recyclerViewLocation = IntArray(2)
            (itemView.parent as RecyclerView).getLocationInWindow(recyclerViewLocation)
            if (itemViewLocation[1] < recyclerViewLocation[1]) {
                itemViewLocation[1] = recyclerViewLocation[1]
            }
        }
        // The text position is read after the row's, because it is compared against the clamped
        // row top.
        val tvContentLocation = intArrayOf(0, 0)
        tvContent.getLocationInWindow(tvContentLocation)
        val tvContentX: Int = tvContentLocation[0]
        var tvContentY: Int = tvContentLocation[1]

        // The text's top is raised to the clamped row top too, so for a row cut off by the list
        // edge the menu sits just above that edge instead of off screen.
        if (tvContentY <= itemViewLocation[1]) {
            tvContentY = itemViewLocation[1]
        }

        // Example: text at x 100 and 400 px wide with a 210 px popup gives x = 100 + 200 - 105 =
        // 195; text top 500 with a 210 px tall popup gives y = 500 - 210 - 16 = 274.
        var x = tvContentX + tvContent.width / 2 - popupWidth / 2
        var y = tvContentY - popupHeight - 16
        // A popup that would start at or past the left edge is moved to x 16.
        if (x <= 0) {
            x = 16
        }
        // When the text sits closer than popupHeight + 16 px to the window top, the popup drops to
        // y 16.
        if (y < 0) {
            y = 16
        }
        // Uses the screen width: on a 1080 px screen, x 950 with width 210 gives 1160 > 1080, so x
        // becomes 1080 - 210 - 16 = 854. This check runs after the left one, so a popup wider than
        // the screen ends with x below 16.
        if (x + popupWidth > TextLayoutUtil.getScreenWidth(context)) {
            x = TextLayoutUtil.getScreenWidth(context) - popupWidth - 16
        }

        return Point(x, y)
    }

}
