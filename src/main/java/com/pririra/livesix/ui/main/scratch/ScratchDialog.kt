/*
 * Shows a full-screen dialog with a scratch card built from the ScratchInfoBean passed in its
 * arguments. Erasing the scratch layer hides it, and tapping the share icon loads new-customer
 * share data from ScratchModel, then swaps the card for a share panel. From that panel the user
 * can save a poster bitmap, copy or system-share the text, or load common share data and send a
 * link to WeChat. Two loading flags drop repeat taps while a request is pending. A companion-level
 * isShowing flag blocks a second show until the dialog is dismissed.
 */
package com.pririra.livesix.ui.main.scratch

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import cn.com.maxpanda.view.ScratchView
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.R
import com.pririra.livesix.account.country.ScratchInfoBean
import com.pririra.livesix.account.country.ShareNewCustomerBean
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogScratchBinding
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum
import com.pririra.livesix.wxapi.shareLinkToWechat
import java.io.Serializable

class ScratchDialog : BaseDialogFragment<DialogScratchBinding>() {
    private val viewModel: ScratchModel by viewModels()
    /**
     * Set before shareNewCustomer is observed and cleared only on Fail or Success, so share-icon
     * taps are ignored while that request is pending.
     */
    private var isLoadingScratchShareInfo = false
    /**
     * Same guard for the WeChat share request in getShareInfo(isTimeline).
     */
    private var isLoadingShareInfo = false
    /**
     * Read lazily from arguments under KEY_BEAN; if it is null or not a ScratchInfoBean,
     * onViewCreated dismisses at once.
     */
    private val bean: Serializable? by lazy {
        arguments?.getSerializable(KEY_BEAN)
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun isDimDark(): Boolean {
        return true
    }

    override fun heightParams(): Float {
        return WindowManager.LayoutParams.MATCH_PARENT.toFloat()
    }

    override fun widthParams(): Float {
        return 1f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied into a local because a delegated property cannot be smart cast to ScratchInfoBean
        // after the is check.
        val bean = this.bean
        if (bean !is ScratchInfoBean) {
            dismiss()
            return
        }

        setContent(bean)

        // Taps on the root dismiss the dialog, but child views with their own click listeners
        // consume their taps first.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        val wxAvailable = SPF.wxAvailable
        // One shared size for every action label: 12f when the WeChat session entry is visible,
        // 14f when it is hidden.
        val textSize = if (wxAvailable) 12f else 14f
        binding.tvSavePoster.textSize = textSize
        binding.tvCopyLink.textSize = textSize
        binding.tvWeChatSession.textSize = textSize
        binding.tvWeChatTimeline.textSize = textSize
        binding.tvShare.textSize = textSize

        binding.llWeChatSession.isVisible = wxAvailable
        // The timeline entry is hidden whatever wxAvailable says.
        binding.llWeChatTimeline.isVisible = false

        binding.scratchView.setOnEraseStatusListener(object : ScratchView.OnEraseStatusListener {
            override fun onProgress(percent: Float) {

            }

            // Hides the scratch layer once erasing completes, revealing the content beneath;
            // onProgress does nothing.
            override fun onCompleted(view: View?) {
                binding.scratchView.visibility = View.GONE
            }

        })

        // The only path into the share panel.
        binding.ivShare.setOnClickListener {
            getShareInfo()
        }
    }

    private fun setContent(scratchInfoBean: ScratchInfoBean) {
        binding.ivBackground.setNetImage(
            url = scratchInfoBean.popupBg,
            placeholder = R.mipmap.bg_scratch,
            errorHolder = R.mipmap.bg_scratch
        )
        binding.tvContent.text = scratchInfoBean.shareContent
        binding.tvUrl.text = scratchInfoBean.url
        // A null or empty qrcode gives a null bitmap, so setImageBitmap clears the image while the
        // white rounded background still shows.
        val bitmap = scratchInfoBean.qrcode?.takeIf { it.isNotEmpty() }?.let {
            QRCodeUtil.encodeAsBitmap(it)
        }
        binding.ivQRCode.setBackgroundResource(R.drawable.shape_radius_8_ffffff)
        binding.ivQRCode.setImageBitmap(bitmap)

        binding.tvScratchTitle.text = scratchInfoBean.title
        binding.contentView.text = scratchInfoBean.desc
    }

    /**
     * 获取用户新人分享信息
     */
    private fun getShareInfo() {
        if (isLoadingScratchShareInfo) {
            return
        }
        isLoadingScratchShareInfo = true
        // The fragment is the lifecycle owner. The Loading state changes nothing here, so the
        // guard stays set until Fail or Success arrives.
        viewModel.shareNewCustomer().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    isLoadingScratchShareInfo = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isLoadingScratchShareInfo = false
                    val data = it.data
                    // Success data of any other type is ignored, after the flag has already been
                    // reset.
                    if (data is ShareNewCustomerBean) {
                        showScratchShareScreen(data)
                    }
                }
            }
        }
    }

    /**
     * Hides the title decorations, scratch area and share icon, shows the share container and
     * refills the shared views from the new data. The listeners are attached here so they capture
     * this data.
     */
    private fun showScratchShareScreen(data: ShareNewCustomerBean) {

        binding.tvScratchTitle.isVisible = false
        binding.ivScratchTitleLeft.isVisible = false
        binding.ivScratchTitleRight.isVisible = false

        binding.clScratch.isVisible = false
        binding.ivShare.isVisible = false
        binding.llShareContainer.isVisible = true

        binding.ivBackground.setNetImage(
            url = data.popupBg,
            placeholder = R.mipmap.bg_scratch,
            errorHolder = R.mipmap.bg_scratch
        )
        binding.tvContent.text = data.shareContent
        // Changes only the top padding, to 20dp, and keeps the other three sides.
        binding.tvUrl.setPadding(
            binding.tvUrl.paddingLeft,
            20f.getDpInt(),
            binding.tvUrl.paddingRight,
            binding.tvUrl.paddingBottom
        )
        binding.tvUrl.text = data.url
        val bitmap = data.qrcode?.takeIf { it.isNotEmpty() }?.let {
            QRCodeUtil.encodeAsBitmap(it)
        }
        binding.ivQRCode.setBackgroundResource(R.drawable.shape_radius_8_ffffff)
        binding.ivQRCode.setImageBitmap(bitmap)

        binding.llSavePoster.setOnClickListener {
            // Renders clImage as currently drawn; drawToBitmap requires the view to be laid out.
            val bitmap = binding.clImage.drawToBitmap()
            // The name is made unique with the current millis, and the success toast shows only
            // when saveToAlbum returns non-null.
            bitmap.saveToAlbum(requireContext(), "share${System.currentTimeMillis()}.png")
                ?.run {
                    ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                }
        }
        binding.llWeChatSession.setOnClickListener {
            getShareInfo(false)
        }
        binding.llWeChatTimeline.setOnClickListener {
            getShareInfo(true)
        }
        binding.llCopyLink.setOnClickListener {
            // Null fields become empty strings. For example, shareContent "Hi" with a null url
            // gives "Hi" followed by two spaces.
            val text = "${data.shareContent ?: ""} ${data.url ?: ""} "
            context?.let { context ->
                if (context.copyTextToClipboard(text)) {
                    ToastUtils.showShort(getString(R.string.copy_link_success))
                }
            }
        }
        // Sends the same text as the copy action to the system share flow.
        binding.llShare.setOnClickListener {
            val text = "${data.shareContent ?: ""} ${data.url ?: ""} "
            IntentUtil.startShare(requireContext(), text)
        }
    }

    /**
     * 获取微信分享信息
     */
    private fun getShareInfo(isTimeline: Boolean) {
        if (isLoadingShareInfo) {
            return
        }
        isLoadingShareInfo = true
        // Loading shows the spinner; Fail and Success hide it and reset the guard.
        viewModel.commonShare().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.isVisible = true
                }
                is ResultState.Fail -> {
                    isLoadingShareInfo = false
                    binding.loading.isVisible = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isLoadingShareInfo = false
                    binding.loading.isVisible = false
                    val data = it.data
                    if (data is CommonShareBean) {
                        // Both branches differ only in the final argument, which always equals
                        // isTimeline.
                        if (isTimeline) {
                            shareLinkToWechat(
                                data.url.orEmpty(),
                                data.title.orEmpty(),
                                data.desc.orEmpty(),
                                data._icon,
                                true
                            )
                        } else {
                            shareLinkToWechat(
                                data.url.orEmpty(),
                                data.title.orEmpty(),
                                data.desc.orEmpty(),
                                data._icon,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // isShowing lives in the companion, so it is shared by every instance in the process. A
        // show on any instance returns early until onDismiss clears the flag.
        if (isShowing) {
            return
        }
        super.show(manager, tag)
        // Set after super.show, so a show call that throws leaves the flag false.
        isShowing = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    companion object {
        private const val KEY_BEAN = "KEY_BEAN"
        var isShowing = false

        /**
         * Factory that stores the bean in arguments under KEY_BEAN. Building the dialog any other
         * way leaves bean null, and onViewCreated then dismisses.
         */
        fun instance(bean: ScratchInfoBean): ScratchDialog {
            return ScratchDialog().apply {
                this.arguments = bundleOf(KEY_BEAN to bean)
            }
        }
    }
}
