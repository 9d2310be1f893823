/*
 * Renders chat messages in a RecyclerView, picking one of fourteen row layouts for each message
 * from its type, whether the logged-in user sent it, and, for rich messages, how many pictures it
 * has. getItemViewType chooses the view type and onCreateViewHolder inflates the matching layout
 * and holder. onBindViewHolder then dispatches on the holder class to shared set* helpers for
 * time, avatar, text, images, send state, role label and envelopes. Long presses open a
 * ChatPopupWindow, which showMenuForTextMessage or showMenuForImageMessage sizes and fills and
 * getMenuLocation positions. Every click is forwarded, with the bound position and model, to an
 * optional listener field. The adapter indexes the caller's mutable list directly, so changes to
 * that list must be followed by matching notify calls.
 */
package com.pririra.livesix.ui.chatroom.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.f.l.y.common.R as CommonR
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.getFormatDateForOnlineService
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.chatroom.ChatPopupWindow
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.LinkMovementClickMethod
import com.pririra.livesix.view.TextLayoutUtil

/**
 * context is used for every inflation and every popup. list is read by position, including
 * list[position - 1] in setTime. isShowMenuOnlyCopy narrows the text menu to its copy-only variant
 * and turns off the image menu completely. isGroupChat turns on role labels and the group-specific
 * menu sizes and item sets.
 */
class ChatMessageAdapter(
    val context: Context,
    val list: MutableList<LiveMessageModel>,
    val isShowMenuOnlyCopy: Boolean = false,
    val isGroupChat: Boolean = false, //是否群组聊天
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * richImagePosition is the zero-based index into message.pictures: always 0 for single-picture
     * rich rows, and 0 to 5 for the grid slots in setRichImages.
     */
    interface OnRichImageClickListener {
        fun onImageClick(adapterPosition: Int, item: LiveMessageModel, richImagePosition: Int)
    }

    /**
     * Fired by either orientation view of a plain image row, whichever one is showing.
     */
    interface OnImageClickListener {
        fun onImageClick(adapterPosition: Int, item: LiveMessageModel)
    }

    /**
     * Fired from the retry view wired in setSendState. That view is only visible while the message
     * is in the error send state.
     */
    interface OnRetryClickListener {
        fun onRetryClick(adapterPosition: Int, item: LiveMessageModel)
    }

    /**
     * This callback and the delete-all, black-room, delete, kick-out and at-ta callbacks below are
     * reached only through ChatPopupWindow items, which both menu builders wire. The popup's
     * setItemVisible* call made there decides which of those items appear.
     */
    interface OnForwardMessageListener {
        fun onForwardClick(adapterPosition: Int, item: LiveMessageModel)
    }

    interface OnDeleteAllMessageListener {
        fun onDeleteAllClick(adapterPosition: Int, item: LiveMessageModel)
    }

    interface OnBlackRoomMessageListener {
        fun onBlackRoomClick(adapterPosition: Int, item: LiveMessageModel)
    }

    interface OnDeleteMessageListener {
        fun onDeleteClick(adapterPosition: Int, item: LiveMessageModel)
    }

    interface OnKickOutListener {
        fun onKickOutClick(adapterPosition: Int, item: LiveMessageModel)
    }

    /**
     * Fired from the avatar in setUserInfoAndTime. System rows and received-envelope rows bind no
     * avatar, so they never trigger it.
     */
    interface OnClickAvatarListener {
        fun onAvatarClick(adapterPosition: Int, item: LiveMessageModel)
    }

    interface OnAtTaListener {
        fun onAtTaClick(adapterPosition: Int, item: LiveMessageModel)
    }

    /**
     * Receives holder.adapterPosition from onViewAttachedToWindow. RecyclerView can report
     * NO_POSITION (-1) there, so receivers should not index the list with it blindly.
     */
    interface OnItemViewAttachedListener {
        fun onItemViewAttached(adapterPosition: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(adapterPosition: Int, item: LiveMessageModel)
    }

    /**
     * Fired by a tap on the envelope container bound in setEnvelope, for both left and right
     * envelope rows.
     */
    interface OnEnvelopeClickListener {
        fun onEnvelopeClick(adapterPosition: Int, item: LiveMessageModel)
    }

    /**
     * Every listener is nullable and is called with ?. so an unset listener turns its action into
     * a no-op. The click lambdas read these properties when the click happens, not when the row is
     * bound, so a listener assigned after binding still receives later clicks without a rebind.
     */
    var onRichImageClickListener: OnRichImageClickListener? = null
    var onImageClickListener: OnImageClickListener? = null
    var onRetryClickListener: OnRetryClickListener? = null
    var onForwardMessageListener: OnForwardMessageListener? = null
    var onDeleteAllMessageListener: OnDeleteAllMessageListener? = null
    var onBlackRoomMessageListener: OnBlackRoomMessageListener? = null
    var onDeleteMessageListener: OnDeleteMessageListener? = null
    var onKickOutListener: OnKickOutListener? = null
    var onAtTaListener: OnAtTaListener? = null
    var onClickAvatarListener: OnClickAvatarListener? = null
    var onItemViewAttachedListener: OnItemViewAttachedListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null
    var onEnvelopeClickListener: OnEnvelopeClickListener? = null

    /**
     * Only read when a menu opens, and only when isGroupChat is true. Changing it therefore
     * affects the next long press without rebinding any rows.
     */
    var isGroupAdmin: Boolean = false

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The super call runs first so RecyclerView finishes its own attach handling before the
     * listener sees the position.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        onItemViewAttachedListener?.onItemViewAttached(holder.adapterPosition)
    }

    /**
     * Alignment depends on whether the sender's userId equals the logged-in user's. When nobody is
     * logged in, isSelf stays false and every message uses a left-side layout.
     */
    override fun getItemViewType(position: Int): Int {
        val model = list[position]

        var isSelf = false
        if (UserInfoManager.isLogin()) {
            isSelf = UserInfoManager.getUserInfo()?.userId == model.user?.userId
        }

        // Inside normal messages a content type of "system" is checked before the sender, so
        // system notices never get a left or right variant.
        if (model.messageType == "normal") {
            val content = model.message

            if (content?.type == "system") {
                return VIEW_TYPE_SYSTEM
            }

            val type = model.message?.type

            // size is null when the message or its picture list is null. Examples: 4 pictures give
            // RICH_*_3, 2 give RICH_*_2, and 0, 1, 7 or null fall through to RICH_*_1. So anything
            // outside 2..6 is shown as a single-picture rich row.
            val size = model.message?.pictures?.size
            if (isSelf) {
                when (type) {
                    "richText" -> {
                        return if (size != null && size in (3..6)) {
                            VIEW_TYPE_RICH_RIGHT_3
                        } else if (size != null && size == 2) {
                            VIEW_TYPE_RICH_RIGHT_2
                        } else {
                            VIEW_TYPE_RICH_RIGHT_1
                        }
                    }

                    "image" -> {
                        return VIEW_TYPE_IMAGE_RIGHT
                    }

                    else -> {
                        return VIEW_TYPE_TEXT_RIGHT
                    }
                }
            } else {
                when (type) {
                    "richText" -> {
                        return if (size != null && size in (3..6)) {
                            VIEW_TYPE_RICH_LEFT_3
                        } else if (size != null && size == 2) {
                            VIEW_TYPE_RICH_LEFT_2
                        } else {
                            VIEW_TYPE_RICH_LEFT_1
                        }
                    }

                    "image" -> {
                        return VIEW_TYPE_IMAGE_LEFT
                    }

                    else -> {
                        return VIEW_TYPE_TEXT_LEFT
                    }
                }
            }
        } else if (model.messageType == "hongbao") {
            return if (isSelf) VIEW_TYPE_ENVELOPE_RIGHT else VIEW_TYPE_ENVELOPE_LEFT
        } else if (model.messageType == "hongbaoReceived") {
            return VIEW_TYPE_RECEIVE_ENVELOPE
        }

        // Any other messageType, including null, falls back to the system layout rather than
        // failing.
        return VIEW_TYPE_SYSTEM
    }

    /**
     * Each view type maps to exactly one layout and holder class, and onBindViewHolder relies on
     * that pairing when it checks holder types. The views are inflated against parent with
     * attachToRoot false, so they take their layout params from the RecyclerView without being
     * added to it here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            when (viewType) {
                VIEW_TYPE_SYSTEM -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_become_friend, parent, false)
                        .let { SystemViewHolder(it) }
                }

                VIEW_TYPE_TEXT_LEFT -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_service_text_left, parent, false)
                        .let { TextLeftViewHolder(it) }
                }

                VIEW_TYPE_TEXT_RIGHT -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_service_text_right, parent, false)
                        .let { TextRightViewHolder(it) }
                }

                VIEW_TYPE_IMAGE_LEFT -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_service_image_left, parent, false)
                        .let { ImageLeftViewHolder(it) }
                }

                VIEW_TYPE_IMAGE_RIGHT -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_service_image_right, parent, false)
                        .let { ImageRightViewHolder(it) }
                }

                VIEW_TYPE_RICH_LEFT_1 -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_rick_left_1, parent, false)
                        .let { RichLeftViewHolder1(it) }
                }

                VIEW_TYPE_RICH_LEFT_2 -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_rick_left_2, parent, false)
                        .let { RichLeftViewHolder2(it) }
                }

                VIEW_TYPE_RICH_LEFT_3 -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_rick_left_3, parent, false)
                        .let { RichLeftViewHolder3(it) }
                }


                VIEW_TYPE_RICH_RIGHT_1 -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_rick_right_1, parent, false)
                        .let { RichRightViewHolder1(it) }
                }

                VIEW_TYPE_RICH_RIGHT_2 -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_rick_right_2, parent, false)
                        .let { RichRightViewHolder2(it) }
                }

                VIEW_TYPE_RICH_RIGHT_3 -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_rick_right_3, parent, false)
                        .let { RichRightViewHolder3(it) }
                }

                VIEW_TYPE_ENVELOPE_LEFT -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_envelope_left, parent, false)
                        .let { EnvelopeLeftViewHolder(it) }
                }

                VIEW_TYPE_ENVELOPE_RIGHT -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_envelope_right, parent, false)
                        .let { EnvelopeRightViewHolder(it) }
                }

                VIEW_TYPE_RECEIVE_ENVELOPE -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_receive_envelope, parent, false)
                        .let { ReceiveEnvelopeViewHolder(it) }
                }

                else -> {
                    // An unknown view type reuses the system layout and holder, matching the
                    // fallback in getItemViewType.
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_chat_become_friend, parent, false)
                        .let { SystemViewHolder(it) }
                }
            }

        return view
    }

    /**
     * The holder class decides which helpers run. The row's tag is set to the bound position for
     * anything that later inspects the itemView. Position and item are captured by every click
     * lambda set during this bind, so they describe the list as it was at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.itemView.tag = position

        // System rows show only the time divider and the payload text, with no avatar, role or
        // menu.
        if (holder is SystemViewHolder) {
            setTime(position, item, holder.tvTime)
            holder.tvSystem.text = item.message?.payload
        } else if (holder is TextLeftViewHolder) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            // setText gets the whole itemView, but only as the anchor for positioning the text
            // menu.
            setText(position, item, holder.itemView, holder.tvContent)

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is TextRightViewHolder) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )
            setText(position, item, holder.itemView, holder.tvContent)
            // Send state is applied after the content, so the spinner or retry reflects this
            // message even in a recycled row.
            setSendState(position, item, holder.flSendState, holder.loading, holder.retry)

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is ImageLeftViewHolder) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )
            // Plain image rows take itemView for their signature, but setImage anchors the image
            // menu on the image view itself.
            setImage(position, item, holder.itemView, holder.ivVertical, holder.ivHorizontal)

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is ImageRightViewHolder) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )
            setImage(position, item, holder.itemView, holder.ivVertical, holder.ivHorizontal)
            setSendState(position, item, holder.flSendState, holder.loading, holder.retry)

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is RichLeftViewHolder1) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            // Single-picture rich rows bind both the text and one image, and llContent acts as the
            // menu anchor for the image.
            setText(position, item, holder.itemView, holder.tvContent)

            setRichSingleImage(
                position,
                item,
                holder.llContent,
                holder.ivVertical,
                holder.ivHorizontal
            )

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is RichRightViewHolder1) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            setText(position, item, holder.itemView, holder.tvContent)

            setRichSingleImage(
                position,
                item,
                holder.llContent,
                holder.ivVertical,
                holder.ivHorizontal
            )

            setSendState(position, item, holder.flSendState, holder.loading, holder.retry)

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is RichLeftViewHolder2) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            setText(position, item, holder.itemView, holder.tvContent)

            // The two-picture layouts have only two slots, so slots 3 to 6 are passed as null and
            // setRichImages skips them through safe calls.
            setRichImages(
                position,
                item,
                holder.llContent,
                holder.image1,
                holder.image2,
                image3 = null,
                image4 = null,
                image5 = null,
                image6 = null
            )

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is RichRightViewHolder2) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            setText(position, item, holder.itemView, holder.tvContent)

            setRichImages(
                position,
                item,
                holder.llContent,
                holder.image1,
                holder.image2,
                image3 = null,
                image4 = null,
                image5 = null,
                image6 = null
            )

            setSendState(position, item, holder.flSendState, holder.loading, holder.retry)

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is RichLeftViewHolder3) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            setText(position, item, holder.itemView, holder.tvContent)

            // The three-to-six layout passes all six slots; setRichImages shows as many as there
            // are pictures.
            setRichImages(
                position,
                item,
                holder.llContent,
                holder.image1,
                holder.image2,
                holder.image3,
                holder.image4,
                holder.image5,
                holder.image6
            )

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is RichRightViewHolder3) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            setText(position, item, holder.itemView, holder.tvContent)

            setRichImages(
                position,
                item,
                holder.llContent,
                holder.image1,
                holder.image2,
                holder.image3,
                holder.image4,
                holder.image5,
                holder.image6
            )

            setSendState(position, item, holder.flSendState, holder.loading, holder.retry)

            setRole(item.user?.role, holder.tvRole)
        } else if (holder is EnvelopeLeftViewHolder) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )

            setRole(item.user?.role, holder.tvRole)

            // Envelope rows still show the sender's avatar, nickname and role above the envelope
            // itself.
            setEnvelope(
                position,
                item,
                holder.clEnvelope,
                holder.tvName,
                holder.tvDes
            )
        } else if (holder is EnvelopeRightViewHolder) {
            setUserInfoAndTime(
                position,
                item,
                holder.tvTime,
                holder.ivAvatar,
                holder.tvNickname
            )
            setRole(item.user?.role, holder.tvRole)

            setEnvelope(
                position,
                item,
                holder.clEnvelope,
                holder.tvName,
                holder.tvDes
            )
        } else if (holder is ReceiveEnvelopeViewHolder) {
            // Received-envelope notices keep the time divider but have no avatar or role.
            setTime(position, item, holder.tvTime)
            setReceiveEnvelope(item, holder.tvText)
        }
    }

    /**
     * The model builds the display text itself from the context and a colour resource id; this
     * only assigns the result.
     */
    private fun setReceiveEnvelope(item: LiveMessageModel, tvText: TextView) {
        tvText.text = item.getHongbaoReceivedDisplayText(
            tvText.context,
            R.color.color_FA9E3B
        )
    }

    /**
     * The name falls back to the default string when the message or its name is null. settleType 1
     * selects the receive_gold_coin_red_envelope string, and any other value, including null,
     * selects receive_cash_red_envelope.
     */
    private fun setEnvelope(
        position: Int,
        item: LiveMessageModel,
        clEnvelope: View,
        tvName: TextView,
        tvDes: TextView
    ) {
        tvName.text = item.message?.name
            ?: tvName.context.getString(R.string.envelopes_default_des)

        val type = item.message?.settleType
        tvDes.text =
            if (type == 1) tvDes.context.getString(R.string.receive_gold_coin_red_envelope) else tvDes.context.getString(
                R.string.receive_cash_red_envelope
            )

        clEnvelope.setOnClickListener {
            onEnvelopeClickListener?.onEnvelopeClick(position, item)
        }
    }

    /**
     * The retry listener is attached on every bind, even while hidden, so a row that moves to the
     * error state only needs its visibility updated.
     */
    private fun setSendState(
        position: Int,
        item: LiveMessageModel,
        flSendState: View,
        loading: View,
        retry: View
    ) {
        retry.setOnClickListener {
            onRetryClickListener?.onRetryClick(position, item)
        }

        // 1: sending, 2: failed
        when (item.sendState) {
            LiveMessageIntrinsicModel.SEND_STATE_LOADING -> {
                flSendState.isVisible = true
                loading.isVisible = true
                retry.isVisible = false
            }

            LiveMessageIntrinsicModel.SEND_STATE_ERROR -> {
                flSendState.isVisible = true
                loading.isVisible = false
                retry.isVisible = true
            }

            else -> {
                // The normal state uses isInvisible rather than GONE, so the state frame keeps its
                // space and the bubble does not shift when sending finishes. The child views are
                // left as they were, but hiding the parent hides them too.
                flSendState.isInvisible = true
            }
        }
    }

    /**
     * In group chats role 99 shows the owner label and 90 shows the admin label. Any other value,
     * including null, gives an empty string and a hidden label. Outside group chats the label is
     * always hidden.
     */
    private fun setRole(role: Int?, tvRole: TextView) {
        if (isGroupChat) {
            val roleDes = when (role) {
                99 -> tvRole.context.getString(R.string.group_chat_owner)
                90 -> tvRole.context.getString(R.string.group_chat_admin)
                else -> ""
            }

            tvRole.isVisible = roleDes.isNotEmpty()
            tvRole.text = roleDes
        } else {
            tvRole.isVisible = false
        }
    }

    /**
     * Timestamps are compared in milliseconds, with 5 * 60 * 1000 = 300000 as the gap. Example:
     * previous 1000000 and current 1200000 give 200000, so the time is hidden; current 1400000
     * gives 400000, so it is shown. The first row, and any row after one with no timestamp, always
     * shows its time. A row with no timestamp of its own hides its time.
     */
    private fun setTime(position: Int, item: LiveMessageModel, tvTime: TextView) {
        val timestamp = item.timestamp
        tvTime.text = timestamp?.getFormatDateForOnlineService()

        if (position == 0) {
            tvTime.isVisible = true
        } else {
            val timestampLast = list[position - 1].timestamp
            if (timestampLast == null) {
                tvTime.isVisible = true
            } else {
                if (timestamp == null) {
                    tvTime.isVisible = false
                } else {
                    tvTime.isVisible = (timestamp - timestampLast) > 5 * 60 * 1000
                }
            }
        }
    }

    /**
     * For the user's own messages, the avatar comes from the locally stored profile and falls back
     * to the message's avatar when that is null or empty. Other senders always use the message's
     * avatar. A failed or missing URL shows the circular placeholder.
     */
    private fun setUserInfoAndTime(
        position: Int,
        item: LiveMessageModel,
        tvTime: TextView,
        ivAvatar: ImageView,
        tvNickname: TextView
    ) {
        setTime(position, item, tvTime)

        ivAvatar.setOnClickListener {
            onClickAvatarListener?.onAvatarClick(position, item)
        }

        val isMySelf = item.user?.userId == UserInfoManager.getUserInfo()?.userId
        val avatar = if (isMySelf) {
            var url = UserInfoManager.getUserInfo()?.avatar
            if (url.isNullOrEmpty()) {
                url = item.user?.avatar
            }
            url
        } else
            item.user?.avatar

        ivAvatar.setNetImage(
            url = avatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        tvNickname.text = item.user?.nickname
    }

    /**
     * cancelSelection runs before the new text is set, so a recycled view does not carry a
     * selection over from the message it showed before. The view is hidden when spannableString is
     * null or empty.
     */
    private fun setText(
        position: Int,
        item: LiveMessageModel,
        itemView: View,
        tvContent: SelectableTextView,
    ) {
        tvContent.isVisible = item.spannableString?.isNotEmpty() == true
        tvContent.cancelSelection()
        tvContent.text = item.spannableString
        // Missing indexes become 0 and Int.MAX_VALUE, which hands SelectableTextView the widest
        // possible bounds.
        tvContent.limitStart = item.textStartIndex ?: 0
        tvContent.limitEnd = item.textEndIndex ?: Int.MAX_VALUE

        // The link movement method makes spans in the text clickable inside the bubble.
        tvContent.movementMethod = LinkMovementClickMethod.getInstance()

        // The long press is not consumed (returns false) when either index is missing or the range
        // is empty, for example start 5 and end 5. Otherwise it preselects that range and opens
        // the menu.
        tvContent.setOnLongClickListener {
            val selectStart = item.textStartIndex
            val selectEnd = item.textEndIndex
            if (selectStart == null) return@setOnLongClickListener false
            if (selectEnd == null) return@setOnLongClickListener false
            if (selectEnd <= selectStart) return@setOnLongClickListener false

            if (tvContent.text != null) {
                tvContent.setSelection(selectStart, selectEnd)
            }

            showMenuForTextMessage(itemView, tvContent, position, item)
            return@setOnLongClickListener true
        }

        // Opens the menu again once SelectableTextView reports that the user has finished
        // adjusting a selection.
        tvContent.onSelectedTextEnd = {
            showMenuForTextMessage(itemView, tvContent, position, item)
        }
    }

    /**
     * Width and height are only an estimate of the popup's size, used by getMenuLocation to centre
     * it above the text; the popup is built separately. The defaults are 210 by 70 dp, or 70 dp
     * wide for copy-only. Group chats override them: admin on own message 140x70, admin on
     * another's 210x140, member on own 70x70, member on another's 140x70.
     */
    fun showMenuForTextMessage(
        itemView: View,
        textView: SelectableTextView,
        position: Int,
        item: LiveMessageModel
    ) {
        // only messages that were sent successfully get a menu
        if (item.sendState != null && item.sendState != LiveMessageIntrinsicModel.SEND_STATE_NORMAL) {
            return
        }

        var width = getDpInt(210f)
        if (isShowMenuOnlyCopy) {
            width = getDpInt(70f)
        }

        var height = getDpInt(70f)

        // A logged-out user counts as not the sender here, unlike the image menu, which starts
        // from true.
        var isMySelf = false
        if (UserInfoManager.isLogin()) {
            isMySelf = UserInfoManager.getUserInfo()?.userId == item.user?.userId
        }

        if (isGroupChat) {
            if (isGroupAdmin) {
                if (isMySelf) {
                    width = getDpInt(140f)
                    height = getDpInt(70f)
                } else {
                    width = getDpInt(210f)
                    height = getDpInt(140f)
                }
            } else {
                width = if (isMySelf) {
                    getDpInt(70f)
                } else {
                    getDpInt(140f)
                }
                height = getDpInt(70f)
            }
        }

        // The location is computed from the anchors before the popup exists, because the menu is
        // shown at absolute window coordinates.
        val location = getMenuLocation(itemView, textView, width, height)
        val popup = ChatPopupWindow(context)
        // The first argument to these visibility setters is false for text menus;
        // showMenuForImageMessage passes true.
        if (isShowMenuOnlyCopy) {
            popup.setItemOnlyCopyVisibleForChatRoom(false)
        } else {
            if (isGroupChat) {
                if (isGroupAdmin) {
                    popup.setItemVisibleForGroupChatAdmin(false, isMySelf)
                } else {
                    popup.setItemVisibleForGroupChat(false, isMySelf)
                }
            } else {
                popup.setItemVisibleForChatRoom(false)
            }
        }

        // Dismissing the popup clears the text selection, so the highlight does not outlive the
        // menu.
        popup.setOnDismissListener {
            textView.cancelSelection()
        }

        // The selected slice is copied only when 0 <= start < end <= length. Example: start 2, end
        // 5 on a 10-character text copies characters 2 to 4. With no selection (start -1) or an
        // empty one, the whole text is copied. If no clipboard service is returned, nothing is
        // copied but the popup is still dismissed.
        popup.onCopyClickListener = {
            val start = textView.selectionStart
            val end = textView.selectionEnd
            val text = textView.text ?: ""
            val copyText = if (start in 0 until end && end <= text.length) text.subSequence(start, end) else text
            val clipboard = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, copyText))
            popup.dismiss()
        }

        popup.onAtTAClickListener = {
            onAtTaListener?.onAtTaClick(position, item)
        }

        popup.onKickOutClickListener = {
            onKickOutListener?.onKickOutClick(position, item)
        }

        popup.onDeleteAllClickListener = {
            onDeleteAllMessageListener?.onDeleteAllClick(position, item)
        }

        popup.onBlackRoomClickListener = {
            onBlackRoomMessageListener?.onBlackRoomClick(position, item)
        }

        popup.onDeleteClickListener = {
            onDeleteMessageListener?.onDeleteClick(position, item)
        }

        popup.onForwardClickListener = {
            onForwardMessageListener?.onForwardClick(position, item)
        }

        popup.showAtLocation(textView, Gravity.NO_GRAVITY, location.x, location.y)
    }

    /**
     * Returns window coordinates for showAtLocation with NO_GRAVITY. Example in px: content at x
     * 40, y 320, 600 wide, with a menu of 420 by 140, gives realX = 40 + 300 - 210 = 130 and realY
     * = 320 - 140 - 16 = 164. The margins of 16 are raw pixels, while width and height arrive
     * already converted from dp.
     */
    private fun getMenuLocation(item: View, tvContent: View, width: Int, height: Int): Point {
        val viewItemPoint = IntArray(2)
        item.getLocationInWindow(viewItemPoint)

        // keep the menu below the top edge of the list
        if (item.parent is RecyclerView) {
            val recyclerViewPoint = IntArray(2)
            (item.parent as RecyclerView).getLocationInWindow(recyclerViewPoint)

            if (viewItemPoint[1] < recyclerViewPoint[1]) {
                viewItemPoint[1] = recyclerViewPoint[1]
            }
        }

        val viewContentPoint = IntArray(2)
        tvContent.getLocationInWindow(viewContentPoint)
        val openX = viewContentPoint[0]
        var openY = viewContentPoint[1]
        // The anchor's top is raised to the item's (possibly clamped) top. A row scrolled partly
        // above the list therefore places the menu against the list's visible edge instead of
        // above hidden text.
        if (openY <= viewItemPoint[1]) {
            openY = viewItemPoint[1]
        }
        var realX = openX + tvContent.width / 2 - width / 2
        var realY = openY - height - 16

        // A menu that would start at or past the left edge is pushed to x 16. A menu that would go
        // above the window is placed at y 16 and may then overlap the anchor.
        if (realX <= 0) {
            realX = 16
        }

        if (realY < 0) {
            realY = 16
        }

        // The right-edge check runs last, so on a screen narrower than width + 32 it can still
        // yield a negative x.
        if (realX + width > TextLayoutUtil.getScreenWidth(context)) {
            realX = TextLayoutUtil.getScreenWidth(context) - width - 16
        }

        return Point(realX, realY)
    }

    /**
     * Orientation comes from the thumbnail size: 300x400 is vertical and 400x300 is horizontal.
     * When the sizes are missing they count as 0x0, which is treated as vertical. Only the chosen
     * view loads the thumbnail, but both get listeners because a recycled row may show either one
     * later.
     */
    private fun setImage(
        position: Int,
        item: LiveMessageModel,
        itemView: View,
        ivVertical: ImageView,
        ivHorizontal: ImageView
    ) {
        val thumbWidth = item.message?.thumbWidth ?: 0
        val thumbHeight = item.message?.thumbHeight ?: 0

        val isVertical = thumbHeight >= thumbWidth

        ivVertical.isVisible = isVertical
        ivHorizontal.isVisible = !isVertical

        if (isVertical) {
            ivVertical.setNetImage(
                url = item.message?.thumb,
                roundedCorner = 2f,
                placeholder = CommonR.drawable.empty_chat_image_v,
                errorHolder = CommonR.drawable.empty_chat_image_v,
            )
        } else {
            ivHorizontal.setNetImage(
                url = item.message?.thumb,
                roundedCorner = 2f,
                placeholder = CommonR.drawable.empty_chat_image_h,
                errorHolder = CommonR.drawable.empty_chat_image_h,
            )
        }

        ivVertical.setOnClickListener {
            onImageClickListener?.onImageClick(position, item)
        }

        ivHorizontal.setOnClickListener {
            onImageClickListener?.onImageClick(position, item)
        }

        // Each image view serves as both anchor and target, so the image menu is positioned over
        // the picture rather than the whole row.
        ivVertical.setOnLongClickListener {
            showMenuForImageMessage(ivVertical, ivVertical, position, item)
            return@setOnLongClickListener true
        }

        ivHorizontal.setOnLongClickListener {
            showMenuForImageMessage(ivHorizontal, ivHorizontal, position, item)
            return@setOnLongClickListener true
        }
    }


    /**
     * Image menus never appear in copy-only mode or for messages still sending or failed. The
     * defaults are 140 by 70 dp. In group chats, an admin gets 70x70 on their own message and
     * 210x140 on someone else's; a plain member gets 70x70 on someone else's message and no menu
     * at all on their own.
     */
    private fun showMenuForImageMessage(
        itemView: View,
        targetView: View,
        position: Int,
        item: LiveMessageModel
    ) {
        if (isShowMenuOnlyCopy) {
            return
        }

        if (item.sendState != null && item.sendState != LiveMessageIntrinsicModel.SEND_STATE_NORMAL) {
            return
        }

        var width = getDpInt(140f)

        var height = getDpInt(70f)

        // Unlike the text menu, a logged-out user starts as the sender, which in a plain member's
        // group chat means no image menu opens.
        var isMySelf = true
        if (UserInfoManager.isLogin()) {
            isMySelf = UserInfoManager.getUserInfo()?.userId == item.user?.userId
        }

        if (isGroupChat) {
            if (isGroupAdmin) {
                if (isMySelf) {
                    width = getDpInt(70f)
                    height = getDpInt(70f)
                } else {
                    width = getDpInt(210f)
                    height = getDpInt(140f)
                }
            } else {
                height = getDpInt(70f)
                if (isMySelf) {
                    return
                }
                width = getDpInt(70f)
            }
        }

        val location = getMenuLocation(itemView, targetView, width, height)
        val popup = ChatPopupWindow(context)
        if (isGroupChat) {
            if (isGroupAdmin) {
                popup.setItemVisibleForGroupChatAdmin(true, isMySelf)
            } else {
                popup.setItemVisibleForGroupChat(true, isMySelf)
            }
        } else {
            popup.setItemVisibleForChatRoom(true)
        }

        // Image rows keep no text selection, so there is nothing to reset when the menu closes.
        popup.setOnDismissListener {

        }

        popup.onAtTAClickListener = {
            onAtTaListener?.onAtTaClick(position, item)
        }

        popup.onKickOutClickListener = {
            onKickOutListener?.onKickOutClick(position, item)
        }

        popup.onDeleteAllClickListener = {
            onDeleteAllMessageListener?.onDeleteAllClick(position, item)
        }

        popup.onBlackRoomClickListener = {
            onBlackRoomMessageListener?.onBlackRoomClick(position, item)
        }

        popup.onDeleteClickListener = {
            onDeleteMessageListener?.onDeleteClick(position, item)
        }

        popup.onForwardClickListener = {
            onForwardMessageListener?.onForwardClick(position, item)
        }

        popup.showAtLocation(targetView, Gravity.NO_GRAVITY, location.x, location.y)
    }

    /**
     * Only the first picture is used, at index 0. An empty or null picture list gives a null URL
     * and sizes of 0x0, so the vertical view shows its placeholder.
     */
    private fun setRichSingleImage(
        position: Int,
        item: LiveMessageModel,
        itemView: View,
        ivVertical: ImageView,
        ivHorizontal: ImageView
    ) {
        val thumbWidth = item.message?.pictures?.firstOrNull()?.thumbWidth ?: 0
        val thumbHeight = item.message?.pictures?.firstOrNull()?.thumbHeight ?: 0

        val isVertical = thumbHeight >= thumbWidth

        ivVertical.isVisible = isVertical
        ivHorizontal.isVisible = !isVertical

        if (isVertical) {
            ivVertical.setNetImage(
                url = item.message?.pictures?.firstOrNull()?.thumb,
                roundedCorner = 2f,
                placeholder = CommonR.drawable.empty_chat_image_v,
                errorHolder = CommonR.drawable.empty_chat_image_v,
            )
        } else {
            ivHorizontal.setNetImage(
                url = item.message?.pictures?.firstOrNull()?.thumb,
                roundedCorner = 2f,
                placeholder = CommonR.drawable.empty_chat_image_h,
                errorHolder = CommonR.drawable.empty_chat_image_h,
            )
        }

        ivVertical.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 0)
        }

        ivHorizontal.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 0)
        }

        // Here the row content, not the image, is the anchor for vertical placement, while the
        // pressed image decides the horizontal centring.
        ivVertical.setOnLongClickListener {
            showMenuForImageMessage(itemView, ivVertical, position, item)
            return@setOnLongClickListener true
        }

        ivHorizontal.setOnLongClickListener {
            showMenuForImageMessage(itemView, ivHorizontal, position, item)
            return@setOnLongClickListener true
        }
    }

    /**
     * Click listeners are set for every slot that exists, before any slot is shown, so a slot
     * revealed later already reports its index. Slots are null for the two-picture layouts and
     * every access uses safe calls.
     */
    private fun setRichImages(
        position: Int,
        item: LiveMessageModel,
        itemView: View,
        image1: ImageView?,
        image2: ImageView?,
        image3: ImageView?,
        image4: ImageView?,
        image5: ImageView?,
        image6: ImageView?,
    ) {
        image1?.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 0)
        }
        image2?.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 1)
        }
        image3?.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 2)
        }
        image4?.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 3)
        }
        image5?.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 4)
        }
        image6?.setOnClickListener {
            onRichImageClickListener?.onImageClick(position, item, 5)
        }

        // All slots are hidden first, so a recycled holder that last showed six pictures does not
        // keep stale cells when it now shows fewer.
        image1?.isVisible = false
        image2?.isVisible = false
        image3?.isVisible = false
        image4?.isVisible = false
        image5?.isVisible = false
        image6?.isVisible = false

        // Each block reads pictures[i] only after checking size >= i + 1, so get never goes out of
        // range. Example: size 4 shows slots 1 to 4 and leaves 5 and 6 hidden. A size below 2
        // would leave every slot hidden, but getItemViewType only routes sizes 2 to 6 here.
        val size = item.message?.pictures?.size ?: 0
        if (size >= 2) {
            image1?.apply {
                isVisible = true
                setNetImage(
                    url = item.message?.pictures?.get(0)?.thumb,
                    roundedCorner = 2f,
                    placeholder = CommonR.drawable.empty_small,
                    errorHolder = CommonR.drawable.empty_small,
                )
            }
            image2?.apply {
                isVisible = true
                setNetImage(
                    url = item.message?.pictures?.get(1)?.thumb,
                    roundedCorner = 2f,
                    placeholder = CommonR.drawable.empty_small,
                    errorHolder = CommonR.drawable.empty_small,
                )
            }
        }
        if (size >= 3) {
            image3?.apply {
                isVisible = true
                setNetImage(
                    url = item.message?.pictures?.get(2)?.thumb,
                    roundedCorner = 2f,
                    placeholder = CommonR.drawable.empty_small,
                    errorHolder = CommonR.drawable.empty_small,
                )
            }
        }
        if (size >= 4) {
            image4?.apply {
                isVisible = true
                setNetImage(
                    url = item.message?.pictures?.get(3)?.thumb,
                    roundedCorner = 2f,
                    placeholder = CommonR.drawable.empty_small,
                    errorHolder = CommonR.drawable.empty_small,
                )
            }
        }
        if (size >= 5) {
            image5?.apply {
                isVisible = true
                setNetImage(
                    url = item.message?.pictures?.get(4)?.thumb,
                    roundedCorner = 2f,
                    placeholder = CommonR.drawable.empty_small,
                    errorHolder = CommonR.drawable.empty_small,
                )
            }
        }
        if (size >= 6) {
            image6?.apply {
                isVisible = true
                setNetImage(
                    url = item.message?.pictures?.get(5)?.thumb,
                    roundedCorner = 2f,
                    placeholder = CommonR.drawable.empty_small,
                    errorHolder = CommonR.drawable.empty_small,
                )
            }
        }

        // Long presses on the content container or on any slot all open the same menu, anchored
        // and centred on the container rather than on a single cell.
        itemView.setOnLongClickListener {
            showMenuForImageMessage(itemView, itemView, position, item)
            return@setOnLongClickListener true
        }

        image1?.setOnLongClickListener {
            showMenuForImageMessage(itemView, itemView, position, item)
            return@setOnLongClickListener true
        }

        image2?.setOnLongClickListener {
            showMenuForImageMessage(itemView, itemView, position, item)
            return@setOnLongClickListener true
        }

        image3?.setOnLongClickListener {
            showMenuForImageMessage(itemView, itemView, position, item)
            return@setOnLongClickListener true
        }

        image4?.setOnLongClickListener {
            showMenuForImageMessage(itemView, itemView, position, item)
            return@setOnLongClickListener true
        }

        image5?.setOnLongClickListener {
            showMenuForImageMessage(itemView, itemView, position, item)
            return@setOnLongClickListener true
        }

        image6?.setOnLongClickListener {
            showMenuForImageMessage(itemView, itemView, position, item)
            return@setOnLongClickListener true
        }
    }


    /**
     * Views are looked up once when the holder is created. Each property has a non-null type, so a
     * layout missing one of these ids fails at creation rather than at bind time.
     */
    class SystemViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val tvSystem: TextView = view.findViewById(R.id.tvSystem)
    }

    /**
     * Left text rows carry identity, role and selectable content, but no send-state views.
     */
    class TextLeftViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
    }

    /**
     * Right text rows add the send-state frame with its loading and retry children that
     * setSendState toggles.
     */
    class TextRightViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
        val flSendState: View = view.findViewById(R.id.flSendState)
        val loading: View = view.findViewById(R.id.loading)
        val retry: View = view.findViewById(R.id.retry)
    }

    /**
     * llContent is the container used as the menu anchor for the single image. ivHorizontal and
     * ivVertical are the two orientation variants, and only one is visible at a time.
     */
    class RichLeftViewHolder1(view: View) : ViewHolder(view) {
        val llContent: View = view.findViewById(R.id.llContent)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
        val ivHorizontal: ImageView = view.findViewById(R.id.ivHorizontal)
        val ivVertical: ImageView = view.findViewById(R.id.ivVertical)
    }

    /**
     * Same views as the left single-picture rich row, plus the send-state frame, loading and retry
     * views.
     */
    class RichRightViewHolder1(view: View) : ViewHolder(view) {
        val llContent: View = view.findViewById(R.id.llContent)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
        val ivHorizontal: ImageView = view.findViewById(R.id.ivHorizontal)
        val ivVertical: ImageView = view.findViewById(R.id.ivVertical)
        val flSendState: View = view.findViewById(R.id.flSendState)
        val loading: View = view.findViewById(R.id.loading)
        val retry: View = view.findViewById(R.id.retry)
    }

    /**
     * Exactly two image slots. Slots 3 to 6 are passed to setRichImages as null for this layout.
     */
    class RichLeftViewHolder2(view: View) : ViewHolder(view) {
        val llContent: View = view.findViewById(R.id.llContent)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
        val image1: ImageView = view.findViewById(R.id.image1)
        val image2: ImageView = view.findViewById(R.id.image2)
    }

    /**
     * Same as the left two-picture row, plus the send-state views.
     */
    class RichRightViewHolder2(view: View) : ViewHolder(view) {
        val llContent: View = view.findViewById(R.id.llContent)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
        val image1: ImageView = view.findViewById(R.id.image1)
        val image2: ImageView = view.findViewById(R.id.image2)
        val flSendState: View = view.findViewById(R.id.flSendState)
        val loading: View = view.findViewById(R.id.loading)
        val retry: View = view.findViewById(R.id.retry)
    }

    /**
     * Six image slots, shown one by one according to the picture count in setRichImages.
     */
    class RichLeftViewHolder3(view: View) : ViewHolder(view) {
        val llContent: View = view.findViewById(R.id.llContent)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
        val image1: ImageView = view.findViewById(R.id.image1)
        val image2: ImageView = view.findViewById(R.id.image2)
        val image3: ImageView = view.findViewById(R.id.image3)
        val image4: ImageView = view.findViewById(R.id.image4)
        val image5: ImageView = view.findViewById(R.id.image5)
        val image6: ImageView = view.findViewById(R.id.image6)
    }

    /**
     * Same six slots as the left grid row, plus the send-state views.
     */
    class RichRightViewHolder3(view: View) : ViewHolder(view) {
        val llContent: View = view.findViewById(R.id.llContent)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val tvContent: SelectableTextView = view.findViewById(R.id.tvContent)
        val image1: ImageView = view.findViewById(R.id.image1)
        val image2: ImageView = view.findViewById(R.id.image2)
        val image3: ImageView = view.findViewById(R.id.image3)
        val image4: ImageView = view.findViewById(R.id.image4)
        val image5: ImageView = view.findViewById(R.id.image5)
        val image6: ImageView = view.findViewById(R.id.image6)
        val flSendState: View = view.findViewById(R.id.flSendState)
        val loading: View = view.findViewById(R.id.loading)
        val retry: View = view.findViewById(R.id.retry)
    }

    /**
     * Plain image rows have no text view, so their only menu is the image menu.
     */
    class ImageLeftViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val ivHorizontal: ImageView = view.findViewById(R.id.ivHorizontal)
        val ivVertical: ImageView = view.findViewById(R.id.ivVertical)
    }

    /**
     * Same image views as the left variant, plus the send-state views.
     */
    class ImageRightViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val ivHorizontal: ImageView = view.findViewById(R.id.ivHorizontal)
        val ivVertical: ImageView = view.findViewById(R.id.ivVertical)
        val flSendState: View = view.findViewById(R.id.flSendState)
        val loading: View = view.findViewById(R.id.loading)
        val retry: View = view.findViewById(R.id.retry)
    }

    /**
     * clEnvelope receives the tap listener, while tvName and tvDes show the envelope name and the
     * settle-type description.
     */
    class EnvelopeLeftViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val clEnvelope: View = view.findViewById(R.id.clEnvelope)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvDes: TextView = view.findViewById(R.id.tvDes)
    }

    /**
     * Same views as the left envelope row. The right envelope layout has no send-state views, so
     * setSendState is never called for it.
     */
    class EnvelopeRightViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivAvatar: ImageView = view.findViewById(R.id.ivAvatar)
        val tvNickname: TextView = view.findViewById(R.id.tvNickname)
        val tvRole: TextView = view.findViewById(R.id.tvRole)
        val clEnvelope: View = view.findViewById(R.id.clEnvelope)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvDes: TextView = view.findViewById(R.id.tvDes)
    }

    /**
     * Only a time divider and the text built by the model's getHongbaoReceivedDisplayText.
     */
    class ReceiveEnvelopeViewHolder(view: View) : ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val tvText: TextView = view.findViewById(R.id.tvText)
    }

    /**
     * These numbers are only keys shared by getItemViewType and onCreateViewHolder. RecyclerView
     * pools holders by type, so giving two layouts the same number would hand a holder of the
     * wrong class to onBindViewHolder, and its class checks would then bind nothing.
     */
    companion object {
        private const val VIEW_TYPE_TEXT_LEFT = 0
        private const val VIEW_TYPE_TEXT_RIGHT = 1
        private const val VIEW_TYPE_IMAGE_LEFT = 2
        private const val VIEW_TYPE_IMAGE_RIGHT = 3


        private const val VIEW_TYPE_SYSTEM = 4

        private const val VIEW_TYPE_RICH_LEFT_1 = 5
        private const val VIEW_TYPE_RICH_LEFT_2 = 6
        private const val VIEW_TYPE_RICH_LEFT_3 = 7

        private const val VIEW_TYPE_RICH_RIGHT_1 = 8
        private const val VIEW_TYPE_RICH_RIGHT_2 = 9
        private const val VIEW_TYPE_RICH_RIGHT_3 = 10

        private const val VIEW_TYPE_ENVELOPE_LEFT = 11
        private const val VIEW_TYPE_ENVELOPE_RIGHT = 12

        private const val VIEW_TYPE_RECEIVE_ENVELOPE = 13
    }
}
