/*
 * Lets the user choose a cover for a recorded video: either the default cover file from
 * VideoFileUtil, or a gallery image cropped through a mask. initView first checks that the default
 * cover file exists. It then wires clicks that switch between the two choices through
 * isSelectedDefaultCover, and sizes the preview views to the video's aspect ratio inside
 * flPlayContainer. openGallery runs PictureSelector with Luban compression and passes the picked
 * path to onChooseCover. On Next, either the default file is uploaded, or getClipBitmap crops the
 * gallery preview, the crop is saved, and that file is uploaded. A successful upload posts
 * EditCoverSuccessEvent and finishes.
 */
package com.pririra.livesix.ui.shortvideo.editcover

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityEditCoverBinding
import com.pririra.livesix.ui.shortvideo.editcover.event.EditCoverSuccessEvent
import com.pririra.livesix.utils.VideoFileUtil
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList

class EditCoverActivity : BaseActivity<ActivityEditCoverBinding>() {

    companion object {
        /**
         * Starts the screen with no extras; the cover files come from VideoFileUtil, not from the
         * intent.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, EditCoverActivity::class.java))
        }
    }

    private val viewModel by viewModels<EditCoverViewModel>()

    /**
     * Path of the gallery image last picked; set in onChooseCover and reset to null when that pick
     * is deleted.
     */
    private var chooseAvailablePath: String? = null

    // 是否选中封面
    private var isSelectedDefaultCover: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(false)
                titleBarMarginTop(R.id.clToolbar)
                init()
            }
        binding.ivBack.setOnClickListener {
            finish()
        }
        val file = VideoFileUtil.getRecordVideoCoverFile()
        // Without a default cover there is nothing to show or fall back to, so the screen closes,
        // and the return skips all remaining setup.
        if (!file.isFile || !file.exists()) {
            ToastUtils.showShort(getString(R.string.cover_path_is_empty))
            finish()
            return
        }
        // The current time is passed as the signature, so each load gets a distinct value even
        // though the path is the same.
        binding.ivDefaultCover.setNetImage(file.absolutePath, signature = System.currentTimeMillis())
        binding.ivGalleryCoverPreview.setOnMatrixChangeListener {

        }
        binding.tvOpenGallery.setOnClickListener {
            openGallery()
        }
        // Drops the gallery pick entirely: the default cover becomes selected again, the thumbnail
        // and delete button hide, and the open-gallery button returns.
        binding.ivDeleteChooseCover.setOnClickListener {
            chooseAvailablePath = null
            isSelectedDefaultCover = true
            binding.ivDefaultCoverPreview.isVisible = true
            binding.ivGalleryCoverPreview.isVisible = false
            binding.maskView.isVisible = false
            binding.ivDefaultCover.setStrokeColorResource(R.color.color_f2bf57)
            binding.ivChooseCover.isVisible = false
            binding.ivDeleteChooseCover.isVisible = false
            binding.tvOpenGallery.isVisible = true
        }
        // The highlighted stroke colour marks whichever thumbnail is active; this one restores the
        // default preview and hides the crop mask.
        binding.ivDefaultCover.setOnClickListener {
            isSelectedDefaultCover = true
            binding.ivDefaultCoverPreview.isVisible = true
            binding.ivGalleryCoverPreview.isVisible = false
            binding.maskView.isVisible = false
            binding.ivDefaultCover.setStrokeColorResource(R.color.color_f2bf57)
            binding.ivChooseCover.setStrokeColorResource(R.color.transparent)
        }
        // ivChooseCover is only visible after a pick, so this branch runs only when a gallery
        // image is loaded in the preview.
        binding.ivChooseCover.setOnClickListener {
            isSelectedDefaultCover = false
            binding.ivDefaultCoverPreview.isVisible = false
            binding.ivGalleryCoverPreview.isVisible = true
            binding.maskView.isVisible = true
            binding.ivDefaultCover.setStrokeColorResource(R.color.transparent)
            binding.ivChooseCover.setStrokeColorResource(R.color.color_f2bf57)
        }
        // In gallery mode, a failed crop shows a toast; the upload runs only when saveGalleryCover
        // returns true.
        binding.tvNext.setOnClickListener {
            if (isSelectedDefaultCover) {
                uploadCover(true, VideoFileUtil.getRecordVideoCoverFile())
            } else {
                val bitmap = getClipBitmap()
                if (bitmap == null) {
                    ToastUtils.showShort(getString(R.string.clip_fail))
                } else if (VideoFileUtil.saveGalleryCover(bitmap)) {
                    uploadCover(false, VideoFileUtil.getRecordVideoGalleryCoverFile())
                }
            }
        }
        // getVideoSize runs in a coroutine; post then waits until flPlayContainer has been laid
        // out, so its width and height are real.
        lifecycleScope.launch {
            // 获取视频宽高
            val point = VideoFileUtil.getVideoSize()
            // A non-positive size skips all sizing, and the default preview image is then never
            // loaded, since that load sits inside this block.
            if (point.x > 0 && point.y > 0) {
                binding.flPlayContainer.post {
                    // x: 宽   y: 高
                    if (point.x * 1.0 / point.y <= binding.flPlayContainer.width * 1.0 / binding.flPlayContainer.height) {
                        // 视频的宽高比小于等于容器的宽高比
                        val videoHeight = binding.flPlayContainer.height
                        val videoWidth = videoHeight * (point.x * 1.0 / point.y)
                        binding.ivDefaultCoverPreview.layoutParams =
                            binding.ivDefaultCoverPreview.layoutParams.apply {
                                this.width = videoWidth.toInt() - 19f.getDpInt()
                                this.height = videoHeight - 19f.getDpInt()
                            }
                        // Equal padding on opposite sides centres the gallery image in the same
                        // rectangle as the default preview, so the mask lines up over it.
                        binding.ivGalleryCoverPreview.setPadding(
                            ((binding.flPlayContainer.width - videoWidth.toInt() + 19f.getDpInt()) / 2f).toInt(),
                            ((binding.flPlayContainer.height - videoHeight + 19f.getDpInt()) / 2f).toInt(),
                            ((binding.flPlayContainer.width - videoWidth.toInt() + 19f.getDpInt()) / 2f).toInt(),
                            ((binding.flPlayContainer.height - videoHeight + 19f.getDpInt()) / 2f).toInt()
                        )
                        // The mask gets the same inset size as the preview; its clip rect later
                        // defines the crop.
                        binding.maskView.setDisplaySize(videoWidth.toInt() - 19f.getDpInt(), videoHeight - 19f.getDpInt())
                    } else {
                        // 视频的宽高比大于容器的宽高比
                        val videoWidth = binding.flPlayContainer.width
                        val videoHeight = videoWidth / (point.x * 1.0 / point.y)
                        binding.ivDefaultCoverPreview.layoutParams =
                            binding.ivDefaultCoverPreview.layoutParams.apply {
                                this.width = videoWidth - 19f.getDpInt()
                                this.height = videoHeight.toInt() - 19f.getDpInt()
                            }
                        binding.ivGalleryCoverPreview.setPadding(
                            ((binding.flPlayContainer.width - videoWidth + 19f.getDpInt()) / 2f).toInt(),
                            ((binding.flPlayContainer.height - videoHeight.toInt() + 19f.getDpInt()) / 2f).toInt(),
                            ((binding.flPlayContainer.width - videoWidth + 19f.getDpInt()) / 2f).toInt(),
                            ((binding.flPlayContainer.height - videoHeight.toInt() + 19f.getDpInt()) / 2f).toInt()
                        )
                        binding.maskView.setDisplaySize(videoWidth - 19f.getDpInt(), videoHeight.toInt() - 19f.getDpInt())
                    }
                    // The default preview is loaded only here, after its size is set, and without
                    // centre cropping, so the whole frame shows.
                    binding.ivDefaultCoverPreview.setNetImage(
                        file.absolutePath,
                        4f.getDp(),
                        isCenterCrop = false,
                        signature = System.currentTimeMillis()
                    )
                }
            }
        }
    }

    /**
     * Renders the whole gallery preview view, padding included, into a bitmap and cuts out the
     * mask's clip rect. Width and height are shrunk so the cut stays inside the source; for
     * example, left 900 and width 300 on a 1080-wide source becomes width 180. Any exception, such
     * as a zero-size view or a negative size, yields null.
     */
    private fun getClipBitmap(): Bitmap? {
        return try {
            val source = binding.ivGalleryCoverPreview.drawToBitmap()
            val clipRect = binding.maskView.getClipRect()
            val x = clipRect.left.toInt()
            val y = clipRect.top.toInt()
            var width = clipRect.width().toInt()
            var height = clipRect.height().toInt()
            if (x + width > source.width) width = source.width - x
            if (y + height > source.height) height = source.height - y
            Bitmap.createBitmap(source, x, y, width, height, null, false)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Observes the LiveData from postUploadImg. Loading disables Next and shows the spinner, Fail
     * shows the message and restores both, and Success restores both before acting on the result.
     */
    private fun uploadCover(isDefaultCover: Boolean, file: File) {
        viewModel.postUploadImg(file)
            .observe(this) { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {
                        binding.tvNext.isEnabled = false
                        binding.loading.isVisible = true
                    }
                    is ResultState.Fail -> {
                        ToastUtils.showShort(resultState.message)
                        binding.tvNext.isEnabled = true
                        binding.loading.isVisible = false
                    }
                    is ResultState.Success -> {
                        binding.tvNext.isEnabled = true
                        binding.loading.isVisible = false
                        // Only a String result posts the event and closes the screen; any other
                        // success just re-enables Next.
                        if (resultState.data is String) {
                            if (!isDefaultCover) {
                                // After a gallery cover uploads, it is copied over the default
                                // cover file.
                                VideoFileUtil.copyGalleryCoverToDefaultCover()
                            }
                            // Carries the uploaded result string and whether the uploaded cover was
                            // the default cover.
                            LiveEventBus.get(EditCoverSuccessEvent::class.java)
                                .post(
                                    EditCoverSuccessEvent(
                                        resultState.data,
                                        isDefaultCover
                                    )
                                )
                            finish()
                        }
                    }
                }
            }
    }

    /**
     * Opens a single-image picker. Each picked file is copied into the app sandbox and then
     * compressed with Luban, which skips files under 500 KB.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance()) // 设置加载图片引擎
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(500)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            if (call != null) {
                                // Reports the compressed file's path back to the picker for this
                                // source.
                                call.onCallback(source, compressFile.absolutePath)
                            }
                        }

                        override fun onError(source: String, e: Throwable) {
                            if (call != null) {
                                // On a compression error, null is reported as the compressed path
                                // for this source.
                                call.onCallback(source, null)
                            }
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onCancel() {

                }

                // Uses only the first result's availablePath; a null or empty path, like a cancel,
                // leaves the current state unchanged.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val availablePath = result?.firstOrNull()?.availablePath
                    if (!availablePath.isNullOrEmpty()) {
                        onChooseCover(availablePath)
                    }
                }
            })
    }

    /**
     * Switches the screen to the gallery state: the image is loaded into both the croppable
     * preview and the thumbnail, the thumbnail is highlighted, and open-gallery is swapped for the
     * delete button.
     */
    private fun onChooseCover(availablePath: String) {
        chooseAvailablePath = availablePath
        binding.ivGalleryCoverPreview.isVisible = true
        binding.maskView.isVisible = true
        binding.ivDefaultCoverPreview.isVisible = false
        binding.ivGalleryCoverPreview.setNetImage(
            availablePath,
            isCenterCrop = false,
            signature = System.currentTimeMillis()
        )
        binding.ivChooseCover.setNetImage(
            availablePath,
            isCenterCrop = false,
            signature = System.currentTimeMillis()
        )
        isSelectedDefaultCover = false
        binding.ivDefaultCover.isVisible = true
        binding.ivDefaultCover.setStrokeColorResource(R.color.transparent)
        binding.tvOpenGallery.isVisible = false
        binding.ivChooseCover.isVisible = true
        binding.ivChooseCover.setStrokeColorResource(R.color.color_f2bf57)
        binding.ivDeleteChooseCover.isVisible = true
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }

    /**
     * No observers are registered here; upload results are observed per call in uploadCover.
     */
    override fun initObserver() {

    }
}
