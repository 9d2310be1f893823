/*
 * Shows the live room's extra settings sheet: gift effects, manual bitrate, auto bitrate and
 * picture-in-picture. Each row appears only when the live detail's setting allows it. Bitrate
 * state lives in SPF. Changes are announced through LiveEventBus events (OnGiftEffectChangedEvent,
 * OnBitrateChangedEvent) rather than returned to the caller. The bitrate row opens
 * BitrateSettingDialog as a child dialog. Its callback writes SPF and updates this sheet's icons,
 * keeping auto bitrate on exactly when low bitrate is chosen there.
 */
package com.pririra.livesix.ui.live.moresetting

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogLiveMoreSettingBinding
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.moresetting.event.OnBitrateChangedEvent
import com.pririra.livesix.ui.live.moresetting.event.OnGiftEffectChangedEvent
import java.io.Serializable

class MoreSettingDialog : BaseBottomSheetDialogFragment<DialogLiveMoreSettingBinding>(){

    init {
        isDraggable = false
    }

    companion object {
        private const val KEY_LIVE_DETAIL = "KEY_LIVE_DETAIL"
        private const val KEY_IS_OPEN_GIFT_EFFECT = "KEY_IS_OPEN_GIFT_EFFECT"
        /**
         * The bean is stored with bundleOf, so LiveDetailResponseBean must be Serializable to be
         * read back through getSerializable below.
         */
        fun newInstance(liveDetail: LiveDetailResponseBean, isOpenGiftEffect: Boolean): MoreSettingDialog {
            val dialog = MoreSettingDialog()
            dialog.arguments = bundleOf(
                KEY_LIVE_DETAIL to liveDetail,
                KEY_IS_OPEN_GIFT_EFFECT to isOpenGiftEffect
            )
            return dialog
        }
    }

    /**
     * Read once on first use; null when there are no arguments or the key is missing.
     */
    private val liveDetailArgument: Serializable? by lazy {
        arguments?.getSerializable(KEY_LIVE_DETAIL)
    }

    /**
     * Defaults to true when the key is absent. It is null when arguments is null, and the
     * comparison on the selection line then treats that as off.
     */
    private val isOpenGiftEffect by lazy {
         arguments?.getBoolean(KEY_IS_OPEN_GIFT_EFFECT, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a usable bean (including null), setup stops here: no rows get listeners and
        // visibility stays as in the layout.
        if (liveDetailArgument !is LiveDetailResponseBean) {
            return
        }
        // Each row below is shown only when its setting flag is exactly true; a null setting hides
        // all four.
        val bean = liveDetailArgument as LiveDetailResponseBean

        // 礼物特效
        binding.llEffect.visibility = if (bean.setting?.effect == true) View.VISIBLE else View.GONE
        // 码率
        binding.llBitrate.visibility = if (bean.setting?.bitrate == true) View.VISIBLE else View.GONE
        // 自动码率
        binding.llAutoBitrate.visibility = if (bean.setting?.autoBitrate == true) View.VISIBLE else View.GONE
        // 画中画
        binding.llPip.visibility = if (bean.setting?.pip == true) View.VISIBLE else View.GONE

        binding.ivEffect.isSelected = isOpenGiftEffect == true
        binding.llEffect.setOnClickListener {
            binding.ivEffect.isSelected = !binding.ivEffect.isSelected
            if (binding.ivEffect.isSelected) {
                ToastUtils.showShort(getString(R.string.opened_gift_giving_effects))
            } else {
                ToastUtils.showShort(getString(R.string.closed_gift_giving_effects))
            }
            // The new on/off state travels only in this event; nothing here stores it, so the next
            // sheet depends on the caller passing it again.
            LiveEventBus
                .get(OnGiftEffectChangedEvent::class.java)
                .post(OnGiftEffectChangedEvent(binding.ivEffect.isSelected))
            dismiss()
        }

        // The auto row's icon mirrors SPF.autoBitrate and is flipped before SPF is updated to
        // match.
        binding.ivAutoBitrate.isSelected = SPF.autoBitrate
        binding.llAutoBitrate
            .setOnClickListener {
                binding.ivAutoBitrate.isSelected = !binding.ivAutoBitrate.isSelected
                if (binding.ivAutoBitrate.isSelected) {
                    SPF.autoBitrate = true
                    // Turning auto on forces low bitrate. For example, stored hd becomes ld, the
                    // icon switches and one change event is posted; if it was already ld, nothing
                    // is posted.
                    if (SPF.bitrate != SPF.ld) {
                        SPF.bitrate = SPF.ld
                        binding.ivBitrate.setImageResource(R.mipmap.icon_more_ld)
                        LiveEventBus.get(OnBitrateChangedEvent::class.java).post(OnBitrateChangedEvent())
                    }
                    ToastUtils.showShort(getString(R.string.opened_auto_bitrate))
                } else {
                    // Turning auto off leaves the current bitrate as it is.
                    SPF.autoBitrate = false
                    ToastUtils.showShort(getString(R.string.closed_auto_bitrate))
                }
                dismiss()
            }


        // There is no else branch, so an unmatched stored bitrate leaves the layout's default
        // icon.
        when (SPF.bitrate) {
            SPF.ld -> {
                binding.ivBitrate.setImageResource(R.mipmap.icon_more_ld)
            }
            SPF.sd -> {
                binding.ivBitrate.setImageResource(R.mipmap.icon_more_sd)
            }
            SPF.hd -> {
                binding.ivBitrate.setImageResource(R.mipmap.icon_more_hd)
            }
            SPF.ud -> {
                binding.ivBitrate.setImageResource(R.mipmap.icon_more_ud)
            }
        }
        binding.llBitrate.setOnClickListener {
            // liveId is force-unwrapped on tap, so a null id throws here. The lambda runs in the
            // child dialog and updates SPF and this sheet's icons.
            BitrateSettingDialog.instance(liveId = bean.liveId!!) {
                when (it) {
                    BitrateSettingDialog.BitrateType.Ld -> {
                        // Picking low bitrate also switches auto bitrate on, matching the auto
                        // row's own rule.
                        binding.ivAutoBitrate.isSelected = true
                        SPF.autoBitrate = true
                        binding.ivBitrate.setImageResource(R.mipmap.icon_more_ld)
                        // The event is posted only when the stored value actually changes, so
                        // re-picking the current bitrate sends nothing.
                        if (SPF.bitrate != SPF.ld) {
                            SPF.bitrate = SPF.ld
                            LiveEventBus.get(OnBitrateChangedEvent::class.java).post(OnBitrateChangedEvent())
                        }
                    }
                    BitrateSettingDialog.BitrateType.Sd -> {
                        // Any manual choice other than low bitrate switches auto bitrate off.
                        binding.ivAutoBitrate.isSelected = false
                        SPF.autoBitrate = false
                        binding.ivBitrate.setImageResource(R.mipmap.icon_more_sd)
                        if (SPF.bitrate != SPF.sd) {
                            SPF.bitrate = SPF.sd
                            LiveEventBus.get(OnBitrateChangedEvent::class.java).post(OnBitrateChangedEvent())
                        }
                    }
                    BitrateSettingDialog.BitrateType.Hd -> {
                        binding.ivAutoBitrate.isSelected = false
                        SPF.autoBitrate = false
                        binding.ivBitrate.setImageResource(R.mipmap.icon_more_hd)
                        if (SPF.bitrate != SPF.hd) {
                            SPF.bitrate = SPF.hd
                            LiveEventBus.get(OnBitrateChangedEvent::class.java).post(OnBitrateChangedEvent())
                        }
                    }
                    BitrateSettingDialog.BitrateType.Ud -> {
                        binding.ivAutoBitrate.isSelected = false
                        SPF.autoBitrate = false
                        binding.ivBitrate.setImageResource(R.mipmap.icon_more_ud)
                        if (SPF.bitrate != SPF.ud) {
                            SPF.bitrate = SPF.ud
                            LiveEventBus.get(OnBitrateChangedEvent::class.java).post(OnBitrateChangedEvent())
                        }
                    }
                }
            }.show(childFragmentManager, BitrateSettingDialog::class.java.simpleName)
        }
        binding.llPip.setOnClickListener {
            // Also force-unwraps liveId and shows the picture-in-picture sheet on the child
            // fragment manager.
            PIPSettingDialog.instance(liveId = bean.liveId!!).show(childFragmentManager, PIPSettingDialog::class.java.simpleName)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses this sheet whenever the fragment pauses.
        dismiss()
    }
}
