/*
 * Shows a picture's comment thread as three kinds of rows (root comments, replies, and a more/less
 * row), picked for each position by the row's ItemEntity.itemType. Root and reply rows bind the
 * same way: avatar, nickname colour from the admin flag, text parsed into spans, up to nine images
 * in three lines of three, time and thumb-up state. Reply rows also show the addressee when it
 * differs from the root comment's author. Text rows get long-press and drag-selection handlers
 * that open a ChatPopupWindow for copying, placed by getMenuLocation. Image taps leave the adapter
 * through onImageClick, which the host assigns to receive the adapter position and slot index.
 */
package com.pririra.livesix.ui.gallery.detail.commentv2

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
 * Multi-type adapter whose rows are ItemEntity values. Each comment bind sets the visibility,
 * long-press listeners and image slots it relies on, because recycled holders keep whatever their
 * previous row left behind.
 */
class PictureCommentListAdapter : BaseMultiItemAdapter<PictureCommentListAdapter.ItemEntity>() {

    init {
        // The nine child click listeners map the slot ids ivImage0 to ivImage8 to indexes 0 to 8.
        // Each one forwards the adapter position and its index to onImageClick, but only when the
        // row's comment has a non-empty picture list.
        addOnItemChildClickListener(R.id.ivImage0) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 0)
            }
        }
        addOnItemChildClickListener(R.id.ivImage1) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 1)
            }
        }
        addOnItemChildClickListener(R.id.ivImage2) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 2)
            }
        }
        addOnItemChildClickListener(R.id.ivImage3) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 3)
            }
        }
        addOnItemChildClickListener(R.id.ivImage4) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 4)
            }
        }
        addOnItemChildClickListener(R.id.ivImage5) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 5)
            }
        }
        addOnItemChildClickListener(R.id.ivImage6) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 6)
            }
        }
        addOnItemChildClickListener(R.id.ivImage7) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 7)
            }
        }
        addOnItemChildClickListener(R.id.ivImage8) { _, _, position ->
            if (!items[position].bean?.picInfoList.isNullOrEmpty()) {
                onImageClick(position, 8)
            }
        }
        // Each addItemType pairs a type constant with a listener that inflates and binds its own
        // holder class; onItemViewType at the end routes each position to one of them.
        addItemType(ItemEntity.TYPE_ROOT_COMMENT, object : OnMultiItemAdapterListener<ItemEntity, RootVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RootVH {
                return RootVH(ItemPictureCommentRootBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: RootVH, position: Int, item: ItemEntity?) {
                // The avatar uses the thumbnail URL when it is non-empty and falls back to avatar
                // when the thumbnail, its URL or the URL text is missing.
                holder.binding.ivAvatar.setNetImage(
                    item?.bean?.run { avatarThumb?.url?.ifEmpty { avatar } ?: avatar },
                    isCircle = true,
                    placeholder = R.drawable.ic_avatar_placeholder,
                    errorHolder = R.drawable.ic_avatar_placeholder
                )
                holder.binding.tvNickname.text = item?.bean?.nickname
                // isAdminComment on a null bean yields null, so comparing with true treats that as
                // false and the default nickname colour is used.
                if (true == item?.bean?.isAdminComment()) {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#CF2A2A"))
                } else {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#4B4B55"))
                }
                // Non-empty text is wrapped as a text-only LiveMessageIntrinsicModel so the shared
                // MessageSpannableBuilder can turn it into the spanned text in tvContent.
                // setContentView must come after the text is set, because it sizes the selection
                // limits from it.
                if (!item?.bean?.content.isNullOrEmpty()) {
                    holder.binding.tvContentContainer.isVisible = true
                    holder.binding.tvContent.text = messageSpannableBuilder.parse(LiveMessageIntrinsicModel().apply {
                        message = LiveMessageIntrinsicModel.Message.createOnlyTextMessage(item?.bean?.content)
                    })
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
                        holder.binding.ivImage8,
                    )
                } else {
                    // With no text, the long-press listeners are removed from the item and image
                    // slots, so a holder recycled from a row that had text does not open a copy
                    // popup for this one.
                    holder.binding.tvContentContainer.isGone = true
                    clearLongClick(
                        holder.itemView,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
                }
                val picInfoList = item?.bean?.picInfoList
                if (!picInfoList.isNullOrEmpty()) {
                    // Slots at and past the list size are emptied first, so they drop any image or
                    // pending load left from an earlier bind before the used slots are filled.
                    clearUnusedImageSlots(
                        picInfoList.size,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
                    holder.binding.imageLine0.isVisible = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                    // Slot 0 always loads when the list is non-empty, with only the first line
                    // shown; larger lists fill further slots in the blocks below.
                    holder.binding.ivImage0.setNetImage(
                        roundedCorner = 4f,
                        url = picInfoList[0].url
                    )
                    if (picInfoList.size > 1) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isGone = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage1.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[1].url
                        )
                    }
                    if (picInfoList.size > 2) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isGone = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage2.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[2].url
                        )
                    }
                    // From four pictures on, the second line is needed.
                    if (picInfoList.size > 3) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage3.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[3].url
                        )
                    }
                    if (picInfoList.size > 4) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage4.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[4].url
                        )
                    }
                    if (picInfoList.size > 5) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage5.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[5].url
                        )
                    }
                    // From seven pictures on, all three lines show.
                    if (picInfoList.size > 6) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isVisible = true
                        holder.binding.ivImage6.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[6].url
                        )
                    }
                    if (picInfoList.size > 7) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isVisible = true
                        holder.binding.ivImage7.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[7].url
                        )
                    }
                    // Only the first nine pictures have slots; anything from index 9 on is not
                    // displayed.
                    if (picInfoList.size > 8) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isVisible = true
                        holder.binding.ivImage8.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[8].url
                        )
                    }
                } else {
                    // With no pictures, all three lines hide, so any stale images left in the
                    // slots stay out of view.
                    holder.binding.imageLine0.isGone = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                }
                // The time text comes from formatTimeForVideoComment on createTime; a null time
                // leaves the text null.
                holder.binding.tvTime.text = item?.bean?.createTime?.formatTimeForVideoComment(context)
                // thumbUp equal to 1 marks the row as liked on both the icon and the count; any
                // other value, or null, shows the unselected state.
                holder.binding.ivThumbUp.isSelected = 1 == item?.bean?.thumbUp
                holder.binding.tvThumbUpCount.isSelected = 1 == item?.bean?.thumbUp
                // A missing or zero count shows the thumbUp string instead of 0, while a count of
                // 12 shows as 12.
                if ((item?.bean?.thumbUpCount ?: 0) > 0) {
                    holder.binding.tvThumbUpCount.text = "${item?.bean?.thumbUpCount}"
                } else {
                    holder.binding.tvThumbUpCount.setText(R.string.thumbUp)
                }
            }
        }).addItemType(ItemEntity.TYPE_REPLY_COMMENT, object : OnMultiItemAdapterListener<ItemEntity, ReplyVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ReplyVH {
                return ReplyVH(ItemPictureCommentReplyBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Reply rows repeat the root binding on their own layout, adding the addressee label.
            override fun onBind(holder: ReplyVH, position: Int, item: ItemEntity?) {
                holder.binding.ivAvatar.setNetImage(
                    item?.bean?.run { avatarThumb?.url?.ifEmpty { avatar } ?: avatar },
                    isCircle = true,
                    placeholder = R.drawable.ic_avatar_placeholder,
                    errorHolder = R.drawable.ic_avatar_placeholder
                )
                holder.binding.tvNickname.text = item?.bean?.nickname
                if (true == item?.bean?.isAdminComment()) {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#CF2A2A"))
                } else {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#4B4B55"))
                }
                // The addressee shows only when the reply targets someone other than the root
                // comment's author; if both ids are null they compare equal and the label hides.
                if (item?.bean?.toUserId != item?.bean?._rootCommentUserId) {
                    holder.binding.tvAtNickname.isVisible = true
                    holder.binding.tvAtNickname.text = item?.bean?.toUserNickname
                } else {
                    holder.binding.tvAtNickname.isGone = true
                }
                if (!item?.bean?.content.isNullOrEmpty()) {
                    holder.binding.tvContentContainer.isVisible = true
                    holder.binding.tvContent.text = messageSpannableBuilder.parse(LiveMessageIntrinsicModel().apply {
                        message = LiveMessageIntrinsicModel.Message.createOnlyTextMessage(item?.bean?.content)
                    })
                    // Same selection and long-press wiring as root rows, so the copy popup behaves
                    // identically on replies.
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
                        holder.binding.ivImage8,
                    )
                } else {
                    holder.binding.tvContentContainer.isGone = true
                    // Clearing is needed here for the same reason as on root rows: reply holders
                    // are recycled between rows with and without text.
                    clearLongClick(
                        holder.itemView,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
                }
                val picInfoList = item?.bean?.picInfoList
                // Same three-line picture layout as root rows, for up to nine pictures.
                if (!picInfoList.isNullOrEmpty()) {
                    clearUnusedImageSlots(
                        picInfoList.size,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
                    holder.binding.imageLine0.isVisible = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                    holder.binding.ivImage0.setNetImage(
                        roundedCorner = 4f,
                        url = picInfoList[0].url
                    )
                    if (picInfoList.size > 1) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isGone = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage1.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[1].url
                        )
                    }
                    if (picInfoList.size > 2) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isGone = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage2.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[2].url
                        )
                    }
                    if (picInfoList.size > 3) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage3.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[3].url
                        )
                    }
                    if (picInfoList.size > 4) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage4.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[4].url
                        )
                    }
                    if (picInfoList.size > 5) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isGone = true
                        holder.binding.ivImage5.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[5].url
                        )
                    }
                    if (picInfoList.size > 6) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isVisible = true
                        holder.binding.ivImage6.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[6].url
                        )
                    }
                    if (picInfoList.size > 7) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isVisible = true
                        holder.binding.ivImage7.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[7].url
                        )
                    }
                    if (picInfoList.size > 8) {
                        holder.binding.imageLine0.isVisible = true
                        holder.binding.imageLine1.isVisible = true
                        holder.binding.imageLine2.isVisible = true
                        holder.binding.ivImage8.setNetImage(
                            roundedCorner = 4f,
                            url = picInfoList[8].url
                        )
                    }
                } else {
                    holder.binding.imageLine0.isGone = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                }
                holder.binding.tvTime.text = item?.bean?.createTime?.formatTimeForVideoComment(context)
                holder.binding.ivThumbUp.isSelected = 1 == item?.bean?.thumbUp
                holder.binding.tvThumbUpCount.isSelected = 1 == item?.bean?.thumbUp
                if ((item?.bean?.thumbUpCount ?: 0) > 0) {
                    holder.binding.tvThumbUpCount.text = "${item?.bean?.thumbUpCount}"
                } else {
                    holder.binding.tvThumbUpCount.setText(R.string.thumbUp)
                }
            }
        }).addItemType(ItemEntity.TYPE_MORE, object : OnMultiItemAdapterListener<ItemEntity, MoreVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MoreVH {
                // The more row reuses the video comment's more/less layout.
                return MoreVH(ItemVideoCommentMoreBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: MoreVH, position: Int, item: ItemEntity?) {
                // Flags are checked in order, so isCount wins over isHasMore and a row with both
                // set shows only the reply count.
                when {
                    // Collapsed state: llMore shows the expand_count_replies text filled with the
                    // bean's commentCount, and the less control and its line hide.
                    true == item?.isCount -> {
                        holder.binding.tvMore.text = context.getString(
                            R.string.expand_count_replies,
                            item?.bean?.commentCount
                        )
                        holder.binding.llMore.isVisible = true
                        holder.binding.llLess.isGone = true
                        holder.binding.lineLess.isGone = true
                    }
                    // Partly expanded state: both the show-more and less controls appear, without
                    // the separator line.
                    true == item?.isHasMore -> {
                        holder.binding.tvMore.setText(R.string.show_more)
                        holder.binding.llMore.isVisible = true
                        holder.binding.llLess.isVisible = true
                        holder.binding.lineLess.isGone = true
                    }
                    else -> {
                        // Fully expanded state: only the less control and its line show.
                        holder.binding.llMore.isGone = true
                        holder.binding.llLess.isVisible = true
                        holder.binding.lineLess.isVisible = true
                    }
                }
            }
        }).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    /**
     * Built on first use from the adapter's context and reused for every bind after that.
     */
    private val messageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForServiceMessageList(context)
    }

    /**
     * Removes long-press handlers from the given views; used when a row has no text, since
     * setContentView may have put them on these recycled views.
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
        // For count 4, slots 4 to 8 are cleared and slots 0 to 3 are left for the loads that
        // follow.
        slots.forEachIndexed { i, v ->
            if (i >= count) {
                Glide.with(v).clear(v)
                v.setImageDrawable(null)
            }
        }
    }

    /**
     * Host callback for image taps. The default does nothing, so taps have no effect until a host
     * assigns it.
     */
    var onImageClick: (position: Int, idx: Int) -> Unit = { position: Int, idx: Int -> }

    /**
     * Prepares tvContent for selection on each bind and installs two ways to open the copy popup.
     * A long press on the item, the text or any image slot selects all the text. Ending a drag
     * selection shows the popup for the selected range.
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
        ivImage8: AppCompatImageView,
    ) {
        // Drops any selection left over from the row this holder showed before.
        tvContent.cancelSelection()
        // The selection limits cover the whole current text, which is why the text has to be set
        // before this call.
        tvContent.limitStart = 0
        tvContent.limitEnd = tvContent.text.length
        // Lets spans in the text respond to taps.
        tvContent.movementMethod = LinkMovementClickMethod.getInstance()
        listOf(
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
            ivImage8,
        ).forEach {
            // Returning true consumes the long press, so the view's other long-click handling does
            // not run after the popup opens.
            it.setOnLongClickListener {
                showPop(tvContent, itemView, false)
                return@setOnLongClickListener true
            }
        }
        // Runs when a drag selection ends. The popup is placed using the 70dp width and is shown
        // only for a non-empty range.
        tvContent.onSelectedTextEnd = {
            val point = getMenuLocation(
                itemView, tvContent,
                if (false) getDpInt(140f) else getDpInt(
                    70f
                ), getDpInt(70f)
            )
            if (tvContent.mySelectionStart != tvContent.mySelectionEnd) {
                // A new ChatPopupWindow is created for each selection. Dismissing it clears the
                // selection, and copy puts the selected substring on the clipboard.
                ChatPopupWindow(context).apply {
                    isShowAtTA(false)
                    setOnDismissListener {
                        tvContent.cancelSelection()
                    }
                    onCopyClickListener = {
                        tvContent.text?.subSequence(
                            tvContent.mySelectionStart,
                            tvContent.mySelectionEnd
                        )?.toString()?.let { context.copyTextToClipboard(it) }
                    }
                    onAtTAClickListener = {
                    }
                }.showAtLocation(tvContent, Gravity.NO_GRAVITY, point.x, point.y)
            }
        }
    }

    /**
     * Selects the whole text, then opens the popup above it. isShowAt chooses a 140dp width
     * instead of 70dp for placement and is passed to isShowAtTA.
     */
    private fun showPop(tvContent: SelectableTextView, itemView: View, isShowAt: Boolean) {
        tvContent.text?.length?.let { _ ->
            tvContent.setSelection(0, tvContent.text.length)
        }
        val point = getMenuLocation(
            itemView, tvContent,
            if (isShowAt) getDpInt(140f) else getDpInt(
                70f
            ), getDpInt(70f)
        )
        // Copy reads mySelectionStart and mySelectionEnd at click time; after setSelection above,
        // these cover the whole text unless the selection has changed since.
        ChatPopupWindow(context).apply {
            isShowAtTA(isShowAt)
            setOnDismissListener {
                tvContent.cancelSelection()
            }
            onCopyClickListener = {
                tvContent.text?.subSequence(
                    tvContent.mySelectionStart,
                    tvContent.mySelectionEnd
                )?.toString()?.let { context.copyTextToClipboard(it) }
            }
            onAtTAClickListener = {
            }
        }.showAtLocation(tvContent, Gravity.NO_GRAVITY, point.x, point.y)
    }

    /**
     * Returns the popup's top-left window position in pixels. The popup is centred horizontally
     * over tvContent and sits popupHeight plus 16 px above the visible top of the content, then is
     * pushed back inside the left, top and right edges.
     */
    private fun getMenuLocation(
        itemView: View,
        tvContent: View,
        popupWidth: Int,
        popupHeight: Int
    ): Point {
        // 获取item的位置
        val itemLocation = IntArray(2)
        itemView.getLocationInWindow(itemLocation)
        // If the item is scrolled partly above the RecyclerView, its top is clamped to the list's
        // top so the popup anchors to the visible part.
        if (itemView.parent is RecyclerView) {
            // 获取父布局的位置信息
            val parentLocation = IntArray(2)
            (itemView.parent as RecyclerView).getLocationInWindow(parentLocation)
            if ((itemLocation[1] < parentLocation[1])) {
                itemLocation[1] = parentLocation[1]
            }
        }
        val layoutLocation = IntArray(2)
        tvContent.getLocationInWindow(layoutLocation)
        // The content top is whichever is lower on screen (the larger y) of the text top and the
        // clamped item top.
        val contentTopY = if (layoutLocation[1] > itemLocation[1]) {
            layoutLocation[1]
        } else {
            itemLocation[1]
        }
        // Example: text at x 100 with width 400 and popupWidth 210 gives 100 + 200 - 105 = 195.
        // With contentTopY 500 and popupHeight 210, pointY is 500 - 210 - 16 = 274.
        var pointX = layoutLocation[0] + tvContent.width / 2 - popupWidth / 2
        var pointY = contentTopY - popupHeight - 16
        // The edge clamps use a 16 px margin: a popup starting at or left of 0 moves to x 16, and
        // one above the window top moves to y 16.
        if (pointX <= 0) {
            pointX = 16
        }
        if (pointY < 0) {
            pointY = 16
        }
        // Right edge: on a 1080 px screen with popupWidth 210 and pointX 900, the sum 1110 exceeds
        // 1080, so pointX becomes 1080 - 210 - 16 = 854.
        if ((pointX + popupWidth) > TextLayoutUtil.getScreenWidth(context)) {
            pointX = TextLayoutUtil.getScreenWidth(context) - popupWidth - 16
        }
        return Point(pointX, pointY)
    }

    /**
     * One adapter row. itemType picks the layout and holder, bean is the comment the row shows or
     * counts for, and isCount and isHasMore choose the more row's state; all flags except itemType
     * and bean can be changed in place.
     */
    data class ItemEntity(
        val itemType: Int,
        val bean: CommentListV2ResponseBean.Comment?,
        var isLoading: Boolean,
        var isHasMore: Boolean,
        // 區分是 加载更多还是加载数量
        var isCount: Boolean,
        var page: Int = 1,
    ) {

        companion object {

            const val TYPE_ROOT_COMMENT = 0
            const val TYPE_REPLY_COMMENT = 1
            const val TYPE_MORE = 2

            /**
             * Comment rows start with every flag false and page 0.
             */
            fun createRootItem(bean: CommentListV2ResponseBean.Comment): ItemEntity {
                return ItemEntity(TYPE_ROOT_COMMENT, bean, false, false, false, 0)
            }

            fun createReplyItem(bean: CommentListV2ResponseBean.Comment): ItemEntity {
                return ItemEntity(TYPE_REPLY_COMMENT, bean, false, false, false, 0)
            }

            /**
             * A new more row starts in the count state with page 1, so it shows the
             * expand_count_replies text until its flags are changed.
             */
            fun createMoreItem(bean: CommentListV2ResponseBean.Comment): ItemEntity {
                return ItemEntity(TYPE_MORE, bean, false, false, true, 1)
            }
        }
    }

    /**
     * Each holder only exposes its view binding to the matching onBind.
     */
    class RootVH(val binding: ItemPictureCommentRootBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ReplyVH(val binding: ItemPictureCommentReplyBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MoreVH(val binding: ItemVideoCommentMoreBinding) :
        RecyclerView.ViewHolder(binding.root)
}
