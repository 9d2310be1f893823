/*
 * Shows a bottom-sheet preview of a chat message before it is forwarded to a friend, with cancel
 * and send buttons. The factory puts the friend and the message into the fragment arguments, and
 * lazy properties read them back. When the view is created, the sheet closes if the message is
 * missing or its type is not handled. Otherwise it fills in the friend's avatar and name, then
 * picks one renderer. Each renderer shows only the views it needs among the text view, the
 * vertical or horizontal single image and the image list. Send runs the caller's callback and then
 * dismisses.
 */
package com.pririra.livesix.ui.chatroom.forward.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogForwardMessageBinding
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import java.io.Serializable

class ForwardDialog :
    BaseBottomSheetDialogFragment<DialogForwardMessageBinding>() {

    init {
        isDraggable = false
    }

    companion object {
        private const val KEY_USER = "KEY_USER"
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        /**
         * bundleOf stores both objects as Serializable values, so both types must implement
         * Serializable or bundleOf throws.
         */
        fun instance(
            friendBean: FriendBean,
            message: LiveMessageIntrinsicModel
        ): ForwardDialog {
            return ForwardDialog().apply {
                this.arguments = bundleOf(
                    KEY_USER to friendBean,
                    KEY_MESSAGE to message,
                )
            }
        }
    }

    /**
     * Returns an untyped Serializable, or null when there are no arguments; the type check happens
     * in onViewCreated.
     */
    private val user by lazy {
        this.arguments?.getSerializable(KEY_USER)
    }

    private val message by lazy {
        this.arguments?.getSerializable(KEY_MESSAGE)
    }

    private val messageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForServiceMessageList(requireContext())
    }

    /**
     * The caller sets this after instance(); by default it does nothing. Send invokes it before
     * dismissing, so it runs while the fragment is still attached.
     */
    public var onClickSend: () -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a usable message there is nothing to preview, so the sheet closes before any
        // click listener is attached.
        val message = message as? LiveMessageIntrinsicModel ?: run {
            dismiss()
            return
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSend.setOnClickListener {
            onClickSend.invoke()
            dismiss()
        }
        // If the friend is missing or has another type, the avatar and name keep their layout
        // defaults.
        val friendBean = user as? FriendBean
        if (friendBean != null) {
            binding.ivAvatar.setNetImage(
                url = friendBean.avatar,
                isCircle = true,
                placeholder = R.drawable.ic_avatar_placeholder,
                errorHolder = R.drawable.ic_avatar_placeholder,
            )
            binding.tvName.text = friendBean.nickName
        }
        // Any other type, including a null message or null type, closes the sheet instead of
        // showing an empty preview.
        when (message.message?.type) {
            "text" -> {
                setTextMessage(message)
            }

            "image" -> {
                setImageMessage(message)
            }

            "richText" -> {
                setRichMessage(message)
            }

            else -> {
                dismiss()
            }
        }
    }

    /**
     * The text path hides all three image views so that only the parsed text remains.
     */
    private fun setTextMessage(model: LiveMessageIntrinsicModel) {
        binding.ivVertical.visibility = View.GONE
        binding.ivHorizontal.visibility = View.GONE
        binding.rvImages.visibility = View.GONE
        binding.tvMessageText.visibility = View.VISIBLE
        binding.tvMessageText.text = messageSpannableBuilder.parse(model)
    }

    private fun setImageMessage(model: LiveMessageIntrinsicModel) {
        binding.tvMessageText.visibility = View.GONE
        binding.rvImages.visibility = View.GONE
        // Square or taller thumbnails count as vertical; missing sizes default to 0, and 0 >= 0
        // picks vertical. For example, 300x400 (w x h) is vertical and 400x300 is horizontal.
        val isVertical = (model.message?.thumbHeight ?: 0) >= (model.message?.thumbWidth ?: 0)
        binding.ivVertical.visibility = if (isVertical) View.VISIBLE else View.GONE
        binding.ivHorizontal.visibility = if (isVertical) View.GONE else View.VISIBLE
        val thumb = model.message?.thumb
        if (isVertical) {
            binding.ivVertical.setNetImage(
                url = thumb,
                placeholder = com.f.l.y.common.R.drawable.empty_chat_image_v,
                errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_v
            )
        } else {
            binding.ivHorizontal.setNetImage(
                url = thumb,
                placeholder = com.f.l.y.common.R.drawable.empty_chat_image_h,
                errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_h
            )
        }
    }

    private fun setRichMessage(model: LiveMessageIntrinsicModel) {
        val payload = model.message?.payload
        // The text view is hidden when the payload is null or empty, but the parsed text is still
        // assigned.
        binding.tvMessageText.visibility = if (payload.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvMessageText.text = messageSpannableBuilder.parse(model)
        val pictures = model.message?.pictures
        // A single picture is shown large, using the same orientation rule as plain image
        // messages; zero or several pictures go to the list instead.
        if (pictures != null && pictures.size == 1) {
            binding.rvImages.visibility = View.GONE
            val first = pictures.firstOrNull()
            val isVertical = (first?.thumbHeight ?: 0) >= (first?.thumbWidth ?: 0)
            binding.ivVertical.visibility = if (isVertical) View.VISIBLE else View.GONE
            binding.ivHorizontal.visibility = if (isVertical) View.GONE else View.VISIBLE
            val thumb = first?.thumb
            if (isVertical) {
                binding.ivVertical.setNetImage(
                    url = thumb,
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_v,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_v
                )
            } else {
                binding.ivHorizontal.setNetImage(
                    url = thumb,
                    placeholder = com.f.l.y.common.R.drawable.empty_chat_image_h,
                    errorHolder = com.f.l.y.common.R.drawable.empty_chat_image_h
                )
            }
        } else {
            binding.ivVertical.visibility = View.GONE
            binding.ivHorizontal.visibility = View.GONE
            // A null or empty list hides the list view. A new adapter is built on every call and
            // receives the possibly null list.
            binding.rvImages.visibility = if (pictures.isNullOrEmpty()) View.GONE else View.VISIBLE
            val forwardMessageImageAdapter = ForwardMessageImageAdapter()
            forwardMessageImageAdapter.submitList(pictures)
            binding.rvImages.adapter = forwardMessageImageAdapter
        }
    }
}
