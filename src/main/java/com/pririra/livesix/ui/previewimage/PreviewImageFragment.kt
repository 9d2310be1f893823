/*
 * Shows one image, loaded from a URL, in a photo view; a tap asks the surrounding preview dialog
 * to close and a long press offers to save the picture to the album. The URL travels in the
 * argument bundle built by newInstance and is read on first use in initView. Closing is requested
 * by posting an event over LiveEventBus, not by dismissing anything here.
 */
package com.pririra.livesix.ui.previewimage

import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentPreviewImageBinding
import com.pririra.livesix.ui.gallery.preview.SavePictureDialog
import com.pririra.livesix.ui.previewimage.event.OnClosePreviewImageDialogEvent

class PreviewImageFragment : BaseFragment<FragmentPreviewImageBinding>() {

    /**
     * Lazy, so arguments are read only when initView first needs the URL; a missing bundle or key
     * yields null, which is passed to Glide unchanged.
     */
    private val imageUrl by lazy {
        arguments?.getString(KEY_IMAGE_URL)
    }

    private val viewModel: PreviewImageViewModel by viewModels()

    override fun initView() {

        Glide.with(requireContext())
            .load(imageUrl)
            .placeholder(com.f.l.y.common.R.drawable.empty_small)
            .into(binding.photoView)

        binding.photoView.setOnViewTapListener { _, _, _ ->
            //点击PhotoView关闭Dialog
            LiveEventBus.get(OnClosePreviewImageDialogEvent::class.java)
                .post(OnClosePreviewImageDialogEvent())
        }

        binding.photoView.setOnLongClickListener {
            // The bitmap comes from whatever drawable the photo view holds when the dialog
            // callback runs, not when the press began.
            SavePictureDialog.instance {
                //保存图片
                viewModel.saveImageToAlbum(App.instance, binding.photoView.drawable.toBitmap())
                    .observe(this) { resultState ->
                    when (resultState) {
                        is ResultState.Loading -> {

                        }
                        is ResultState.Success -> {
                            // Only success gives feedback; the loading and failure branches do
                            // nothing.
                            ToastUtils.showShort(App.instance.getString(R.string.save_image_to_photo_album_success))
                        }
                        is ResultState.Fail -> {

                        }
                    }
                }
            }.show(childFragmentManager, "SavePictureDialog")
            // Returning true consumes the long press so no further click handling follows it.
            return@setOnLongClickListener true
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    companion object {

        private const val KEY_IMAGE_URL = "KEY_IMAGE_URL"

        /**
         * Use this instead of the constructor so the URL survives fragment re-creation inside the
         * arguments bundle.
         */
        fun newInstance(url: String): PreviewImageFragment {
            return PreviewImageFragment().apply {
                arguments = bundleOf(
                    KEY_IMAGE_URL to url
                )
            }
        }
    }
}
