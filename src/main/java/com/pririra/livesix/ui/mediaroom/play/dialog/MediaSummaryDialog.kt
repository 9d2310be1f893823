package com.pririra.livesix.ui.mediaroom.play.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.DialogMediaSummaryBinding
import com.pririra.livesix.ui.mediaroom.api.bean.FilmDetailResponseBean
import com.pririra.livesix.ui.mediaroom.library.MediaLibraryActivity

/**
 * Shows a film's cover, tags and details. Tapping a tag opens the media library filtered by it.
 */
class MediaSummaryDialog : BaseBottomSheetDialogFragment<DialogMediaSummaryBinding>() {
    init {
        isDraggable = false
    }

    private val bean by lazy { arguments?.getSerializable(KEY_BEAN) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandHeight = 580f.getDpInt()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
        }

        // A missing or mistyped argument closes the sheet before any field is filled.
        val frame = bean as? FilmDetailResponseBean
        if (frame == null) {
            dismiss()
            return
        }
        binding.ivCover.setNetImage(frame.coverUrl)
        binding.tvName.text = frame.title
        // 二级分类
        // 类型
        // 年代
        // 地区
        binding.tvCategory.isVisible = !frame.categoryName.isNullOrEmpty()
        binding.tvCategory.text = frame.categoryName
        binding.tvType.isVisible = !frame.subCategoryName.isNullOrEmpty()
        binding.tvType.text = frame.subCategoryName
        // Filters the library by category and sub-category only. Year and area stay null.
        binding.tvType.setOnClickListener { MediaLibraryActivity.open(requireContext(),frame.categoryId, frame.subCategory,null,null) }
        binding.tvYear.isVisible = !frame.year.isNullOrEmpty()
        binding.tvYear.text = frame.year
        // Same category, filtered by year alone.
        binding.tvYear.setOnClickListener { MediaLibraryActivity.open(requireContext(),frame.categoryId,null,frame.year,null) }
        binding.tvArea.isVisible = !frame.area.isNullOrEmpty()
        binding.tvArea.text = frame.area
        // Same category, filtered by area alone.
        binding.tvArea.setOnClickListener { MediaLibraryActivity.open(requireContext(),frame.categoryId,null,null,frame.area) }
        // 导演
        // 主演
        // 年份
        // 更新状态
        // 更新集数信息
        // 简介
        binding.tvDirectorContent.text = frame.director
        binding.tvActorsContent.text = frame.actors
        binding.tvYearContent.text = frame.year
        binding.tvUpdateContent.text = frame.updateDesc
        binding.tvEpisodeContent.text = frame.updateEpisodeInfo
        binding.tvSummaryContent.text = frame.intro
    }

    companion object {
        private const val KEY_BEAN = "KEY_BEAN"
        fun newInstance(bean: FilmDetailResponseBean) = MediaSummaryDialog().apply {
            arguments = bundleOf(
                KEY_BEAN to bean
            )
        }
    }

}
