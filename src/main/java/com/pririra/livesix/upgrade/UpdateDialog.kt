/*
 * Shows an app-update prompt built from an update bean and a force flag passed in its arguments,
 * and downloads the APK from its button. Each click builds a new DownloadManager whose listener
 * disables the button while downloading, writes progress into its text, and restores it on done,
 * cancel or error. A companion flag shared with other code records whether a download is running.
 * In force mode the close icon is hidden and back presses or outside touches cannot dismiss the
 * dialog.
 */
package com.pririra.livesix.upgrade

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.f.l.y.base.databinding.DialogUpdateBinding
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.calculatePercentage
import com.f.l.y.common.tools.ext.formatFileSize
import com.pririra.livesix.App
import com.pririra.livesix.BuildConfig
import com.pririra.livesix.R
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import java.io.File
import com.f.l.y.base.R as BaseR

class UpdateDialog : BaseDialogFragment<DialogUpdateBinding>() {

    companion object {
        private const val KEY_IS_FORCE = "KEY_IS_FORCE"
        private const val KEY_BEAN = "KEY_BEAN"

        /**
         * Shared by every instance and by any caller. It becomes true on start and on each
         * progress callback, and false again on done, cancel or error.
         */
        var isDownloading: Boolean = false

        /**
         * Puts the flag and bean in arguments so they survive fragment recreation; onViewCreated
         * reads them back.
         */
        fun getInstance(
            isForce: Boolean,
            rsp: AppConfigResponseBean.UpdateResponseBean
        ): UpdateDialog {
            val fragment = UpdateDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(KEY_IS_FORCE, isForce)
                putParcelable(KEY_BEAN, rsp)
            }
            return fragment
        }
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun widthParams(): Float {
        return 0.85333335f
    }

    override fun heightParams(): Float {
        return ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the dialog is not forced and the bean is null, which later
        // gives an empty URL and an empty prompt.
        val isForce = arguments?.getBoolean(KEY_IS_FORCE) ?: false
        val updateBean = arguments?.getParcelable<AppConfigResponseBean.UpdateResponseBean>(KEY_BEAN)
        if (isForce) {
            // INVISIBLE keeps the icon's layout space. With isCancelable false, back presses and
            // outside touches no longer dismiss the dialog.
            binding.ivClose.visibility = View.INVISIBLE
            isCancelable = false
        } else {
            binding.ivClose.visibility = View.VISIBLE
        }
        binding.updateBtn.setOnClickListener {
            val downloadManager = DownloadManager.Builder(requireActivity()).apply {
                apkUrl(updateBean?.url ?: "")
                apkName("live_android.apk")
                smallIcon(R.mipmap.ic_launcher)
                showBgdToast(false)
                showNewerToast(false)
                showNotification(false)
                // The MD5 is passed only when the bean has one. The forced flag below is true only
                // when forceUpdateVersionCode is at least this build's version code: 70 against 69
                // gives true, and a null code gives false.
                updateBean?.md5?.let { apkMD5(it) }
                // 69 is this build's version code
                forcedUpgrade(
                    updateBean?.forceUpdateVersionCode?.let { it >= BuildConfig.VERSION_CODE } == true
                )
                onDownloadListener(object : OnDownloadListener {
                    // Starts at -1 so the first progress callback always updates the text. Each
                    // click makes a new listener, so each download starts from a fresh value.
                    var lastPercentage: Int = -1
                    override fun start() {
                        isDownloading = true
                        binding.updateBtn.isEnabled = false
                    }

                    override fun downloading(max: Int, progress: Int) {
                        isDownloading = true
                        val percentage =
                            calculatePercentage(progress.toLong(), max.toLong())
                        // The text is rewritten only when the percentage rises, so repeated
                        // callbacks within the same percent skip formatting and redrawing.
                        if (percentage > lastPercentage) {
                            val progressSize = progress.toLong().formatFileSize()
                            val maxSize = max.toLong().formatFileSize()
                            binding.updateBtn.text = "${percentage}% $progressSize/$maxSize"
                        }
                        lastPercentage = percentage
                    }

                    override fun done(apk: File) {
                        isDownloading = false
                        ToastUtils.showShort(
                            App.instance.getString(BaseR.string.download_apk_success_install)
                        )
                        binding.updateBtn.isEnabled = true
                        binding.updateBtn.setText(BaseR.string.install)
                    }

                    override fun cancel() {
                        isDownloading = false
                        binding.updateBtn.isEnabled = true
                        binding.updateBtn.setText(BaseR.string.upgrade_immediately)
                    }

                    override fun error(e: Throwable) {
                        isDownloading = false
                        ToastUtils.showShort(
                            App.instance.getString(R.string.net_error_try_again)
                        )
                        binding.updateBtn.isEnabled = true
                        binding.updateBtn.setText(BaseR.string.upgrade_immediately)
                    }
                })
            }.build()
            downloadManager.download()
        }
        binding.tvUpdateContent.text = updateBean?.prompt ?: ""
        val versionStr = updateBean?.version
        if (!versionStr.isNullOrEmpty()) {
            binding.subTitle.text =
                App.instance.getString(BaseR.string.update_new_version, versionStr)
        }
        binding.ivClose.setOnClickListener {
            // Also checked here, although in force mode the icon is already invisible.
            if (!isForce) {
                dismiss()
            }
        }
    }
}
