/*
 * A non-draggable bottom sheet that turns picture-in-picture mode on or off and stores the choice
 * in SPF.pipMode. The companion's instance() puts a live id into the arguments. The lazy liveId
 * reads that id back and uses -1 when it is absent. On devices without the picture-in-picture
 * system feature, the stored flag is forced off and the switch reverts any toggle.
 */
package com.pririra.livesix.ui.live.moresetting

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogLiveMoreSettingPipBinding

class PIPSettingDialog : BaseBottomSheetDialogFragment<DialogLiveMoreSettingPipBinding>() {

    private val liveId by lazy {  //宿主页面的liveId
        arguments?.getInt(KEY_LIVE_ID) ?: -1
    }

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)){
            binding.pipSwitch.isEnabled = true
            binding.pipSwitch.isChecked = SPF.pipMode
            binding.pipSwitch.setOnCheckedChangeListener { _, isChecked ->
                SPF.pipMode = isChecked
            }
        }else{
            SPF.pipMode = false
            binding.pipSwitch.isChecked = false
            // Any toggle is reverted and a toast says the feature is unsupported. The switch is
            // then disabled, so later taps do nothing.
            binding.pipSwitch.setOnCheckedChangeListener { _, _ ->
                binding.pipSwitch.isChecked = false
                ToastUtils.showShort(getString(R.string.not_support_pip))
                binding.pipSwitch.isEnabled = false
            }
        }

    }

    /**
     * The sheet closes whenever the fragment pauses, so it is not still open when the user
     * returns.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        fun instance(liveId: Int): PIPSettingDialog {
            return PIPSettingDialog().apply {
                arguments = bundleOf(KEY_LIVE_ID to liveId)
            }
        }
    }
}
