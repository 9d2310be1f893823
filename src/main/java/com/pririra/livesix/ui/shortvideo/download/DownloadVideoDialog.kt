/*
 * Fetches download info for one video and shows its size and a progress readout. It then downloads
 * the file with PRDownloader into the video output directory, copies it into the gallery and
 * deletes the downloaded file. The video id and share flag come from the arguments that instance()
 * sets and are read lazily. LiveData from the view model moves the dialog from a loading state to
 * the content state. Each download callback checks isAdded before it touches views or context.
 */
package com.pririra.livesix.ui.shortvideo.download

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogDownloadVideoBinding
import com.pririra.livesix.ui.shortvideo.bean.DownloadVideoInfoBean
import com.pririra.livesix.utils.ImageExt
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.VideoFileUtil

/*
 *  @描述：    下载视频间
 */
class DownloadVideoDialog : BaseDialogFragment<DialogDownloadVideoBinding>() {

    companion object {
        private val KEY_VIDEO_ID = "KEY_VIDEO_ID"
        private const val KEY_IS_SHARE_TO_WECHAT = "KEY_IS_SHARE_TO_WECHAT"

        /**
         * Both values go into the fragment arguments rather than fields, so the system can restore
         * them when it recreates the dialog.
         */
        fun instance(
            videoId: Long,
            isShareToWechat: Boolean,
        ): DownloadVideoDialog {
            val dialog = DownloadVideoDialog()
            dialog.arguments = bundleOf(
                KEY_VIDEO_ID to videoId,
                KEY_IS_SHARE_TO_WECHAT to isShareToWechat,
            )
            return dialog
        }
    }

    private val viewModel: DownloadVideoViewModel by viewModels()

    /**
     * Bundle.getLong returns 0 when the key is absent, so this is null only when no arguments were
     * set at all.
     */
    private val videoId by lazy { arguments?.getLong(KEY_VIDEO_ID) }
    private val isShareToWechat by lazy {
        arguments?.getBoolean(
            KEY_IS_SHARE_TO_WECHAT
        )
    }

    override fun backgroundDrawableResource(): Int = R.color.transparent

    override fun widthParams(): Float = 1f

    override fun heightParams(): Float = -1f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            // cancelAll stops every PRDownloader request in the process, not only the one this
            // dialog started.
            PRDownloader.cancelAll()
            dismiss()
        }

        setProgress(0)

        getDownloadVideoInfo()
    }

    private fun getDownloadVideoInfo() {
        if (videoId == null) {
            dismiss()
            return
        }
        viewModel.downloadVideoInfo(videoId!!).observe(this) {
            // During loading the backgrounds are cleared and the content is made INVISIBLE, which
            // keeps its layout space, so only the spinner shows.
            if (it is ResultState.Loading) {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.clContent.setBackgroundColor(Color.TRANSPARENT)
                binding.loading.visibility = View.VISIBLE
                binding.groupContent.visibility = View.INVISIBLE
            } else if (it is ResultState.Fail) {
                ToastUtils.showShort(it.message)
                dismiss()
            } else if (it is ResultState.Success) {
                val data = it.data
                // A null payload or one that is not a DownloadVideoInfoBean is treated as a
                // network error.
                if (data == null || data !is DownloadVideoInfoBean) {
                    ToastUtils.showShort(App.instance.getString(R.string.net_error_try_again))
                    dismiss()
                    return@observe
                }
                binding.root.setBackgroundColor(Color.parseColor("#60000000"))
                binding.clContent.setBackgroundResource(R.drawable.shape_radius_8_c7000000)
                binding.loading.visibility = View.GONE
                binding.groupContent.visibility = View.VISIBLE

                if (data.downloadUrl.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.download_link_is_null))
                    dismiss()
                    return@observe
                }

                // From here on, back presses and outside touches cannot dismiss the dialog, so the
                // close button, which also cancels the download, is the only way out.
                isCancelable = false

                // A missing size is shown as 0 MB.
                setFileSize(data.size ?: 0)

                startDownload(data)
            }
        }
    }

    private fun startDownload(data: DownloadVideoInfoBean) {
        data.downloadUrl?.let {
            PRDownloader.download(
                it,
                VideoFileUtil.getDownloadVideoOutputDirectory().absolutePath,
                "downloadVideo.mp4"
            )
                .build()
                .setOnProgressListener { progress ->
                    if (!isAdded) return@setOnProgressListener
                    // For example, 5,242,880 of 10,485,760 bytes gives 0.5 × 100 = 50.
                    setProgress(((progress.currentBytes * 1.0 / progress.totalBytes) * 100).toInt())
                }.start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // Callbacks can arrive after the dialog is dismissed, and requireContext
                        // would throw once it is detached.
                        if (!isAdded) return
                        val downloadVideoFile = VideoFileUtil.getDownloadVideoFile()
                        // The gallery copy gets a timestamp prefix so that repeated downloads do
                        // not collide, while the download itself always reuses one fixed file
                        // name.
                        val videoUri = ImageExt.copyVideoToAlbum(
                            downloadVideoFile, requireContext(),
                            System.currentTimeMillis().toString() + "downloadVideo.mp4",
                            null
                        )
                        // The downloaded file is deleted whether or not the copy succeeded.
                        VideoFileUtil.deleteDownloadVideoFile()
                        if (videoUri == null) {
                            ToastUtils.showShort(getString(R.string.save_video_to_gallery_fail))
                            dismiss()
                            return
                        }
                        ToastUtils.showShort(getString(R.string.video_download_file_success))
                        if (isShareToWechat == true) {
                            IntentUtil.gotoWechatStrict(requireContext())
                        }
                        dismiss()
                    }

                    override fun onError(error: Error) {
                        if (!isAdded) return
                        ToastUtils.showShort(getString(R.string.video_download_file_fail))
                        dismiss()
                    }
                })
        }
    }

    private fun setProgress(progress: Int) {
        binding.viewProgress.progress = progress
        binding.tvProgress.text = "${getString(R.string.saving)} $progress%"
    }

    private fun setFileSize(sizeByte: Long) {
        // Bytes are converted to MiB. For example, 2,097,152 has no fraction and shows "2 MB",
        // while 1,572,864 gives 1.5 and shows "1.5 MB". The %.1f format uses the default locale's
        // decimal separator.
        val size = sizeByte / (1024.0 * 1024.0)
        val sizeStr = if (size % 1 == 0.0) {
            "${size.toInt()} MB"
        } else {
            "%.1f MB".format(size)
        }
        binding.tvFileSize.text = "${getString(R.string.file_size)}${sizeStr}"
    }
}
