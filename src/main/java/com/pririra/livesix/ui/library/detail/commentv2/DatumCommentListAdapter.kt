/*
 * Adapts a list of comment rows for a RecyclerView, with three row kinds: root comments, replies,
 * and a footer that expands or collapses replies. The kind comes from each ItemEntity's itemType
 * through onItemViewType. Root and reply rows bind the same way: avatar, nickname coloured by the
 * admin flag, text parsed by the shared MessageSpannableBuilder into a SelectableTextView, up to
 * nine pictures in three lines, time and thumb-up state. setContentView attaches long-press and
 * selection-end handlers that open a ChatPopupWindow placed by getMenuLocation and offering copy;
 * clearLongClick removes them when a row has no text. Picture taps go out through onImageClick,
 * which the owner of the adapter sets.
 */
package com.pririra.livesix.ui.library.detail.commentv2

import android.content.Context
import android.graphics.Color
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

class DatumCommentListAdapter :
    BaseMultiItemAdapter<DatumCommentListAdapter.ItemEntity>() {

    /**
     * Called with the adapter position of the row and the tapped slot index 0 to 8; the default
     * does nothing, so the owner must assign it to react to taps.
     */
    var onImageClick: (Int, Int) -> Unit = { _, _ -> }

    /**
     * Built on first use from the adapter's context, so creation waits until the first row with
     * text is bound. The one parser is shared by root and reply rows.
     */
    private val messageSpannableBuilder: MessageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForServiceMessageList(context)
    }

    init {
        // Each of the nine listeners maps one slot id to its slot index; i is the adapter
        // position. The callback fires only when the row's picInfoList is non-null and non-empty.
        // For example, tapping ivImage4 on the row at position 3 calls onImageClick(3, 4).
        addOnItemChildClickListener(R.id.ivImage0) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 0)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage1) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 1)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage2) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 2)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage3) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 3)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage4) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 4)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage5) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 5)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage6) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 6)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage7) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 7)
                }
            }
        }
        addOnItemChildClickListener(R.id.ivImage8) { _, _, i ->
            items[i].bean?.picInfoList?.let {
                if (it.isNotEmpty()) {
                    onImageClick.invoke(i, 8)
                }
            }
        }
        // Root comment rows. onCreate inflates with attachToRoot false because the RecyclerView
        // attaches the view itself.
        addItemType(ItemEntity.TYPE_ROOT_COMMENT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, RootVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RootVH {
                val binding = ItemPictureCommentRootBinding.inflate(LayoutInflater.from(context), parent, false)
                return RootVH(binding)
            }

            override fun onBind(holder: RootVH, position: Int, item: ItemEntity?) {
                // The same drawable serves as both the loading placeholder and the error image.
                holder.binding.ivAvatar.setNetImage(
                    url = item?.bean?.avatar,
                    isCircle = true,
                    errorHolder = R.drawable.ic_avatar_placeholder,
                    placeholder = R.drawable.ic_avatar_placeholder
                )
                holder.binding.tvNickname.text = item?.bean?.nickname
                // Comparing with true makes a null item or bean take the non-admin colour.
                if (item?.bean?.isAdminComment() == true) {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#CF2A2A"))
                } else {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#4B4B55"))
                }
                // With no text the container is hidden, and setContentView is skipped, so no
                // long-press or selection handlers are attached on this bind, and any left from an
                // earlier bind are removed.
                if (item?.bean?.content.isNullOrEmpty()) {
                    holder.binding.tvContentContainer.isGone = true
                    clearLongClick(
                        holder.itemView, holder.binding.tvContent,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
                } else {
                    holder.binding.tvContentContainer.isVisible = true
                    // Wraps the raw comment text in a text-only message model so that the same
                    // span parser that formats chat messages can format it.
                    val model = LiveMessageIntrinsicModel().apply {
                        message = LiveMessageIntrinsicModel.Message.createOnlyTextMessage(item?.bean?.content)
                    }
                    holder.binding.tvContent.text = messageSpannableBuilder.parse(model)
                    // Must run after the text is set, because setContentView reads
                    // tvContent.text.length for the selection limit; calling it earlier would keep
                    // the previous row's length.
                    setContentView(
                        itemView = holder.itemView,
                        tvContent = holder.binding.tvContent,
                        ivImage0 = holder.binding.ivImage0,
                        ivImage1 = holder.binding.ivImage1,
                        ivImage2 = holder.binding.ivImage2,
                        ivImage3 = holder.binding.ivImage3,
                        ivImage4 = holder.binding.ivImage4,
                        ivImage5 = holder.binding.ivImage5,
                        ivImage6 = holder.binding.ivImage6,
                        ivImage7 = holder.binding.ivImage7,
                        ivImage8 = holder.binding.ivImage8
                    )
                }
                val picInfoList = item?.bean?.picInfoList
                if (picInfoList.isNullOrEmpty()) {
                    holder.binding.imageLine0.isGone = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                } else {
                    // These defaults are set before the thresholds so that a recycled view which
                    // last showed more lines is reset to one line.
                    holder.binding.imageLine0.isVisible = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                    // Slots are cleared before loading so that a recycled row does not keep
                    // pictures from a longer list in slots this row doesn't fill.
                    clearUnusedImageSlots(
                        picInfoList.size,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
                    holder.binding.ivImage0.setNetImage(
                        roundedCorner = 4f,
                        url = picInfoList[0].url
                    )
                    // Each threshold block sets all three line visibilities again, so the final
                    // state is decided by the highest threshold the size passes.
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
                }
                // A null createTime leaves the text null, so the time view shows nothing.
                holder.binding.tvTime.text = item?.bean?.createTime?.let {
                    it.formatTimeForVideoComment(context)
                }
                // Only thumbUp == 1 counts as liked; any other value or null is unliked. The
                // selected state is set on the icon and the count together.
                val isLiked = item?.bean?.thumbUp == 1
                holder.binding.ivThumbUp.isSelected = isLiked
                holder.binding.tvThumbUpCount.isSelected = isLiked
                // A count above zero is shown as a number; zero, a negative count or null falls
                // back to the thumbUp string. For example, 12 shows "12" and 0 shows the label.
                item?.bean?.thumbUpCount?.takeIf {
                    it > 0
                }?.let {
                    holder.binding.tvThumbUpCount.text = it.toString()
                } ?: let {
                    holder.binding.tvThumbUpCount.setText(R.string.thumbUp)
                }
            }
        }).addItemType(ItemEntity.TYPE_REPLY_COMMENT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, ReplyVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ReplyVH {
                val binding = ItemPictureCommentReplyBinding.inflate(LayoutInflater.from(context), parent, false)
                return ReplyVH(binding)
            }

            // Binds reply rows the same way as root rows, plus the target nickname.
            override fun onBind(holder: ReplyVH, position: Int, item: ItemEntity?) {
                holder.binding.ivAvatar.setNetImage(
                    url = item?.bean?.avatar,
                    isCircle = true,
                    errorHolder = R.drawable.ic_avatar_placeholder,
                    placeholder = R.drawable.ic_avatar_placeholder
                )
                holder.binding.tvNickname.text = item?.bean?.nickname
                if (item?.bean?.isAdminComment() == true) {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#CF2A2A"))
                } else {
                    holder.binding.tvNickname.setTextColor(Color.parseColor("#4B4B55"))
                }
                // The target nickname is shown only when the reply's toUserId differs from the
                // root comment's user id. For example, 7 against 7 hides it, and two nulls count
                // as equal and also hide it.
                if (item?.bean?.toUserId != item?.bean?._rootCommentUserId) {
                    holder.binding.tvAtNickname.isVisible = true
                    holder.binding.tvAtNickname.text = item?.bean?.toUserNickname
                } else {
                    holder.binding.tvAtNickname.isGone = true
                }
                // As in root rows, a row without text hides its container and detaches the
                // long-press handlers left from an earlier bind.
                if (item?.bean?.content.isNullOrEmpty()) {
                    holder.binding.tvContentContainer.isGone = true
                    clearLongClick(
                        holder.itemView, holder.binding.tvContent,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
                } else {
                    holder.binding.tvContentContainer.isVisible = true
                    val model = LiveMessageIntrinsicModel().apply {
                        message = LiveMessageIntrinsicModel.Message.createOnlyTextMessage(item?.bean?.content)
                    }
                    holder.binding.tvContent.text = messageSpannableBuilder.parse(model)
                    setContentView(
                        itemView = holder.itemView,
                        tvContent = holder.binding.tvContent,
                        ivImage0 = holder.binding.ivImage0,
                        ivImage1 = holder.binding.ivImage1,
                        ivImage2 = holder.binding.ivImage2,
                        ivImage3 = holder.binding.ivImage3,
                        ivImage4 = holder.binding.ivImage4,
                        ivImage5 = holder.binding.ivImage5,
                        ivImage6 = holder.binding.ivImage6,
                        ivImage7 = holder.binding.ivImage7,
                        ivImage8 = holder.binding.ivImage8
                    )
                }
                // Same three-line picture layout and slot clearing as in root rows.
                val picInfoList = item?.bean?.picInfoList
                if (picInfoList.isNullOrEmpty()) {
                    holder.binding.imageLine0.isGone = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                } else {
                    holder.binding.imageLine0.isVisible = true
                    holder.binding.imageLine1.isGone = true
                    holder.binding.imageLine2.isGone = true
                    clearUnusedImageSlots(
                        picInfoList.size,
                        holder.binding.ivImage0, holder.binding.ivImage1, holder.binding.ivImage2,
                        holder.binding.ivImage3, holder.binding.ivImage4, holder.binding.ivImage5,
                        holder.binding.ivImage6, holder.binding.ivImage7, holder.binding.ivImage8
                    )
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
                }
                holder.binding.tvTime.text = item?.bean?.createTime?.let {
                    it.formatTimeForVideoComment(context)
                }
                val isLiked = item?.bean?.thumbUp == 1
                holder.binding.ivThumbUp.isSelected = isLiked
                holder.binding.tvThumbUpCount.isSelected = isLiked
                item?.bean?.thumbUpCount?.takeIf {
                    it > 0
                }?.let {
                    holder.binding.tvThumbUpCount.text = it.toString()
                } ?: let {
                    holder.binding.tvThumbUpCount.setText(R.string.thumbUp)
                }
            }
        }).addItemType(ItemEntity.TYPE_MORE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, MoreVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MoreVH {
                val binding = ItemVideoCommentMoreBinding.inflate(LayoutInflater.from(context), parent, false)
                return MoreVH(binding)
            }

            // isCount is checked first, so it wins over isHasMore. In the count state only the
            // expand row is shown, with bean.commentCount filled into the string. In the has-more
            // state both "show more" and the collapse row are shown. Otherwise only the collapse
            // row and its line are shown. The flags are vars, so the caller changes them and
            // rebinds the row.
            override fun onBind(holder: MoreVH, position: Int, item: ItemEntity?) {
                if (item?.isCount == true) {
                    holder.binding.tvMore.text = context.getString(R.string.expand_count_replies, item.bean?.commentCount)
                    holder.binding.llMore.isVisible = true
                    holder.binding.llLess.isGone = true
                    holder.binding.lineLess.isGone = true
                } else if (item?.isHasMore == true) {
                    holder.binding.tvMore.setText(R.string.show_more)
                    holder.binding.llMore.isVisible = true
                    holder.binding.llLess.isVisible = true
                    holder.binding.lineLess.isGone = true
                } else {
                    holder.binding.llMore.isGone = true
                    holder.binding.llLess.isVisible = true
                    holder.binding.lineLess.isVisible = true
                }
            }
        }).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    /**
     * Prepares a bound text row for selection and copy. It clears any selection carried over by a
     * recycled view, sets the selectable range to the whole text, and hooks long-press on the row
     * and on every picture slot. It also hooks the end of a drag selection.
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
        // Needed because views are recycled: a selection from the previous comment would otherwise
        // remain on the new text.
        tvContent.cancelSelection()
        tvContent.limitStart = 0
        // The limits cover the whole text; for example, a 20-character comment gives a range of 0
        // to 20.
        tvContent.limitEnd = tvContent.text.length
        // Lets clickable spans produced by the parser respond to taps.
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
            ivImage8
        ).forEach {
            // Long-press on the row itself or on any of the nine slots opens the same whole-text
            // popup; returning true consumes the event.
            it.setOnLongClickListener {
                // 长按 是 所有 字
                showPop(tvContent, this@DatumCommentListAdapter, itemView, false)
                return@setOnLongClickListener true
            }
        }
        // Fixed at false here, so the menu is sized 70dp wide by 70dp high and false is passed to
        // isShowAtTA.
        val isShowAt = false
        // Runs when a drag selection ends. The menu position is computed first, but the popup
        // opens only when the selection is non-empty, that is, when its start differs from its
        // end.
        tvContent.onSelectedTextEnd = {
            val point = getMenuLocation(itemView, tvContent, if (isShowAt) 140f.getDpInt() else 70f.getDpInt(), 70f.getDpInt())
            if (tvContent.mySelectionStart != tvContent.mySelectionEnd) {
                val window = ChatPopupWindow(context).apply {
                    isShowAtTA(isShowAt)
                    // Dismissing the popup removes the highlight, so the text does not stay
                    // selected after the menu closes.
                    setOnDismissListener {
                        tvContent.cancelSelection()
                    }
                    onCopyClickListener = {
                        val selectedText = tvContent.text?.subSequence(tvContent.mySelectionStart, tvContent.mySelectionEnd)?.toString()
                        selectedText?.let {
                            context.copyTextToClipboard(it)
                        }
                    }
                    onAtTAClickListener = {
                    }
                }
                window.showAtLocation(tvContent, Gravity.NO_GRAVITY, point.x, point.y)
            }
        }
    }

    /**
     * Setting the listener to null detaches the handler that setContentView attached on an earlier
     * bind of the recycled view.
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
        // For example, a count of 4 clears slots 4 to 8 and leaves slots 0 to 3 for the caller to
        // load.
        slots.forEachIndexed { i, v ->
            if (i >= count) {
                Glide.with(v).clear(v)
                v.setImageDrawable(null)
            }
        }
    }

    /**
     * Long-press path: selects the whole text, then opens the copy popup above it, so copy takes
     * the full comment. The adapter is passed in for its context and for getMenuLocation.
     */
    private fun showPop(
        view: SelectableTextView,
        adapter: DatumCommentListAdapter,
        itemView: View,
        isShowAt: Boolean
    ) {
        // Selection is set before the popup is built, so onCopyClickListener reads a range
        // covering the whole text.
        if (view.text != null) {
            view.setSelection(0, view.text.length)
        }
        // The menu is 70dp square while isShowAt is false and 140dp wide when it is true.
        val point = adapter.getMenuLocation(itemView, view, if (isShowAt) 140f.getDpInt() else 70f.getDpInt(), 70f.getDpInt())
        val window = ChatPopupWindow(adapter.context).apply {
            isShowAtTA(isShowAt)
            setOnDismissListener {
                view.cancelSelection()
            }
            onCopyClickListener = {
                val selectedText = view.text?.subSequence(view.mySelectionStart, view.mySelectionEnd)?.toString()
                selectedText?.let {
                    context.copyTextToClipboard(it)
                }
            }
            onAtTAClickListener = {
            }
        }
        window.showAtLocation(view, Gravity.NO_GRAVITY, point.x, point.y)
    }

    /**
     * Returns the window coordinates for the popup's top-left corner. The popup is centred
     * horizontally over the view and placed above it. offset is in raw pixels, not dp.
     */
    private fun getMenuLocation(itemView: View, view: View, width: Int, height: Int): android.graphics.Point {
        val offset = 16
        val itemLocation = IntArray(2)
        itemView.getLocationInWindow(itemLocation)
        // When the row is partly scrolled above the top of the RecyclerView, its top is clamped to
        // the list's top, so the menu is not placed off the visible list.
        if (itemView.parent is RecyclerView) {
            val parentLocation = IntArray(2)
            (itemView.parent as RecyclerView).getLocationInWindow(parentLocation)
            if (itemLocation[1] < parentLocation[1]) {
                itemLocation[1] = parentLocation[1]
            }
        }
        val selectedLocation = IntArray(2)
        view.getLocationInWindow(selectedLocation)
        // Uses whichever top is lower on screen, the text view's or the clamped row's.
        val top = if (selectedLocation[1] > itemLocation[1]) selectedLocation[1] else itemLocation[1]
        // Worked example: a view at x 100 that is 200px wide, with a 210px menu, gives x = 100 +
        // 100 - 105 = 95. With top 500 and height 210, y = 500 - 210 - 16 = 274.
        var x = selectedLocation[0] + view.width / 2 - width / 2
        var y = top - height - offset
        // The menu is kept 16px from the left and top edges when it would fall off them.
        if (x <= 0) {
            x = 16
        }
        if (y < 0) {
            y = 16
        }
        // On right overflow, the menu's right edge is moved 16px inside the screen width. For
        // example, a 1080px screen and a 210px menu give x = 854.
        if (x + width > TextLayoutUtil.getScreenWidth(context)) {
            x = TextLayoutUtil.getScreenWidth(context) - width - 16
        }
        return android.graphics.Point(x, y)
    }

    /**
     * The holders keep the generated bindings so that onBind reaches the views without lookups.
     */
    class RootVH(val binding: ItemPictureCommentRootBinding) : RecyclerView.ViewHolder(binding.root)
    class ReplyVH(val binding: ItemPictureCommentReplyBinding) : RecyclerView.ViewHolder(binding.root)
    class MoreVH(val binding: ItemVideoCommentMoreBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One row of the list. itemType chooses the layout, and bean supplies the comment fields, or
     * commentCount for a More row. isHasMore and isCount pick the More row's state. isLoading and
     * page are mutable state kept with the row; this adapter reads neither of them.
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
            const val TYPE_ROOT_COMMENT = 0
            const val TYPE_REPLY_COMMENT = 1
            const val TYPE_MORE = 2

            /**
             * Root and reply items start at page 0 with all flags false.
             */
            fun createRootItem(bean: CommentListV2ResponseBean.Comment) = ItemEntity(
                itemType = TYPE_ROOT_COMMENT,
                bean = bean,
                isLoading = false,
                isHasMore = false,
                isCount = false,
                page = 0
            )

            fun createReplyItem(bean: CommentListV2ResponseBean.Comment) = ItemEntity(
                itemType = TYPE_REPLY_COMMENT,
                bean = bean,
                isLoading = false,
                isHasMore = false,
                isCount = false,
                page = 0
            )

            /**
             * A More item keeps the default page 1 and starts with isCount true, so it first shows
             * the "expand N replies" text.
             */
            fun createMoreItem(bean: CommentListV2ResponseBean.Comment) = ItemEntity(
                itemType = TYPE_MORE,
                bean = bean,
                isLoading = false,
                isHasMore = false,
                isCount = true
            )
        }
    }
}
