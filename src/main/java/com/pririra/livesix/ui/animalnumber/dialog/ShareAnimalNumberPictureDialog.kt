/*
 * Shows a full-screen poster for the AnimalNumberBean placed in the arguments by instance, with
 * the bean's picture as the background and a QR code of its link. setContent connects the
 * save-poster, copy-link and system-share rows to that bean. The WeChat rows instead request share
 * data from the view model and pass it to shareLinkToWechat. Tapping the root view dismisses the
 * dialog.
 */
package com.pririra.livesix.ui.animalnumber.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogSharePictureAnimalNumberBinding
import com.pririra.livesix.ui.animalnumber.api.bean.AnimalNumberBean
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum
import com.pririra.livesix.wxapi.shareLinkToWechat

class ShareAnimalNumberPictureDialog :
    BaseDialogFragment<DialogSharePictureAnimalNumberBinding>() {

    /**
     * Read lazily on first access and null when there are no arguments; getShareCover ignores any
     * value that is not an AnimalNumberBean.
     */
    private val bean by lazy { arguments?.getSerializable(KEY_BEAN) }

    override fun widthParams() = 1f
    override fun isDimDark() = true

    private val mViewModel: ShareAnimalNumberViewLiveModel by viewModels()

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun heightParams(): Float {
        return -1f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener {
            dismiss()
        }
        val wxAvailable = SPF.wxAvailable
        // When WeChat is available, the session row is shown and every label shrinks from 14 to
        // 12.
        val textSize = if (wxAvailable) 12f else 14f
        binding.run {
            tvSavePoster.textSize = textSize
            tvCopyLink.textSize = textSize
            tvWeChatSession.textSize = textSize
            tvWeChatTimeline.textSize = textSize
            tvShare.textSize = textSize
            llWeChatSession.visibility = if (wxAvailable) View.VISIBLE else View.GONE
            llWeChatTimeline.visibility = View.GONE
        }
        binding.llWeChatSession.setOnClickListener {
            getShareInfo(false)
        }
        binding.llWeChatTimeline.setOnClickListener {
            getShareInfo(true)
        }
        getShareCover()
    }

    /**
     * scene is passed straight to shareLinkToWechat: the session row sends false and the timeline
     * row sends true.
     */
    private fun getShareInfo(scene: Boolean) {
        val data = mViewModel.commonShare()
        // The loading view tracks the request, and any Success dismisses the dialog, even when the
        // data is not a CommonShareBean.
        data.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    val d = it.data
                    if (d is CommonShareBean) {
                        // Null text fields become empty strings, while _icon is passed on
                        // unchanged.
                        val url = d.url ?: ""
                        val title = d.title ?: ""
                        val desc = d.desc ?: ""
                        shareLinkToWechat(url, title, desc, d._icon, scene)
                        dismiss()
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun getShareCover() {
        (bean as? AnimalNumberBean)?.apply {
            setContent(this)
        }
    }

    private fun setContent(data: AnimalNumberBean) {
        // A QR code is encoded only for a non-empty link; otherwise null clears the image, but the
        // rounded white background is still applied.
        val bitmap =
            if (data.link.isNullOrEmpty()) null else QRCodeUtil.encodeAsBitmap(data.link)
        binding.ivBackground.setNetImage(data.pictureUrl)
        binding.ivQRCode.setBackgroundResource(R.drawable.shape_radius_8_ffffff)
        binding.ivQRCode.setImageBitmap(bitmap)

        binding.llSavePoster.setOnClickListener {
            val clImage = binding.clImage
            // The poster is captured from clImage as currently drawn, and the timestamp keeps each
            // saved file name distinct. If saveToAlbum returns null, the dialog stays open and no
            // message is shown.
            val saveToAlbum =
                clImage.drawToBitmap().saveToAlbum(requireContext(), "sharePicture${System.currentTimeMillis()}.png")
            if (saveToAlbum != null) {
                ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                dismiss()
            }
        }
        binding.llCopyLink.setOnClickListener {
            if(!data.link.isNullOrEmpty()){
                // A null context or a false result skips both the toast and the dismiss.
                if (context?.copyTextToClipboard(data.link) == true){
                    ToastUtils.showShort(getString(R.string.copy_link_success))
                    dismiss()
                }
            }
        }
        binding.llShare.setOnClickListener {
            // Shares the bean's content text rather than its link, and leaves the dialog open.
            if(!data.content.isNullOrEmpty()) {
                IntentUtil.startShare(requireContext(), data.content)
            }
        }
    }

    companion object {

        /**
         * The bean goes into the arguments bundle, where the lazy bean property reads it back with
         * getSerializable.
         */
        fun instance(bean: AnimalNumberBean): ShareAnimalNumberPictureDialog {
            return ShareAnimalNumberPictureDialog().apply {
                arguments = bundleOf(KEY_BEAN to bean)
            }
        }

        private const val KEY_BEAN = "KEY_BEAN"
    }
}
