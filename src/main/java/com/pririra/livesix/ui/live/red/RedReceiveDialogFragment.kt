/*
 * Shows a red-packet dialog that the user taps to claim a packet. getInstance puts the claim
 * parameters in the arguments. onViewCreated shrinks the layout in landscape and wires the click
 * handler, and onClick sends the claim through RedPacketViewModel and observes the result. A
 * success swaps the unopened container for the opened one and shows either the amount with an
 * invite button or a not-received message. A failure restores the open button so the user can try
 * again. Parsed responses are also broadcast on LiveEventBus as OnGetRedEnvelopeResultEvent.
 */
package com.pririra.livesix.ui.live.red

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.tools.showRedVisibleAnim
import com.f.l.y.common.tools.ext.formatMoney
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentDialogRedReceiveBinding
import com.pririra.livesix.ui.assist.RedEnvelopeAssistActivity
import com.pririra.livesix.ui.live.api.bean.RedPacketResponseBean
import com.pririra.livesix.ui.live.api.bean.request.GetRedPacketParams
import com.pririra.livesix.ui.live.event.OnGetRedEnvelopeResultEvent
import com.pririra.livesix.utils.UserInfoManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

/**
 * <pre>
 *  desc   :领待领取红包弹窗
</pre> *
 */
class RedReceiveDialogFragment : BaseDialogFragment<FragmentDialogRedReceiveBinding>(), View.OnClickListener {
    /**
     * Fragment-scoped view model; onClick is its only caller here, once per tap on the open
     * button.
     */
    private val mRedPacketViewModel by viewModels<RedPacketViewModel>()
    /**
     * Read once, on first use in onClick, from the key that getInstance writes. It is null when
     * the fragment was built without those arguments, and then opening only logs an error.
     */
    private val mBean by lazy { arguments?.getParcelable<GetRedPacketParams>("KEY_BEAN") }
    /**
     * Factor applied only to the landscape sizes, e.g. a 400 px wide background becomes 300 px.
     */
    private val mScale = 0.75f
    override fun widthParams(): Float = 1f
    override fun heightParams(): Float = -1f
    override fun backgroundDrawableResource(): Int = R.color.transparent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Landscape is detected as screen width greater than height; in portrait none of the
        // resizing below runs and the views keep their layout sizes.
        if (ScreenUtils.screenWidth > ScreenUtils.screenHeight) {//横屏展示，缩小红包弹窗和按钮比例
            binding.ivNoOpenBg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Sizes are only known after layout, so the work waits for the first global
                    // layout. The listener removes itself first so it runs once, and the
                    // layoutParams changes it makes do not trigger it again.
                    binding.ivNoOpenBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    var width = (binding.ivNoOpenBg.width * mScale).toInt()
                    val ivNoOpenBgLp = binding.ivNoOpenBg.layoutParams as ConstraintLayout.LayoutParams
                    ivNoOpenBgLp.width = width
                    binding.ivNoOpenBg.layoutParams = ivNoOpenBgLp


                    // width is reused: it now holds the scaled open-button width, and the Lottie
                    // view below gets that same value rather than its own scaled width, e.g. a 200
                    // px button makes both 150 px.
                    width = (binding.ivOpenRed.width * mScale).toInt()
                    val ivOpenRedLp = binding.ivOpenRed.layoutParams as ConstraintLayout.LayoutParams
                    ivOpenRedLp.width = width
                    binding.ivOpenRed.layoutParams = ivOpenRedLp


                    val lottieLp = binding.lottieOpenRed.layoutParams as ConstraintLayout.LayoutParams
                    lottieLp.width = width
                    binding.lottieOpenRed.layoutParams = lottieLp
                }
            })

            // The close buttons lose their margins in landscape; this runs right away, not in a
            // layout callback, because it needs no measured size.
            val ivCloseRedLp = binding.ivCloseRed.layoutParams as ConstraintLayout.LayoutParams
            ivCloseRedLp.setMargins(0, 0, 0, 0)
            binding.ivCloseRed.layoutParams = ivCloseRedLp

            val ivCloseRed1Lp = binding.ivCloseRed1.layoutParams as ConstraintLayout.LayoutParams
            ivCloseRed1Lp.setMargins(0, 0, 0, 0)
            binding.ivCloseRed1.layoutParams = ivCloseRed1Lp

            //领取成功页面
            binding.ivOpenBg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.ivOpenBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Unlike the unopened background, which only changes width, the opened
                    // background is scaled in both dimensions, e.g. 400x500 becomes 300x375.
                    val bgWidth = (binding.ivOpenBg.width * mScale).toInt()
                    val bgHeight = (binding.ivOpenBg.height * mScale).toInt()
                    val ivOpenBgLp = binding.ivOpenBg.layoutParams as ConstraintLayout.LayoutParams
                    ivOpenBgLp.width = bgWidth
                    ivOpenBgLp.height = bgHeight
                    binding.ivOpenBg.layoutParams = ivOpenBgLp

                    // Text views are scaled with scaleX and scaleY instead of layout params, which
                    // shrinks how they draw while their measured layout size stays the same.
                    binding.tvKnow.scaleX = mScale
                    binding.tvKnow.scaleY = mScale


                    binding.tvKnowInvite.scaleX = mScale
                    binding.tvKnowInvite.scaleY = mScale


                    binding.tvNoGetRed.scaleX = mScale
                    binding.tvNoGetRed.scaleY = mScale


                    binding.tvGetRedPriceUnit.scaleX = mScale
                    binding.tvGetRedPriceUnit.scaleY = mScale


                    binding.tvGetRedPrice.scaleX = mScale
                    binding.tvGetRedPrice.scaleY = mScale


                    binding.tvGetRed1.scaleX = mScale
                    binding.tvGetRed1.scaleY = mScale
                }
            })
        }
        //展示抢红包动画
        showRedVisibleAnim(binding.clRedNoOpen)

        // Both close buttons, tvKnow and the open button share onClick; tvKnowInvite gets its own
        // listener only after a successful claim.
        binding.ivCloseRed.setOnClickListener(this)
        binding.ivCloseRed1.setOnClickListener(this)

        binding.tvKnow.setOnClickListener(this)

        binding.ivOpenRed.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCloseRed,
            R.id.ivCloseRed1,
            R.id.tvKnow -> {
                dismiss()
            }
            R.id.ivOpenRed -> {//开红包
                // The open button is hidden before the request so it cannot be tapped again
                // meanwhile; only the Fail branch shows it again.
                binding.ivOpenRed.setVisible(false)
                binding.lottieOpenRed.setVisible(true)
                binding.lottieOpenRed.playAnimation()
                mBean?.let {
                    // Each tap starts a new request and observes the returned result with this
                    // fragment as lifecycle owner.
                    mRedPacketViewModel.postReceiveRedPacket(it).observe(this) { state ->
                        when (state) {
                            is ResultState.Success -> {
                                binding.lottieOpenRed.pauseAnimation()
                                binding.clRedNoOpen.setVisible(false)
                                binding.clRedOpened.setVisible(true)
                                // This type check also smart-casts state.data. A Success whose
                                // data is not a RedPacketResponseBean is shown as not received and
                                // posts no event.
                                if (state.data is RedPacketResponseBean) {
                                    if (state.data.received == true) {//抢到红包
                                        binding.tvGetRed1.setVisible(true)
                                        binding.tvGetRedPrice.setVisible(true)
                                        binding.tvGetRedPriceUnit.setVisible(true)
                                        // A null amount shows as "0" rather than being passed to
                                        // formatMoney.
                                        var amount = "0"
                                        if (state.data.amount != null) {
                                            amount = state.data.amount.formatMoney()
                                        }
                                        binding.tvGetRedPrice.text = amount
                                        binding.tvGetRedPriceUnit.text = state.data.unit
                                        binding.tvNoGetRed.setVisible(false)
                                        binding.tvKnow.visibility = View.GONE
                                        binding.tvKnowInvite.visibility = View.VISIBLE
                                        binding.tvKnowInvite.setOnClickListener {
                                            if (!UserInfoManager.isLogin()) {//引导登录
                                                // A user who is not logged in is sent to login with
                                                // the receive id, or -1 when the response had none.
                                                LoginActivity.open(requireContext(), 0, "LOGIN_RED_PACKAGE", state.data.receiveId ?: -1, {})
                                                dismiss()
                                            } else {
                                                // When the user is logged in but receiveId is null,
                                                // the tap does nothing and the dialog stays open.
                                                if (state.data.receiveId != null) {
                                                    RedEnvelopeAssistActivity.open(requireContext(), state.data.receiveId)
                                                    dismiss()
                                                }
                                            }
                                        }
                                        //通知上层红包领取结果
                                        LiveEventBus.get(OnGetRedEnvelopeResultEvent::class.java).post(OnGetRedEnvelopeResultEvent(true))
                                    } else {//没有抢到
                                        // The event below is posted with true here as well as for
                                        // a received packet, so listeners get the same value for
                                        // both outcomes.
                                        binding.tvGetRed1.setVisible(false)
                                        binding.tvGetRedPrice.setVisible(false)
                                        binding.tvGetRedPriceUnit.setVisible(false)
                                        binding.tvNoGetRed.setVisible(true)
                                        // The response's failReason is preferred; the string
                                        // resource is used only when it is null.
                                        binding.tvNoGetRed.text = state.data.failReason ?: getString(R.string.no_get_red_tips)
                                        binding.tvKnow.visibility = View.VISIBLE
                                        binding.tvKnowInvite.visibility = View.GONE
                                        //通知上层红包领取结果
                                        LiveEventBus.get(OnGetRedEnvelopeResultEvent::class.java).post(OnGetRedEnvelopeResultEvent(true))
                                    }
                                } else {//没有抢到
                                    binding.tvGetRed1.setVisible(false)
                                    binding.tvGetRedPrice.setVisible(false)
                                    binding.tvGetRedPriceUnit.setVisible(false)
                                    binding.tvNoGetRed.setVisible(true)
                                    binding.tvNoGetRed.text = getString(R.string.no_get_red_tips)
                                    binding.tvKnow.visibility = View.VISIBLE
                                    binding.tvKnowInvite.visibility = View.GONE
                                }

                            }
                            is ResultState.Fail -> {
                                // The toast is shown only when there is a message. The view is
                                // then reset to the unopened state with the open button visible
                                // again.
                                if (!state.message.isNullOrEmpty()) {
                                    ToastUtils.showShort(state.message)
                                }
                                binding.ivOpenRed.setVisible(true)
                                binding.lottieOpenRed.setVisible(false)
                                binding.lottieOpenRed.pauseAnimation()
                            }
                            is ResultState.Loading -> {
                                //do nothing
                            }
                        }
                    }
                } ?: Logger.e(TAG, "抢红包参数异常")
            }
        }
    }

    companion object {
        /**
         * Stores the params under "KEY_BEAN", the same key mBean reads; changing one without the
         * other leaves mBean null.
         */
        fun getInstance(bean: GetRedPacketParams): RedReceiveDialogFragment =
            RedReceiveDialogFragment().apply {
                val argument = Bundle()
                argument.putParcelable("KEY_BEAN", bean)
                arguments = argument
            }
    }
}
