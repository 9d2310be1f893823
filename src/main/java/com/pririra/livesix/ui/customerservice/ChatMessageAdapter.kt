/*
 * Shows a customer-service chat in a RecyclerView using four row layouts, picked by whether a
 * message belongs to the logged-in user and whether it is an image. getItemViewType chooses the
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it through
 * shared helpers for the header (time, avatar, nickname), text body and image body. Text rows
 * support long-press or drag selection, which opens a ChatPopupWindow offering copy and an action
 * passed to onItemLongClickListener. The adapter only reads the list it is given, so any change to
 * it and its notify call come from the list's owner.
 */
package com.pririra.livesix.ui.customerservice

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.getFormatDateForOnlineService
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.chatroom.ChatPopupWindow
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.LinkMovementClickMethod

/**
 * The context inflates every row and builds the popup windows; list is indexed directly by adapter
 * position, so it must stay in step with the notifications the adapter receives.
 */
class ChatMessageAdapter constructor(val context: Context, private val list: List<LiveMessageModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three callbacks are optional; while one is null its event is silently dropped.
     */
    var onItemViewAttachedListener: OnItemViewAttachedListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null
    var onImageClickListener: OnImageClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder has no current
        // binding, so listeners should check it before indexing.
        onItemViewAttachedListener?.onItemViewAttached(holder.adapterPosition)
    }

    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        // A message counts as the user's own only when someone is logged in, the user ids match
        // and the sender's role is 0. A message with the same id but another role is shown on the
        // left.
        val isMine = if (UserInfoManager.isLogin()) {
            UserInfoManager.getUserInfo()?.userId == item.user?.userId && item.user?.role == 0
        } else {
            false
        }
        return when {
            isMine -> {
                // Any type other than "image", including a null message or type, is drawn as text.
                when (item.message?.type) {
                    "image" -> VIEW_TYPE_IMAGE_RIGHT
                    else -> VIEW_TYPE_TEXT_RIGHT
                }
            }
            else -> {
                when (item.message?.type) {
                    "image" -> VIEW_TYPE_IMAGE_LEFT
                    else -> VIEW_TYPE_TEXT_LEFT
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Unknown view types fall through to the left text layout, which is also the layout for
        // VIEW_TYPE_TEXT_LEFT.
        return when (viewType) {
            VIEW_TYPE_TEXT_RIGHT -> TextRightViewHolder(
                inflater.inflate(
                    R.layout.item_chat_service_text_right,
                    parent,
                    false
                )
            )
            VIEW_TYPE_IMAGE_LEFT -> ImageLeftViewHolder(
                inflater.inflate(
                    R.layout.item_chat_service_image_left,
                    parent,
                    false
                )
            )
            VIEW_TYPE_IMAGE_RIGHT -> ImageRightViewHolder(
                inflater.inflate(
                    R.layout.item_chat_service_image_right,
                    parent,
                    false
                )
            )
            else -> TextLeftViewHolder(inflater.inflate(R.layout.item_chat_service_text_left, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The tag holds the position from the last bind, so it goes stale if rows are inserted
        // above without a rebind.
        holder.itemView.tag = position
        when (holder) {
            is TextLeftViewHolder -> {
                setUserInfoAndTime(position, item, holder.tvTime, holder.ivAvatar, holder.tvNickname)
                setText(position, item, holder.tvContent)
            }
            is TextRightViewHolder -> {
                setUserInfoAndTime(position, item, holder.tvTime, holder.ivAvatar, holder.tvNickname)
                setText(position, item, holder.tvContent)
            }
            is ImageLeftViewHolder -> {
                setUserInfoAndTime(position, item, holder.tvTime, holder.ivAvatar, holder.tvNickname)
                setImage(position, item, holder.ivVertical, holder.ivHorizontal)
            }
            is ImageRightViewHolder -> {
                setUserInfoAndTime(position, item, holder.tvTime, holder.ivAvatar, holder.tvNickname)
                setImage(position, item, holder.ivVertical, holder.ivHorizontal)
            }
        }
    }

    private fun setUserInfoAndTime(
        position: Int,
        item: LiveMessageModel,
        tvTime: TextView,
        ivAvatar: ImageView,
        tvNickname: TextView
    ) {
        tvTime.text = item.timestamp?.getFormatDateForOnlineService()
        // The first row always shows its time, so the conversation opens with a timestamp.
        if (position == 0) {
            tvTime.visibility = View.VISIBLE
        } else {
            val lastTimestamp = list[position - 1].timestamp
            when {
                lastTimestamp == null -> {
                    tvTime.visibility = View.VISIBLE
                }
                item.timestamp == null -> {
                    tvTime.visibility = View.GONE
                }
                else -> {
                    // Rows within five minutes (300000) of the previous row hide their time. For
                    // example, a gap of 299000 hides it, 301000 shows it, and a negative gap from
                    // out-of-order rows also hides it.
                    tvTime.visibility = if (item.timestamp!! - lastTimestamp <= 5 * 60 * 1000L) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }
        // A null or failing avatar URL falls back to the placeholder drawable.
        ivAvatar.setNetImage(
            item.user?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        tvNickname.text = item.user?.nickname
    }

    private fun setText(
        position: Int,
        item: LiveMessageModel,
        tvContent: SelectableTextView
    ) {
        // Recycled holders can still hold another message's selection, so it is cleared before new
        // text is set.
        tvContent.cancelSelection()
        tvContent.text = item.spannableString
        // Selection limits are applied when the item has them. A null index restores the view's
        // default limit.
        tvContent.limitStart = item.textStartIndex ?: 0
        tvContent.limitEnd = item.textEndIndex ?: Int.MAX_VALUE
        // This movement method lets clickable spans inside the spannable text receive taps.
        tvContent.movementMethod = LinkMovementClickMethod.getInstance()
        // isShowAt is fixed at false, so both menus use a 70dp by 70dp offset and the popup always
        // receives false from isShowAtTA.
        val isShowAt = false
        // A long press is not consumed (returns false) when either index is missing or the range
        // is empty. For example, start 3 and end 3 return false.
        tvContent.setOnLongClickListener {
            if (item.textStartIndex == null) return@setOnLongClickListener false
            if (item.textEndIndex == null) return@setOnLongClickListener false
            if (item.textEndIndex!! <= item.textStartIndex!!) return@setOnLongClickListener false

            // This only checks that the text is non-null; the item's indices are not compared with
            // the text length.
            tvContent.text?.length?.let {
                tvContent.setSelection(item.textStartIndex!!, item.textEndIndex!!)
            }

            val point =
                tvContent.getMenuLocation(if (isShowAt) getDpInt(140f) else getDpInt(70f), getDpInt(70f))
            val popWindow = ChatPopupWindow(context)
            popWindow.isShowAtTA(isShowAt)
            // Dismissing the popup by any route clears the highlight, so no selection outlives its
            // menu.
            popWindow.setOnDismissListener {
                tvContent.cancelSelection()
            }
            // Copy reads the view's current selection bounds, not the item's indices, so it
            // follows any later change to the selection.
            popWindow.onCopyClickListener = {
                val text = tvContent.text?.subSequence(tvContent.mySelectionStart, tvContent.mySelectionEnd)?.toString()
                text?.let {
                    popWindow.getContext().copyTextToClipboard(it)
                }
            }
            // The position is the one captured at bind time, so it may be stale if the list
            // shifted without rebinding.
            popWindow.onAtTAClickListener = {
                onItemLongClickListener?.onItemLongClick(position, item)
            }
            popWindow.showAtLocation(
                tvContent,
                Gravity.NO_GRAVITY,
                point.x,
                point.y
            )

            // Returning true consumes the long press, so no default long-click handling runs.
            true
        }
        // Runs when a drag selection finishes and shows the same popup, but only for a non-empty
        // selection.
        tvContent.onSelectedTextEnd = {
            val point =
                tvContent.getMenuLocation(if (isShowAt) getDpInt(140f) else getDpInt(70f), getDpInt(70f))

            if (tvContent.mySelectionStart != tvContent.mySelectionEnd) {
                val popWindow = ChatPopupWindow(context)
                popWindow.isShowAtTA(isShowAt)
                popWindow.setOnDismissListener {
                    tvContent.cancelSelection()
                }
                popWindow.onCopyClickListener = {
                    val text = tvContent.text?.subSequence(tvContent.mySelectionStart, tvContent.mySelectionEnd)?.toString()
                    text?.let {
                        popWindow.getContext().copyTextToClipboard(it)
                    }
                }
                popWindow.onAtTAClickListener = {
                    onItemLongClickListener?.onItemLongClick(position, item)
                }
                popWindow.showAtLocation(
                    tvContent,
                    Gravity.NO_GRAVITY,
                    point.x,
                    point.y
                )
            }
        }
    }

    private fun setImage(
        position: Int,
        item: LiveMessageModel,
        ivVertical: ImageView,
        ivHorizontal: ImageView
    ) {
        // Missing thumbnail sizes become 0, so 0 by 0 counts as vertical.
        val width = item.message?.thumbWidth ?: 0
        val height = item.message?.thumbHeight ?: 0
        // Square images count as vertical. For example, 300x400 and 300x300 use ivVertical, while
        // 400x300 uses ivHorizontal.
        val isVertical = height >= width
        // Exactly one of the two image views is visible, so a recycled holder never shows both.
        ivVertical.visibility = if (isVertical) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivHorizontal.visibility = if (isVertical) {
            View.GONE
        } else {
            View.VISIBLE
        }
        when {
            isVertical -> {
                ivVertical.setNetImage(
                    item.message?.thumb,
                    roundedCorner = 2f,
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_v,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_v
                )
            }
            else -> {
                ivHorizontal.setNetImage(
                    item.message?.thumb,
                    roundedCorner = 2f,
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_h,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_h
                )
            }
        }
        // Both views get listeners because either one may be the visible view after a rebind.
        ivVertical.setOnClickListener {
            onImageClickListener?.onImageClick(position, item)
        }
        ivHorizontal.setOnClickListener {
            onImageClickListener?.onImageClick(position, item)
        }
    }

    /**
     * Each holder caches its views once; all four layouts must define the ids they look up, or
     * findViewById fails when the property is assigned.
     */
    class TextLeftViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
    }

    class TextRightViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
    }

    class ImageLeftViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val ivHorizontal: ImageView = view.findViewById(R.id.ivHorizontal)
        val ivVertical: ImageView = view.findViewById(R.id.ivVertical)
    }

    class ImageRightViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val ivHorizontal: ImageView = view.findViewById(R.id.ivHorizontal)
        val ivVertical: ImageView = view.findViewById(R.id.ivVertical)
    }

    /**
     * These values only need to be distinct; onCreateViewHolder maps each to a layout and treats
     * anything else as left text.
     */
    companion object {
        private const val VIEW_TYPE_TEXT_LEFT = 0
        private const val VIEW_TYPE_TEXT_RIGHT = 1
        private const val VIEW_TYPE_IMAGE_LEFT = 2
        private const val VIEW_TYPE_IMAGE_RIGHT = 3
    }

    /**
     * Called each time a row is attached to the window, for example while scrolling.
     */
    interface OnItemViewAttachedListener {
        fun onItemViewAttached(adapterPosition: Int)
    }

    /**
     * Called from the popup's action item on a text row, with the bound position and message.
     */
    interface OnItemLongClickListener {
        fun onItemLongClick(adapterPosition: Int, item: LiveMessageModel)
    }

    /**
     * Called when whichever thumbnail view is visible on an image row is tapped.
     */
    interface OnImageClickListener {
        fun onImageClick(adapterPosition: Int, item: LiveMessageModel)
    }

}
