/*
 * Lets the user write a text comment, with up to nine images, on the picture whose id comes in the
 * launching intent. The image strip is a list of file paths in which an empty string is the "add"
 * slot, kept as the last item while fewer than nine images are chosen. Tapping that slot opens the
 * album picker, which copies each image into the sandbox and compresses it before the paths are
 * added. Submitting sends the text and the non-empty, de-duplicated paths through the view model
 * and watches its result states. On success it posts a comment event and finishes.
 */
package com.pririra.livesix.ui.gallery.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityCommentPictureBinding
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.detail.event.OnCommentSuccessEvent
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CommentActivity : BaseActivity<ActivityCommentPictureBinding>() {

    companion object {

        private const val MAX_IMAGE_COUNT = 9

        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"

        /**
         * The picture id travels as a Long extra, so open is the way in that fills pictureId.
         */
        fun open(context: Context, pictureId: Long) {
            Intent(context, CommentActivity::class.java).apply {
                putExtra(KEY_PICTURE_ID, pictureId)
                context.startActivity(this)
            }
        }
    }

    /**
     * Read lazily from the intent. If the extra is missing it is -1, and that value is still sent
     * on submit.
     */
    private val pictureId by lazy { intent.getLongExtra(KEY_PICTURE_ID, -1) }

    val imgAdapter: CommentImageAdapter = CommentImageAdapter().apply {
        // The empty slot always sits last, so a tapped image's position equals its index in the
        // filtered list that preview builds.
        setOnItemClickListener { _, _, position ->
            this@CommentActivity.hideSoftInput()
            val item = getItem(position)
            if (item.isNullOrEmpty()) openAlbum() else preview(position, items)
        }
        // Only image items show the delete button, so the placeholder itself is never removed
        // here.
        addOnItemChildClickListener(R.id.iv_delete) { _, _, position ->
            removeAt(position)
            // The placeholder is added back only when the strip was full. For example, with nine
            // images and no slot, deleting one leaves eight, the last of which is an image, so ""
            // is appended. If a slot already exists it is last and nothing is added.
            items.last().takeIf { it.isNotEmpty() }?.let {
                add("")
            }
        }
    }

    private val viewModel: CommentViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvImg.apply {
            adapter = imgAdapter
        }
        // Starts with a single empty item, so the strip first shows just the add slot.
        imgAdapter.submitList(mutableListOf(""))
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only while there is text. Images alone cannot be sent.
                binding.tvSubmit.isEnabled = !(s.isNullOrEmpty())
                if (s.isNullOrEmpty()) {
                    binding.tvWordCount.text = "0/1000"
                } else {
                    binding.tvWordCount.text = "${s.length}/1000"
                }
            }

        })
        binding.tvSubmit.setOnClickListener {
            hideSoftInput()
            submit()
        }
        binding.editText.showSoftInput()
    }

    /**
     * Configures the picker so that chosen images end up as local file paths, each copied into the
     * sandbox and then compressed, before onResult adds them.
     */
    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(MAX_IMAGE_COUNT - imgAdapter.items.filter { it.isNotEmpty() }.size)
            .setSandboxFileEngine { context, srcPath, mimeType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType)
                )
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(500)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            // A failed compression reports a null compressed path for that source.
                            call?.onCallback(source, null)
                        }

                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The slot is removed first so that new paths land before it. It is added back
                    // only if the count stays below nine. For example, 3 existing plus 6 picked
                    // gives 9, so no slot is added.
                    imgAdapter.remove("")
                    result?.forEach {
                        imgAdapter.add(it.availablePath)
                    }
                    if (imgAdapter.items.size < MAX_IMAGE_COUNT) {
                        imgAdapter.add("")
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun preview(startIndex: Int, items: List<String>) {
        // Preview drops the empty slot, so startIndex points into the list of image paths only.
        PreviewImageActivity.open(this, startIndex, items.filter { it.isNotEmpty() }.toTypedArray())
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    private fun submit() {
        // Empty slot entries are dropped and repeated paths are sent once.
        viewModel.comment(
            pictureId,
            binding.editText.text.toString(),
            imgAdapter.items.filter { it.isNotEmpty() }.distinct().map { File(it) }
        ).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    // A failure hides the loading overlay so the user can edit and submit again.
                    // On success the overlay stays up because the screen finishes.
                    binding.loadingContainer.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Loading -> {
                    binding.loadingContainer.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.submit_feedback_success))
                    // The event is posted only when the returned data is a Comment. The success
                    // toast and finish happen either way.
                    if (it.data is CommentListV2ResponseBean.Comment) {
                        LiveEventBus.get(OnCommentSuccessEvent::class.java)
                            .post(OnCommentSuccessEvent(pictureId, it.data))
                    }
                    finish()
                }
            }
        }

    }

}
