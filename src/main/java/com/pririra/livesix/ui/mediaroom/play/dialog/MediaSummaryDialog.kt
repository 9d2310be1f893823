/*
 * Shows a film's details in a bottom sheet and links some of its tags to the media library.
 * newInstance stores the film in the arguments bundle. onViewCreated reads it back and closes the
 * sheet if it is missing; otherwise it fills the cover, title, tag views and detail rows.
 */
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

        // Without a FilmDetailResponseBean in the arguments nothing below runs, and only the close
        // button has been wired.
        val film = bean as? FilmDetailResponseBean
        if (film == null) {
            dismiss()
            return
        }
        binding.ivCover.setNetImage(film.coverUrl)
        binding.tvName.text = film.title
        // 二级分类
        // 类型
        // 年代
        // 地区
        binding.tvCategory.isVisible = !film.categoryName.isNullOrEmpty()
        binding.tvCategory.text = film.categoryName
        binding.tvType.isVisible = !film.subCategoryName.isNullOrEmpty()
        binding.tvType.text = film.subCategoryName
        // Each clickable tag opens the library with the film's categoryId plus just its own filter
        // and null for the others; for example, tapping the year filters by year alone.
        binding.tvType.setOnClickListener { MediaLibraryActivity.open(requireContext(),film.categoryId, film.subCategory,null,null) }
        binding.tvYear.isVisible = !film.year.isNullOrEmpty()
        binding.tvYear.text = film.year
        binding.tvYear.setOnClickListener { MediaLibraryActivity.open(requireContext(),film.categoryId,null,film.year,null) }
        binding.tvArea.isVisible = !film.area.isNullOrEmpty()
        binding.tvArea.text = film.area
        binding.tvArea.setOnClickListener { MediaLibraryActivity.open(requireContext(),film.categoryId,null,null,film.area) }
        // 导演
        // 主演
        // 年份
        // 更新状态
        // 更新集数信息
        // 简介
        binding.tvDirectorContent.text = film.director
        binding.tvActorsContent.text = film.actors
        binding.tvYearContent.text = film.year
        binding.tvUpdateContent.text = film.updateDesc
        binding.tvEpisodeContent.text = film.updateEpisodeInfo
        binding.tvSummaryContent.text = film.intro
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
