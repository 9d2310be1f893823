/*
 * Publishes a gallery entry built from a region, a color mode, a chosen series and up to 26
 * images, sent through the view model. The image list lives in the adapter, where an empty string
 * trails the real paths as an "add" tile, and the album picker, delete handler, preview and submit
 * each either strip or restore that tile. Any change to the series or the images re-runs
 * updateSubmitEnable, and switching region clears the chosen series. Submission observes a
 * ResultState stream: a loading overlay stays up until success closes the screen or failure hides
 * it and shows the message.
 */
package com.pririra.livesix.ui.gallery.publish

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGalleryPublishBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.publish.series.ChooseSeriesDialog
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import java.io.File

class PublishGalleryActivity : BaseActivity<ActivityGalleryPublishBinding>() {

    companion object {
        /**
         * Upper bound on real images. openAlbum only asks for the remaining slots, so with 20
         * images held the picker allows at most 6 more.
         */
        private const val MAX_IMAGE_COUNT = 26

        fun open(context: Context) {
            context.startActivity(Intent(context, PublishGalleryActivity::class.java))
        }
    }

    private val viewModel: PublishGalleryViewModel by viewModels()
    // 1 = Mo, 2 = Hk
    private var currentRegion: Int = 1
    // 1 = colorful, 2 = black
    private var currentColor: Int = 1
    /**
     * Null means no series is chosen, which keeps the submit button disabled and makes submit
     * return early.
     */
    private var currentSeries: IndexOptionResponseBean.Series? = null
    // An empty string is the "add image" placeholder item
    val imgAdapter = PublishImageAdapter().apply {
        // Tapping the empty placeholder opens the picker, and tapping any other tile previews the
        // images starting at that position.
        setOnItemClickListener { _, _, position ->
            val item = this.getItem(position)
            if (item.isNullOrEmpty()) {
                openAlbum()
            } else {
                preview(position, items)
            }
        }
        // A full list of 26 has no placeholder, so after a delete the tile is added back. For
        // example, 26 paths minus one leaves 25 with a path last, and "" is appended.
        addOnItemChildClickListener(R.id.iv_delete) { _, _, position ->
            removeAt(position)
            if (items.last().isNotEmpty()) {
                add("")
            }
            updateSubmitEnable()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.tvSeriesType.setTypeface(null, Typeface.BOLD)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvImg.isNestedScrollingEnabled = false
        binding.rvImg.adapter = imgAdapter
        // The list starts with only the add tile.
        imgAdapter.submitList(mutableListOf(""))

        // currentRegion is already 1 here, so this call only styles the tabs and does not clear a
        // series.
        selectRegion(true)
        updateCurrentSeriesView()

        binding.ivDeleteSeriesType.setOnClickListener {
            currentSeries = null
            updateCurrentSeriesView()
        }
        binding.tvRegionMo.setOnClickListener { selectRegion(true) }
        binding.tvRegionHk.setOnClickListener { selectRegion(false) }

        selectColor(true)
        binding.tvColorColorful.setOnClickListener { selectColor(true) }
        binding.tvColorBlack.setOnClickListener { selectColor(false) }

        binding.tvSeriesTypeChoose.setOnClickListener { showChooseSeriesDialog() }
        binding.tvSeriesType.setOnClickListener { showChooseSeriesDialog() }

        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initObserver() {
    }

    override fun initData() {

    }

    /**
     * Enabled only when a series is set and at least one real path exists; the placeholder alone
     * does not count.
     */
    private fun updateSubmitEnable() {
        val isAllDone = currentSeries != null &&
                imgAdapter.items.any { it.isNotEmpty() }
        binding.tvSubmit.isEnabled = isAllDone
    }

    private fun showChooseSeriesDialog() {
        // Passes the current region and the chosen series id, if any. The callback stores the pick
        // and refreshes the series row, which also updates the submit button.
        ChooseSeriesDialog
            .instance(currentRegion, currentSeries?.seriesId)
            .apply {
                onChooseSeries = {
                    currentSeries = it
                    updateCurrentSeriesView()
                }
            }.show(supportFragmentManager, "ChooseSeriesDialog")
    }

    private fun selectRegion(isMo: Boolean) {
        binding.tvRegionMo.isSelected = isMo
        binding.tvRegionMo.setTypeface(null, if (binding.tvRegionMo.isSelected) Typeface.BOLD else Typeface.NORMAL)
        binding.tvRegionHk.isSelected = !isMo
        binding.tvRegionHk.setTypeface(null, if (binding.tvRegionHk.isSelected) Typeface.BOLD else Typeface.NORMAL)

        // The old region is compared before it is overwritten, so only a real change clears the
        // series. From 1, tapping Hk gives true != false, which clears it, while tapping Mo again
        // keeps it.
        if ((currentRegion == 1) != isMo) {
            currentSeries = null
            updateCurrentSeriesView()
        }

        currentRegion = if (isMo) 1 else 2
    }

    private fun selectColor(isColorful: Boolean) {
        binding.tvColorColorful.isSelected = isColorful
        binding.tvColorColorful.setTypeface(null, if (binding.tvColorColorful.isSelected) Typeface.BOLD else Typeface.NORMAL)
        binding.tvColorBlack.isSelected = !isColorful
        binding.tvColorBlack.setTypeface(null, if (binding.tvColorBlack.isSelected) Typeface.BOLD else Typeface.NORMAL)

        currentColor = if (isColorful) 1 else 2
    }

    /**
     * Shows either the choose prompt or the chosen name with its delete icon, then recomputes the
     * submit button state.
     */
    private fun updateCurrentSeriesView() {
        if (currentSeries == null) {
            binding.tvSeriesTypeChoose.visibility = View.VISIBLE
            binding.tvSeriesType.visibility = View.GONE
            binding.ivDeleteSeriesType.visibility = View.GONE
        } else {
            binding.tvSeriesTypeChoose.visibility = View.GONE
            binding.tvSeriesType.visibility = View.VISIBLE
            binding.ivDeleteSeriesType.visibility = View.VISIBLE
            binding.tvSeriesType.text = currentSeries?.name
        }
        updateSubmitEnable()
    }

    private fun openAlbum() {
        // Placeholder excluded so the count covers real images only.
        val currentSize = imgAdapter.items.filter {
            it.isNotEmpty()
        }.size
        val selectionModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
        // The sandbox engine copies each picked file into the app sandbox and reports the new path
        // through the callback.
        selectionModel.setMaxSelectNum(MAX_IMAGE_COUNT - currentSize)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The placeholder is removed first so new paths land before it. It is re-added
                    // only below the cap, so 20 images plus 6 picked gives 26 and no tile.
                    imgAdapter.remove("")
                    result?.forEach {
                        imgAdapter.add(it.availablePath)
                    }
                    if (imgAdapter.items.size < MAX_IMAGE_COUNT) {
                        imgAdapter.add("")
                    }
                    updateSubmitEnable()
                }

                override fun onCancel() {
                }
            })
    }

    private fun preview(position: Int, items: List<String>) {
        // Because the placeholder is always last, dropping empty strings leaves the tapped
        // position pointing at the same image.
        PreviewImageActivity.open(this, position, items.filter {
            it.isNotEmpty()
        }.toTypedArray())
    }

    private fun submit() {
        // distinct drops a path that appears twice so the same file is not uploaded twice.
        val files = imgAdapter.items.filter {
            it.isNotEmpty()
        }.distinct().map { File(it) }
        val seriesId = currentSeries?.seriesId
        if (files.isEmpty() || seriesId == null) {
            return
        }
        // Success finishes the screen without hiding the overlay, and Fail hides the overlay so
        // the user can retry.
        viewModel.publish(currentColor, currentRegion, seriesId, files).observe(this) { state ->
            when(state) {
                is ResultState.Loading -> {
                    binding.loadingContainer.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.submit_gallery_success))
                    finish()
                }
                is ResultState.Fail -> {
                    binding.loadingContainer.visibility = View.GONE
                    ToastUtils.showShort(state.message)
                }
            }
        }
    }

}
