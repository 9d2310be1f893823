/*
 * Publishes a recorded short video: the activity checks that the recorded video and cover files
 * exist, shows the cover, lets the user pick labels from a paged list, uploads the video file with
 * the VOD upload client, then asks the view model to create the post. A publish click calls start
 * on the uploader. onUploadStarted then hands it the auth and address taken from the intent bean.
 * onUploadSucceed sets isUploadedToOss and calls uploadShortVideo, so a later click after a
 * successful upload publishes without uploading again. The selected labels, thumbnailKey (set by
 * the cover-edit event) and the two switches are read only at publish time. Callers must start the
 * activity through open with an UploadInfoResponseBean; otherwise initView finishes it.
 */
package com.pririra.livesix.ui.shortvideo.publishvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.f.l.y.base.manager.ActivityManager
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.ext.toJson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityPublishVideoBinding
import com.pririra.livesix.ui.shortvideo.bean.LabelListResponseBean
import com.pririra.livesix.ui.shortvideo.bean.UploadInfoResponseBean
import com.pririra.livesix.ui.shortvideo.editcover.EditCoverActivity
import com.pririra.livesix.ui.shortvideo.editcover.event.EditCoverSuccessEvent
import com.pririra.livesix.ui.shortvideo.publishvideo.adapter.LabelAdapter
import com.pririra.livesix.ui.shortvideo.publishvideo.adapter.SelectedLabelAdapter
import com.pririra.livesix.ui.shortvideo.publishvideo.view.PublishButton
import com.pririra.livesix.utils.VideoFileUtil
import com.pririra.livesix.view.softinput.hideSoftInput
import java.io.Serializable

class PublishVideoActivity : BaseActivity<ActivityPublishVideoBinding>() {

    private val viewModel by viewModels<PublishVideoViewModel>()
    /**
     * Built lazily with the application instance, so it is first created by the init call in
     * initView; onDestroy touches it only if start was called.
     */
    private val uploader by lazy { VODUploadClientImpl(App.getInstance()) }
    /**
     * Typed as Serializable? and checked with an is-test in initView, which finishes the activity
     * unless the extra is an UploadInfoResponseBean.
     */
    private val uploadInfoBean: Serializable? by lazy { intent.getSerializableExtra(KEY_BEAN) }
    /**
     * Stays null until an EditCoverSuccessEvent arrives, and is then passed as it is to the
     * publish request.
     */
    private var thumbnailKey: String? = null
    /**
     * Serves both as the request page size and as the end-of-list test: a page with fewer than 40
     * labels turns load-more off.
     */
    private val labelPageSize = 40
    /**
     * A tap closes the label panel, then adds the label unless one with the same labelId is
     * already selected; for example, tapping labelId 7 a second time only shows the toast.
     */
    val labelAdapter = LabelAdapter().apply {
        setOnItemClickListener { _, _, position ->
            hideLabelListView()
            val label = items[position]
            if (selectedLabelAdapter.items.any { it.labelId == label.labelId }) {
                ToastUtils.showShort(
                    getString(
                        R.string.label_already_exists,
                        label.labelName ?: ""
                    )
                )
                return@setOnItemClickListener
            }
            selectedLabelAdapter.add(label.copy())
            binding.rvSelectedTopic.apply {
                // The count is read after the add, so it is at least 1 here and the row becomes
                // visible.
                visibility = if (adapter?.itemCount ?: 0 > 0) View.VISIBLE else View.GONE
                // Scrolls to the label just appended, which is the last position.
                scrollToPosition(selectedLabelAdapter.itemCount - 1)
            }
        }
    }
    private val selectedLabelAdapter = SelectedLabelAdapter().apply {
        // Removing the last selected label hides the row, because the count drops to 0.
        setOnItemClickListener { _, _, position ->
            removeAt(position)
            binding.rvSelectedTopic.apply {
                visibility = if (itemCount > 0) View.VISIBLE else View.GONE
            }
        }
    }
    //是否上传OSS成功
    private var isUploadedToOss = false
    /**
     * Set only on the first publish click that needs an upload, so onDestroy calls stop only when
     * the uploader was started.
     */
    private var isUploaderStarted = false

    override fun onDestroy() {
        if (isUploaderStarted) {
            uploader.stop()
        }
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.root.setOnClickListener {
            this@PublishVideoActivity.hideSoftInput()
        }
        binding.rvTopic.adapter = labelAdapter
        // Turns off item animations for adding and removing selected labels.
        binding.rvSelectedTopic.itemAnimator = null
        binding.rvSelectedTopic.adapter = selectedLabelAdapter
        //检查视频文件是否存在
        val recordVideoFile = VideoFileUtil.getRecordVideoFile()
        // These checks run before the uploader is set up, so finishing here returns before init
        // and addFile are reached.
        if (!recordVideoFile.isFile || !recordVideoFile.exists()) {
            ToastUtils.showShort(getString(R.string.video_path_is_empty))
            finish()
            return
        }
        //检查视频封面文件是否存在
        val recordVideoCoverFile = VideoFileUtil.getRecordVideoCoverFile()
        if (!recordVideoCoverFile.isFile || !recordVideoCoverFile.exists()) {
            ToastUtils.showShort(getString(R.string.cover_path_is_empty))
            finish()
            return
        }
        if (uploadInfoBean is UploadInfoResponseBean) {
            // Passes the current time as the signature, so each load of the same cover path gets a
            // new signature value.
            binding.ivCover.setNetImage(recordVideoCoverFile.absolutePath, signature = System.currentTimeMillis())
        } else {
            ToastUtils.showShort(getString(R.string.data_fail))
            finish()
            return
        }

        binding.ivCover.setOnClickListener {
            EditCoverActivity.open(this)
        }
        //标签列表显示隐藏
        binding.tvTopic.setOnClickListener {
            if (View.VISIBLE == binding.flTopic.visibility) {
                hideLabelListView()
            } else {
                showLabelListView()
                // Fetches the first page only when the list is empty; reopening the panel keeps
                // the labels already loaded.
                if ((binding.rvTopic.adapter?.itemCount ?: 0) <= 0) {
                    getLabelList(true)
                }
            }
        }
        binding.smartRefreshLayoutLabel.setOnLoadMoreListener {
            getLabelList(false)
        }
        uploader.init(object : VODUploadCallback() {
            override fun onUploadSucceed(uploadInfo: UploadFileInfo?, result: VodUploadResult?) {
                Log.i(TAG, "onUploadSucceed result=$result")
                // The callbacks post their UI work with runOnUiThread; the success path also sets
                // the flag there before publishing.
                runOnUiThread {
                    isUploadedToOss = true
                    binding.publishButton.updateState(PublishButton.STATE.STATE_SUCCESS)
                    uploadShortVideo()
                }
            }

            override fun onUploadProgress(uploadInfo: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
                Log.i(TAG, "onUploadProgress uploadedSize=$uploadedSize totalSize=$totalSize")
                runOnUiThread {
                    // Gives a percentage, for example 512 of 2048 bytes gives 25.0, shown as 25;
                    // if totalSize is 0 the division yields NaN or infinity, and toInt maps these
                    // to 0 or Int.MAX_VALUE.
                    val progress = uploadedSize * 100.0 / totalSize
                    binding.publishButton.updateProgress(progress.toInt())
                }
            }

            override fun onUploadStarted(uploadInfo: UploadFileInfo?) {
                Log.i(TAG, "onUploadStarted")
                // Turns the auth and address from the intent bean into OSS beans, then into JSON,
                // and Base64-encodes each with DEFAULT flags before passing them to the uploader
                // for this file; this part runs on the callback's own thread.
                val info = (uploadInfoBean as UploadInfoResponseBean)
                val uploadAuthAndAddress = info.uploadAuth?.toOssBean()?.toJson()
                val address = info.uploadAddress?.toOssBean()?.toJson()
                uploader.setUploadAuthAndAddress(
                    uploadInfo,
                    Base64.encode(uploadAuthAndAddress?.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8),
                    Base64.encode(address?.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
                )
                runOnUiThread {
                    binding.publishButton.updateState(PublishButton.STATE.STATE_UPLOADING)
                }
            }

            override fun onUploadFailed(uploadInfo: UploadFileInfo?, errorCode: String?, errorMsg: String?) {
                Log.e(TAG, "onUploadFailed code=$errorCode message=$errorMsg")
                runOnUiThread {
                    // Resets the button and clears the flag, so the next publish click calls start
                    // again.
                    binding.publishButton.updateState(PublishButton.STATE.STATE_PUBLISH)
                    isUploadedToOss = false
                    ToastUtils.showShort(getString(R.string.upload_fail))
                }
            }
        })
        // The recorded file is queued once, during setup; its title is the current time in
        // milliseconds.
        uploader.addFile(
            VideoFileUtil.getRecordVideoFile().absolutePath,
            VodInfo().apply {
                title = System.currentTimeMillis().toString()
            },
        )
        binding.publishButton.onPublishClick = onPublishClick@{
            val editableText = binding.editText.text
            // A summary longer than 200 characters blocks publishing before any upload or request
            // starts.
            if (!editableText.isNullOrEmpty() && editableText.length > 200) {
                ToastUtils.showShort(getString(R.string.video_summary_word_limit))
                return@onPublishClick
            }
            // After a successful upload, retries after a failed publish go straight to the request
            // and upload nothing.
            if (isUploadedToOss) {
                uploadShortVideo()
            } else {
                isUploaderStarted = true
                uploader.start()
            }
        }
    }

    override fun initData() {}

    //监听编辑图片
    override fun initObserver() {
        LiveEventBus.get(EditCoverSuccessEvent::class.java).observe(this) {
            // Stores the key of the edited cover and reloads the same local cover path so the
            // preview shows the new image.
            thumbnailKey = it.pictureKey
            binding.ivCover.setNetImage(
                VideoFileUtil.getRecordVideoCoverFile().absolutePath,
                signature = System.currentTimeMillis()
            )
        }
    }


    private fun getLabels(): List<Long> {
        // Collects the labelIds of the selected labels in display order and skips labels whose id
        // is null.
        mutableListOf<Long>().apply {
            selectedLabelAdapter.items.forEach {
                it.labelId?.let { id ->
                    add(id)
                }
            }
            return this
        }
    }

    /**
     * 上传短视频
     */
    private fun uploadShortVideo() {
        // Empty or null text is sent as an empty string.
        val summary = if (!binding.editText.text.isNullOrEmpty()) {
            binding.editText.text.toString()
        } else {
            ""
        }
        viewModel.uploadShortVideo(
            binding.switchComment.isChecked,
            binding.switchDownload.isChecked,
            getLabels(),
            (uploadInfoBean!! as UploadInfoResponseBean).ossVideoId, summary, thumbnailKey
        ).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    // A failure hides the loading view and returns the button to its publish
                    // state, so the user can try again.
                    binding.loadingForPublish.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                    binding.publishButton.updateState(PublishButton.STATE.STATE_PUBLISH)
                }
                is ResultState.Loading -> {
                    binding.loadingForPublish.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.upload_success_toast))
                    binding.loadingForPublish.visibility = View.GONE
                    // On success the local video and cover are deleted, and this screen and the
                    // two recording screens (named by their class names) are closed.
                    VideoFileUtil.deleteVideoAndCover()
                    finish()
                    ActivityManager.instance
                        .finishListActivity(mutableListOf("RecordPreviewActivity", "CameraRecorderActivity"))
                }
            }
        }
    }

    /**
     * 获取标签列表
     * @param isRefresh Boolean true:刷新 false:加载更多
     */
    private fun getLabelList(isRefresh: Boolean) {
        // The toggle stays disabled while a request is running. It is re-enabled on success, or
        // when a request fails.
        binding.tvTopic.isEnabled = false
        // During refresh the list is swapped for the loading view; load-more relies on the refresh
        // layout and finishLoadMore instead.
        viewModel.getLabelList(isRefresh, labelPageSize).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.smartRefreshLayoutLabel.finishLoadMore()
                    ToastUtils.showShort(it.message)
                    binding.tvTopic.isEnabled = true
                    if (isRefresh) {
                        binding.loading.visibility = View.GONE
                        binding.rvTopic.visibility = View.VISIBLE
                        // A failed first page closes the panel; a failed load-more keeps the
                        // labels already shown.
                        hideLabelListView()
                    }
                }
                is ResultState.Loading -> {
                    if (isRefresh) {
                        binding.loading.visibility = View.VISIBLE
                        binding.rvTopic.visibility = View.GONE
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutLabel.finishLoadMore()
                    binding.tvTopic.isEnabled = true
                    binding.loading.visibility = View.GONE
                    binding.rvTopic.visibility = View.VISIBLE

                    val data = it.data
                    // Any data of another type closes the panel without changing the list.
                    if (data is LabelListResponseBean) {
                        val list = arrayListOf<LabelListResponseBean.Label>()
                        data.data?.forEach { label ->
                            list.add(label)
                        }
                        // A refresh replaces the list, for example 40 labels keep load-more on and
                        // 25 turn it off; an empty first page closes the panel.
                        if (isRefresh) {
                            if (list.isEmpty()) {
                                hideLabelListView()
                                binding.smartRefreshLayoutLabel.setEnableLoadMore(false)
                            } else {
                                labelAdapter.submitList(list)
                                binding.smartRefreshLayoutLabel.setEnableLoadMore(list.size >= labelPageSize)
                            }
                        } else {
                            // Load-more appends; an empty page only turns load-more off.
                            if (list.isEmpty()) {
                                binding.smartRefreshLayoutLabel.setEnableLoadMore(false)
                            } else {
                                labelAdapter.addAll(list)
                                binding.smartRefreshLayoutLabel.setEnableLoadMore(list.size >= labelPageSize)
                            }
                        }
                    } else {
                        hideLabelListView()
                    }
                }
            }
        }
    }

    private fun showLabelListView() {
        // Opening the panel hides the option views; the selected-labels row is shown only when it
        // holds at least one label.
        binding.rvSelectedTopic.apply {
            visibility = if ((adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
        }
        binding.flTopic.visibility = View.VISIBLE
        binding.optionViews.apply {
            visibility = View.GONE
        }
    }

    fun hideLabelListView() {
        // The reverse of showLabelListView: the panel hides and the option views return; the label
        // click listener also calls it.
        binding.rvSelectedTopic.apply {
            visibility = if ((adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
        }
        binding.flTopic.visibility = View.GONE
        binding.optionViews.apply {
            visibility = View.VISIBLE
        }
    }

    companion object {
        private const val KEY_BEAN = "KEY_BEAN"
        /**
         * Stores the bean as a Serializable extra under KEY_BEAN, which the lazy uploadInfoBean
         * reads back.
         */
        fun open(context: Context, bean: UploadInfoResponseBean) {
            context.startActivity(Intent(context, PublishVideoActivity::class.java).apply {
                putExtra(KEY_BEAN, bean)
            })
        }
    }
}
