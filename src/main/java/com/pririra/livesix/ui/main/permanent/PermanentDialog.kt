/*
 * Shows a non-draggable bottom sheet with a permanent address, a list of backup domains, an
 * official service entry and an official email, each with a copy button. The config arrives as a
 * Parcelable argument set by instance and is read lazily on first access. If the config is
 * missing, the dialog dismisses itself at once. The Save button renders the content view to a
 * bitmap and stores it in the album.
 */
package com.pririra.livesix.ui.main.permanent

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.view.drawToBitmap

import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogPermanentBinding
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.utils.saveToAlbum

/**
 * title : 永久地址
 * content : 详细的永久地址链接，备用域名等细节性的参数内容
 */
class PermanentDialog : BaseBottomSheetDialogFragment<DialogPermanentBinding>() {

    /**
     * Created with the fragment and attached to rvBackupDomains in onViewCreated after its list is
     * submitted.
     */
    private val adapter = BackupDomainAdapter()

    init {
        isDraggable = false
    }

    /**
     * Read from arguments on first access; null when the dialog was built without instance or the
     * key is absent.
     */
    private val permanentConfig by lazy {
        arguments?.getParcelable<AppConfigResponseBean.PermanentConfig>(KEY_BEAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here leaves every view unbound and no listeners set.
        if (null == permanentConfig) {
            dismiss()
            return
        }

        binding.tvTitle.text = permanentConfig?.title

        binding.tvPermanentAddress.text = permanentConfig?.permanentAddress
        // Each copy button is hidden when its text is null or empty, matching the per-row rule in
        // BackupDomainAdapter.
        binding.tvCopyPermanentAddress.visibility = if (permanentConfig?.permanentAddress.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvCopyPermanentAddress.setOnClickListener {
            permanentConfig?.permanentAddress?.let { it1 -> context?.copyTextToClipboard(it1) }
        }

        adapter.submitList(permanentConfig?.backupDomainGroup)
        binding.rvBackupDomains.adapter = adapter

        binding.tvOfficialService.text = permanentConfig?.officialService
        binding.tvCopyOfficialService.visibility = if (permanentConfig?.officialService.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvCopyOfficialService.setOnClickListener {
            permanentConfig?.officialService?.let { it1 -> context?.copyTextToClipboard(it1) }
        }
        binding.tvOfficialEmail.text = permanentConfig?.officialEmail
        binding.tvCopyOfficialEmail.visibility = if (permanentConfig?.officialEmail.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvCopyOfficialEmail.setOnClickListener {
            permanentConfig?.officialEmail?.let { it1 -> context?.copyTextToClipboard(it1) }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSave.setOnClickListener {
            // The background is set to white before capture so the bitmap gets an opaque white
            // background rather than whatever the view had; it stays white afterwards.
            binding.content.setBackgroundColor(Color.WHITE)
            val bitmap = binding.content.drawToBitmap()
            // A non-null result shows a toast and closes the dialog. A null result sets
            // SPF.isShowPermanentAddress and keeps the dialog open. The timestamp gives each saved
            // file a distinct name.
            bitmap.saveToAlbum(
                requireContext(),
                "address${System.currentTimeMillis()}.jpg"
            )?.also {
                ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                dismiss()
            } ?: run {
                SPF.isShowPermanentAddress = true
            }
        }
    }

    companion object {
        private const val KEY_BEAN = "KEY_BEAN"
        /**
         * The only shown way to pass the config; a dialog created with the plain constructor has
         * no arguments and dismisses as soon as its view is created.
         */
        fun instance(config: AppConfigResponseBean.PermanentConfig): PermanentDialog {
            return PermanentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BEAN, config)
                }
            }
        }
    }
}
