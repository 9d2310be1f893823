/*
 * Records a video of up to 30 seconds with CameraX, or lets the user pick an mp4 from the gallery,
 * then opens the preview screen with the matching type. Every resume checks camera and microphone
 * permissions. Once they are granted, startCamera binds the controller and wires the record
 * button, whose clicks start or stop a recording. The recording's event callback then drives the
 * button state, the timer text and whether the switch and gallery controls are visible. The
 * recording handle, the last reported duration and the camera-facing flag are shared by the
 * button, the event callback and the back, gallery and switch handlers.
 */
package com.pririra.livesix.ui.shortvideo.recorder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.live.base.spf.SPF
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatNanosecondsToMinutesSeconds
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityCameraRecorderBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.shortvideo.preview.RecordPreviewActivity
import com.pririra.livesix.ui.shortvideo.recorder.RecordButtonView.STATE
import com.pririra.livesix.utils.VideoFileUtil
import com.pririra.livesix.view.guide.record.RecordGuideView
import com.umeng.analytics.MobclickAgent
import androidx.camera.core.CameraSelector
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.video.AudioConfig
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.io.File

class CameraRecorderActivity : BaseActivity<ActivityCameraRecorderBinding>() {
    /**
     * Built on first use with an HD quality selector; startCamera binds it to this activity's
     * lifecycle and attaches it to the preview view.
     */
    private val cameraController: LifecycleCameraController by lazy {
        LifecycleCameraController(this).apply {
            setVideoCaptureQualitySelector(QualitySelector.from(Quality.HD))
        }
    }

    /**
     * Replaced by each startRecording call and never set back to null, so stopRecording checks
     * cameraController.isRecording before using it.
     */
    private var recording: Recording? = null
    /**
     * Resolved once per activity instance, so every recording made here writes to the same file
     * path.
     */
    private val videoFile: File by lazy { VideoFileUtil.getRecordVideoFile() }
    /**
     * Updated from each Status event and reset to zero when a new recording starts; the record
     * button compares it with MIN_DURATION_NANOS before allowing a stop.
     */
    private var currentRecordedDurationNanos = 0L
    /**
     * Kept in step with cameraController.cameraSelector so the switch handler knows which camera
     * to select next; startCamera sets it back to the back camera.
     */
    private var isBackCamera = true

    override fun initView(savedInstanceState: Bundle?) {
        val instance = ImmersionBar.with(this, false)
        instance.statusBarDarkFont(false)
        instance.titleBarMarginTop(R.id.clToolbar)
        instance.init()

        // Both this handler and the gallery handler do nothing while a recording is running.
        binding.ivBack.setOnClickListener {
            if (cameraController.isRecording) return@setOnClickListener
            // Removes the recorded video and its cover before leaving.
            VideoFileUtil.deleteVideoAndCover()
            finish()
        }
        binding.llGallery.setOnClickListener {
            if (cameraController.isRecording) return@setOnClickListener
            chooseLocalVideo()
        }
        showGuide()
    }

    private fun showGuide() {
        // The flag is stored as soon as the guide view is added, so the guide appears on the first
        // visit only, even if the user leaves before dismissing it.
        if (SPF.isShownGuideRecord) return

        val recordGuideView = RecordGuideView(this)
        binding.root.addView(recordGuideView)

        // Posted so that show runs after the guide view has been added to the hierarchy.
        recordGuideView.post {
            recordGuideView.show()
        }
        SPF.isShownGuideRecord = true
    }

    private fun chooseLocalVideo() {
        // Single selection with the camera entry hidden; the query filter returns true for any
        // item whose mime type is not video/mp4, and those items are left out. The sandbox engine
        // copies the chosen file into the app sandbox and reports the copy's path.
        PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .setQueryFilterListener {
                "video/mp4" != it?.mimeType
            }
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first item is used; a null or empty path is ignored, just like a
                    // cancel.
                    val path = result?.firstOrNull()?.availablePath
                    if (!path.isNullOrEmpty()) {
                        chooseVideoSuccess(path)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun chooseVideoSuccess(path: String?) {
        // A null path becomes an empty string. If the copy fails, a toast is shown and the user
        // stays on this screen.
        if (!VideoFileUtil.copyChooseVideo(path.orEmpty())) {
            ToastUtils.showShort(
                getString(R.string.choose_video_error)
            )
            return
        }
        RecordPreviewActivity.open(this, RecordPreviewActivity.VIDEO_TYPE_LOCAL)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the settings screen or the permission flow
        // checks the permissions again and may bind the camera again.
        checkAndRequestPermissions()
    }

    private fun checkAndRequestPermissions() {
        if (XXPermissions.isGranted(
                this,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO
            )
        ) {
            startCamera()
        } else {
            // 权限未授予，请求权限
            showRequestDialog()
        }
    }

    /**
     * Created once and reused. Confirming starts the system permission request; declining closes
     * the recorder.
     */
    private val permissionDialog by lazy {
        CommonDialog.getInstance(
            getString(R.string.want_to_use_your_camera_and_microphone),
            cancel = getString(R.string.denied),
            confirm = getString(R.string.granted)
        ).apply {
            setOnClickCallback {
                dismiss()
                if (it) {
                    requestPermissions()
                } else {
                    finish()
                }
            }
        }
    }

    private fun requestPermissions() {
        XXPermissions.with(this)
            .permission(android.Manifest.permission.CAMERA)
            .permission(android.Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String?>,
                    allGranted: Boolean
                ) {
                    // If only some permissions were granted, the explanation dialog is shown again
                    // instead of starting the camera.
                    if (!allGranted) {
                        showRequestDialog()
                        return
                    }
                    startCamera()
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    // When the user has chosen not to be asked again, the app's permission
                    // settings page is opened instead.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@CameraRecorderActivity, permissions)
                    }
                }
            })
    }

    private fun showRequestDialog() {
        // Guards against adding the same DialogFragment twice while it is already visible.
        if (permissionDialog.dialog?.isShowing == true) return
        permissionDialog.dialog?.dismiss()
        permissionDialog.show(supportFragmentManager, "CommonDialog")
    }

    private fun startCamera() {
        // Enables only video capture and always starts on the back camera; any failure is printed
        // and reported to analytics rather than crashing.
        try {
            cameraController.bindToLifecycle(this)
            cameraController.setEnabledUseCases(CameraController.VIDEO_CAPTURE)
            cameraController.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            isBackCamera = true

            binding.viewFinder.controller = cameraController
            binding.recorderButton.onRecordButtonClickListener = { state ->
                if (STATE.NOT_START == state) {
                    currentRecordedDurationNanos = 0L
                    startRecording()
                    binding.recorderButton.updateState(STATE.ANIMATING)
                    binding.recorderButton.updateButtonsEnable(false)
                    binding.tvTime.text = ""
                    binding.tvTime.isVisible = false
                    binding.llSwitch.visibility = View.GONE
                    binding.llGallery.visibility = View.GONE
                } else {
                    // Stop clicks under one second are ignored. If the last Status reported
                    // 800_000_000 ns, nothing happens; at 1_200_000_000 ns the recording stops.
                    // The buttons stay disabled until the Finalize handling re-enables them.
                    if (currentRecordedDurationNanos >= MIN_DURATION_NANOS) {
                        stopRecording()
                        binding.recorderButton.updateButtonsEnable(false)
                    }
                }
            }
            binding.llSwitch.setOnClickListener {
                // The camera cannot be switched during a recording; the selector and the flag are
                // flipped together.
                if (cameraController.isRecording) return@setOnClickListener
                if (isBackCamera) {
                    cameraController.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                    isBackCamera = false
                } else {
                    cameraController.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    isBackCamera = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MobclickAgent.reportError(this, e)
        }
    }


    @SuppressLint("MissingPermission")
    private fun startRecording() {
        try {
            // Any recording still running is stopped first, so two recordings never write to the
            // same file at once.
            stopRecording()

            // The file options limit the recording to MAX_DURATION_MILLIS (30_000 ms).
            // AudioConfig.create(true) records sound, which needs RECORD_AUDIO; that is why the
            // lint check is suppressed, since the button is only wired after both permissions are
            // granted.
            recording = cameraController.startRecording(
                FileOutputOptions.Builder(videoFile)
                    .setDurationLimitMillis(MAX_DURATION_MILLIS).build(),
                AudioConfig.create(true),
                ContextCompat.getMainExecutor(this)
            ) { recordEvent ->
                when (recordEvent) {
                    is VideoRecordEvent.Start -> {
                        binding.recorderButton.updateState(STATE.RECORDING)
                        binding.recorderButton.updateButtonsEnable(true)
                        binding.tvTime.text = ""
                        binding.tvTime.isVisible = true
                        binding.llSwitch.visibility = View.GONE
                        binding.llGallery.visibility = View.GONE
                    }

                    is VideoRecordEvent.Finalize -> {
                        if (recordEvent.hasError()) {
                            Log.e(
                                TAG,
                                "startRecording() VideoRecordEvent.Finalize event=$recordEvent"
                            )
                            when (recordEvent.error) {
                                // Reaching the 30-second limit ends with this error code, but the
                                // file is still finalized, so it is handled like a normal stop.
                                VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED -> {
                                    handleRecordingFinalize()
                                }

                                // For storage and other errors the partial file is deleted, the
                                // screen closes and the cause is reported to analytics.
                                VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE -> {
                                    ToastUtils.showLong(
                                        getString(R.string.record_error_insufficient_storageerror)
                                    )
                                    VideoFileUtil.deleteRecordVideoFile()
                                    finish()
                                    MobclickAgent.reportError(this, recordEvent.cause)
                                }

                                else -> {
                                    ToastUtils.showLong(
                                        getString(R.string.record_error)
                                    )
                                    VideoFileUtil.deleteRecordVideoFile()
                                    finish()
                                    MobclickAgent.reportError(this, recordEvent.cause)
                                }
                            }
                        } else {
                            handleRecordingFinalize()
                        }
                    }

                    is VideoRecordEvent.Status -> {
                        // The progress percentage is the share of the 30-second limit used so far;
                        // for example, 15_000_000_000 ns gives 15e9 / 30e9 * 100 = 50.
                        currentRecordedDurationNanos =
                            recordEvent.recordingStats.recordedDurationNanos
                        binding.recorderButton.updateState(STATE.RECORDING)
                        binding.llSwitch.visibility = View.GONE
                        binding.llGallery.visibility = View.GONE
                        val progress =
                            (currentRecordedDurationNanos * 1.0 / MAX_DURATION_NANOS) * 100
                        binding.recorderButton.updateProgress(progress.toInt())
                        binding.tvTime.text =
                            currentRecordedDurationNanos.formatNanosecondsToMinutesSeconds()
                        binding.tvTime.isVisible = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MobclickAgent.reportError(this, e)
        }
    }

    /**
     * Restores the idle controls before opening the preview in record mode, so they are ready if
     * the user comes back to this screen.
     */
    private fun handleRecordingFinalize() {
        binding.recorderButton.updateState(STATE.NOT_START)
        binding.recorderButton.updateButtonsEnable(true)
        binding.tvTime.text = ""
        binding.tvTime.isVisible = false
        binding.llSwitch.visibility = View.VISIBLE
        binding.llGallery.visibility = View.VISIBLE
        RecordPreviewActivity.open(this, RecordPreviewActivity.VIDEO_TYPE_RECORD)
    }

    /**
     * Only calls stop while the controller reports an active recording, because the recording
     * field may still hold one that has already finished.
     */
    private fun stopRecording() {
        try {
            if (cameraController.isRecording) {
                recording?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MobclickAgent.reportError(this, e)
        }
    }

    companion object {
        // 定义一个常量，表示视频录制的最大时长（以纳秒为单位）
        private const val MAX_DURATION_NANOS = 30_000_000_000L // 30秒
        // 将纳秒转换为毫秒
        private const val MAX_DURATION_MILLIS = MAX_DURATION_NANOS / 1_000_000
        // Shortest recording that may be stopped by the user (1 second)
        private const val MIN_DURATION_NANOS = 1_000_000_000L

        /**
         * Starts the recorder with no extras; all state is set up inside the activity itself.
         */
        fun open(context: Context) {
            context.startActivity(
                Intent(context, CameraRecorderActivity::class.java)
            )
        }
    }

}
