/*
 * Shows a chat-room red envelope in a dialog, lets the user open it, and leads to the envelope
 * detail screen. getInstance packs the envelope fields into the fragment arguments, and lazy
 * properties read them back when they are first used. onViewCreated shrinks the artwork in
 * landscape and chooses the status text from the state code. Tapping the open button sends the
 * same fields to the view model's grabHongBao and observes the result it returns. On success the
 * detail screen opens and the dialog closes; on failure the open button comes back.
 */
package com.pririra.livesix.ui.chatroom.envelope.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.tools.showRedVisibleAnim
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentDialogChatRedReceiveBinding
import com.pririra.livesix.ui.chatroom.api.request.EnvelopeGrabParams
import com.pririra.livesix.ui.chatroom.envelope.detail.EnvelopeDetailActivity

/**
 * 红包弹窗展示界面
 */
class ChatEnvelopeDialogFragment : BaseDialogFragment<FragmentDialogChatRedReceiveBinding>(), View.OnClickListener {
    companion object {
        private const val KEY_ACTIVE_TIME = "KEY_ACTIVE_TIME"
        private const val KEY_AVATAR = "KEY_AVATAR"
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
        private const val KEY_CHANNEL_TYPE = "KEY_CHANNEL_TYPE"
        private const val KEY_COUNTS = "KEY_COUNTS"
        private const val KEY_COVER = "KEY_COVER"
        private const val KEY_END_TIME = "KEY_END_TIME"
        private const val KEY_ENVELOPE_ID = "KEY_ENVELOPE_ID"
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_NICKNAME = "KEY_NICKNAME"
        private const val KEY_SETTLE_TYPE = "KEY_SETTLE_TYPE"
        private const val KEY_SIGN = "KEY_SIGN"
        private const val KEY_STATE = "KEY_STATE"

        /**
         * Null numeric inputs are stored as 0 and null strings are stored as null. A null
         * envelopeId therefore reaches EnvelopeDetailActivity.open and EnvelopeGrabParams as 0,
         * and it can no longer be told apart from a real 0.
         */
        fun getInstance(
            state: Int,
            envelopeId: Long?,
            avatar: String?,
            nickName: String?,
            activeTime: Long?,
            channelId: Int?,
            channelType: Int?,
            counts: Int?,
            cover: String?,
            endTime: Long?,
            name: String?,
            settleType: Int?,
            sign: String?
        ): ChatEnvelopeDialogFragment {
            val args = Bundle()
            args.putInt(KEY_STATE, state)
            args.putLong(KEY_ENVELOPE_ID, envelopeId ?: 0)
            args.putString(KEY_AVATAR, avatar)
            args.putString(KEY_NICKNAME, nickName)
            args.putLong(KEY_ACTIVE_TIME, activeTime ?: 0)
            args.putInt(KEY_CHANNEL_ID, channelId ?: 0)
            args.putInt(KEY_CHANNEL_TYPE, channelType ?: 0)
            args.putInt(KEY_COUNTS, counts ?: 0)
            args.putString(KEY_COVER, cover)
            args.putLong(KEY_END_TIME, endTime ?: 0)
            args.putString(KEY_NAME, name)
            args.putInt(KEY_SETTLE_TYPE, settleType ?: 0)
            args.putString(KEY_SIGN, sign)
            val fragment = ChatEnvelopeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: ChatEnvelopeViewModel by viewModels()

    /**
     * With no arguments the state becomes 0, which falls into the else branch of onViewCreated, so
     * the open button is shown.
     */
    private val state by lazy { arguments?.getInt(KEY_STATE) ?: 0 }
    private val envelopeId by lazy { arguments?.getLong(KEY_ENVELOPE_ID) ?: 0L }
    private val avatar by lazy { arguments?.getString(KEY_AVATAR) }
    private val nickName by lazy { arguments?.getString(KEY_NICKNAME) }
    /**
     * These are nullable only because arguments may be null. When arguments exist they hold the
     * stored value, which is 0 wherever the caller passed null, and that value goes into
     * EnvelopeGrabParams as it is.
     */
    private val activeTime by lazy { arguments?.getLong(KEY_ACTIVE_TIME) }
    private val channelId by lazy { arguments?.getInt(KEY_CHANNEL_ID) }
    private val channelType by lazy { arguments?.getInt(KEY_CHANNEL_TYPE) }
    private val counts by lazy { arguments?.getInt(KEY_COUNTS) }
    private val cover by lazy { arguments?.getString(KEY_COVER) }
    private val endTime by lazy { arguments?.getLong(KEY_END_TIME) }
    private val name by lazy { arguments?.getString(KEY_NAME) }
    private val settleType by lazy { arguments?.getInt(KEY_SETTLE_TYPE) }
    private val sign by lazy { arguments?.getString(KEY_SIGN) }

    /**
     * Landscape shrink factor for the envelope images; for example a 400 px wide background
     * becomes (400 * 0.75).toInt() = 300 px.
     */
    private val mScale = 0.75f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In landscape, widths can only be read after layout, so the resize waits for a global
        // layout pass. The listener removes itself first so the resize runs once; otherwise
        // setting new layout params would trigger another pass and shrink the views again.
        if (ScreenUtils.screenWidth > ScreenUtils.screenHeight) {
            binding.ivNoOpenBg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.ivNoOpenBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val width = (binding.ivNoOpenBg.width * mScale).toInt()
                    binding.ivNoOpenBg.layoutParams = (binding.ivNoOpenBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.width = width
                    }
                    // The Lottie view gets the same scaled width as the open button so the
                    // animation sits where the button was.
                    val openRedWidth = (binding.ivOpenRed.width * mScale).toInt()
                    binding.ivOpenRed.layoutParams = (binding.ivOpenRed.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.width = openRedWidth
                    }
                    binding.lottieOpenRed.layoutParams = (binding.lottieOpenRed.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.width = openRedWidth
                    }
                }
            })
            // In landscape the close button's margins are cleared straight away, without waiting
            // for layout.
            binding.ivCloseRed.layoutParams = (binding.ivCloseRed.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }
        }

        binding.clRedNoOpen.showRedVisibleAnim()
        binding.ivCloseRed.setOnClickListener(this)
        binding.ivOpenRed.setOnClickListener(this)
        binding.tvDetail.setOnClickListener(this)

        Glide.with(binding.ivAvatar).load(avatar)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder).into(binding.ivAvatar)
        // The nickname comes first and the fixed "sent" text follows; a null nickname leaves only
        // the fixed text.
        binding.tvLiveUserName.text = StringBuilder().append(nickName ?: "").append(getString(R.string.red_envelopes_sent)).toString()
        // State 3 and state 4 hide the open button so the envelope cannot be grabbed. Any other
        // value shows the envelope name, or the default description when the name is null or
        // empty.
        when (state) {
            // No envelopes left
            3 -> {
                binding.tvState.setText(R.string.slow_no_envelope)
                binding.ivOpenRed.isVisible = false
            }
            // Envelope expired
            4 -> {
                binding.tvState.setText(R.string.this_envelope_expired)
                binding.ivOpenRed.isVisible = false
            }
            else -> {
                binding.tvState.text = if (name.isNullOrEmpty()) getString(R.string.envelopes_default_des) else name
                binding.ivOpenRed.isVisible = true
            }
        }
    }

    /**
     * Views are told apart by id, so each of the three registered views needs its own branch here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCloseRed -> {
                dismiss()
            }
            R.id.tvDetail -> {
                EnvelopeDetailActivity.open(requireContext(), envelopeId)
                dismiss()
            }
            R.id.ivOpenRed -> {
                // The button is swapped for the animation before the request is sent, so it cannot
                // be tapped again while the request is in flight.
                binding.ivOpenRed.setVisible(false)
                binding.lottieOpenRed.setVisible(true)
                binding.lottieOpenRed.playAnimation()

                // Each tap asks the view model for a new result stream, and that stream is
                // observed with the fragment as lifecycle owner.
                val resultData = viewModel.grabHongBao(
                    EnvelopeGrabParams(
                        activeTime = activeTime,
                        channelId = channelId,
                        channelType = channelType,
                        counts = counts,
                        cover = cover,
                        endTime = endTime,
                        id = envelopeId,
                        name = name,
                        settleType = settleType,
                        sign = sign
                    )
                )
                resultData.observe(this) {
                    when (it) {
                        is ResultState.Loading -> {/* Keep loading */
                        }
                        is ResultState.Fail -> {
                            // The server message is shown and the button comes back, so the user
                            // can try again.
                            ToastUtils.showShort(it.message)
                            binding.ivOpenRed.setVisible(true)
                            binding.lottieOpenRed.setVisible(false)
                            binding.lottieOpenRed.pauseAnimation()
                        }
                        is ResultState.Success -> {
                            // A successful grab goes to the same detail screen as the detail link,
                            // using the same envelopeId.
                            binding.lottieOpenRed.pauseAnimation()
                            EnvelopeDetailActivity.open(requireContext(), envelopeId)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * A transparent window background leaves only the envelope artwork visible; the width and
     * height factors are handed to BaseDialogFragment.
     */
    override fun backgroundDrawableResource(): Int = R.color.transparent
    override fun widthParams(): Float = 1F
    override fun heightParams(): Float = -1F
}
