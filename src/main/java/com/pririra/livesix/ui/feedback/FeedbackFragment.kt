/*
 * Lets the user pick one of three feedback categories, write text with a live counter against 500,
 * attach up to three images and submit. The image adapter's list holds picked file paths plus a
 * trailing empty string that acts as the "add" slot while fewer than three images are held.
 * Tapping that slot opens the gallery picker, which copies each pick into the app sandbox and
 * compresses it before its path is appended. Submitting sends the category, the text and the
 * distinct non-empty paths as Files to the view model, and the observed result drives the loading
 * overlay, a success toast and closing the activity.
 */
package com.pririra.livesix.ui.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentFeedbackBinding
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {
    companion object {
        private const val TYPE_FEATURE = 1
        private const val TYPE_OPTIMIZATION = 2
        private const val TYPE_OTHER = 3
        private const val MAX_IMAGE_COUNT = 3
    }

    private val mViewModel by viewModels<FeedbackViewModel>()

    /**
     * Always one of the three TYPE_ constants, set only through selectType and sent with the
     * submission.
     */
    private var currentSelectedType = TYPE_FEATURE

    // An empty entry is the "add image" slot
    val imgAdapter: FeedbackImageAdapter = FeedbackImageAdapter().apply {
        // The position is in the full list including the empty slot, which is passed to preview
        // unchanged.
        setOnItemClickListener { _, _, position ->
            hideSoftInput()
            val data = getItem(position)
            if (data.isNullOrEmpty()) {
                openAlbum()
            } else {
                preview(position, items)
            }
        }
        // After a removal the list may be below the limit with no slot left. For example, deleting
        // b from [a, b, c] leaves [a, c], whose last item is non-empty, so an empty slot is
        // appended.
        addOnItemChildClickListener(R.id.iv_delete) { _, _, position ->
            removeAt(position)
            if (items.last().isNotEmpty()) {
                add("")
            }
        }
    }

    private fun openAlbum() {
        // Only the remaining capacity can be picked. With one image held, 3 - 1 = 2 more may be
        // selected.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(MAX_IMAGE_COUNT - imgAdapter.items.filter { it.isNotEmpty() }.size)
            .setSandboxFileEngine { context, srcPath, mineType, callback ->
                callback?.onCallback(
                    srcPath, SandboxTransformUtils.copyPathToSandbox(
                        context, srcPath, mineType
                    )
                )
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(500).setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        // On failure the picker receives null in place of a compressed path.
                        call?.onCallback(source, null)
                    }
                }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The slot is removed first so that new paths land ahead of it. For example,
                    // [a, ""] plus two picks becomes [a, b, c]; with size 3 no slot is re-added.
                    imgAdapter.remove("")
                    result?.forEach {
                        imgAdapter.add(it.availablePath)
                    }
                    if (imgAdapter.items.size < MAX_IMAGE_COUNT) {
                        imgAdapter.add("")
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The filtered array keeps image positions valid because the empty slot only ever sits at the
     * end.
     */
    private fun preview(position: Int, list: List<String>) {
        PreviewImageActivity.open(
            requireContext(),
            position,
            list.filter { it.isNotEmpty() }.toTypedArray()
        )
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        binding.rvImg.adapter = imgAdapter
        // Starts with the add slot alone, so the first tap opens the album.
        imgAdapter.submitList(mutableListOf<String>().apply { add("") })
        selectType(TYPE_FEATURE)

        binding.rootView.setOnClickListener {
            hideSoftInput()
        }

        binding.tvFeature.setOnClickListener {
            selectType(TYPE_FEATURE)
        }
        binding.tvOptimization.setOnClickListener {
            selectType(TYPE_OPTIMIZATION)
        }
        binding.tvOther.setOnClickListener {
            selectType(TYPE_OTHER)
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only while there is text. The counter shows the character
                // count but does not limit input.
                binding.tvSubmit.isEnabled = !s.isNullOrEmpty()
                if (s.isNullOrEmpty()) {
                    binding.tvWordCount.text = "0/500"
                } else {
                    binding.tvWordCount.text = "${s.length}/500"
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
     * Exactly one of the three labels ends up selected.
     */
    private fun selectType(type: Int) {
        currentSelectedType = type
        binding.tvFeature.isSelected = type == TYPE_FEATURE
        binding.tvOptimization.isSelected = type == TYPE_OPTIMIZATION
        binding.tvOther.isSelected = type == TYPE_OTHER
    }

    private fun submit() {
        // The empty slot is excluded, and distinct drops a path that was added twice.
        val filePaths = imgAdapter.items
            .filter {
                it.isNotEmpty()
            }.distinct()
            .map { File(it) }

        // Each tap starts a new observation tied to this fragment's lifecycle.
        mViewModel.submitFeedback(
            currentSelectedType,
            binding.editText.text.toString(),
            filePaths
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingContainer.visibility = View.VISIBLE
                }

                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.submit_feedback_success))
                    // The overlay is left visible because the activity is closing.
                    activity?.finish()
                }

                is ResultState.Fail -> {
                    // Hiding the overlay lets the user edit and tap submit again.
                    binding.loadingContainer.visibility = View.GONE
                }
            }
        }
    }
}
