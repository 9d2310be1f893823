/*
 * Lists page-turn modes as text rows and highlights the selected row with the theme's seek bar
 * thumb color. Each bind reads the current theme from BookColorThemeManager. Rebinding the rows
 * after a theme switch therefore recolors them. createInitData decides which modes are offered and
 * which one starts selected.
 */
package com.pririra.livesix.ui.book.read.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookPageTypeBinding
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager

class PageTypeAdapter : BaseQuickAdapter<PageTypeAdapter.PageTypeBean, PageTypeAdapter.VH>() {

    /**
     * pageType is compared against the PAGE_TYPE constants below to pick the label, and isSelected
     * drives the row highlight.
     */
    data class PageTypeBean(var pageType: Int, var isSelected: Boolean) {
        companion object {
            const val PAGE_TYPE_SIMULATION = 0     //翻书
            const val PAGE_TYPE_SLIDE = 1           //平移
            const val PAGE_TYPE_SCROLL = 2          //滚动
            const val PAGE_TYPE_NO_ANIM = 3         //无动画
        }
    }

    class VH(parent: ViewGroup, val binding: ItemBookPageTypeBinding =
        ItemBookPageTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: PageTypeBean?) {
        /**
         * The theme is fetched on every bind rather than cached, so rows bound after a theme
         * switch use the new colors.
         */
        val theme = BookColorThemeManager.getTheme()
        val selectedBackgroundColor = Color.parseColor(theme.toolbarSeekbarThumbColor)
        val normalTextColor = Color.parseColor(theme.toolbarPrimaryTextColor)
        if (item == null || !item.isSelected) {
            // A tint of color 0 makes the backgrounds of unselected rows transparent. Selected and
            // unselected rows share the same text color.
            holder.binding.root.backgroundTintList = ColorStateList.valueOf(0)
        } else {
            holder.binding.root.backgroundTintList = ColorStateList.valueOf(selectedBackgroundColor)
        }
        holder.binding.root.setTextColor(normalTextColor)
        /**
         * A null item or an unlisted page type gets an empty label.
         */
        holder.binding.root.text = when (item?.pageType) {
            PageTypeBean.PAGE_TYPE_SIMULATION ->
                holder.binding.root.context.getString(R.string.page_simulation)
            PageTypeBean.PAGE_TYPE_SLIDE ->
                holder.binding.root.context.getString(R.string.page_slide)
            PageTypeBean.PAGE_TYPE_SCROLL ->
                holder.binding.root.context.getString(R.string.page_scroll)
            PageTypeBean.PAGE_TYPE_NO_ANIM ->
                holder.binding.root.context.getString(R.string.page_no_anim)
            else -> ""
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    companion object {
        /**
         * Offers three modes in the order simulation, slide, no animation, with no scroll entry. A
         * currentPageType of PAGE_TYPE_SCROLL, or any other unlisted value, leaves every row
         * unselected.
         */
        fun createInitData(currentPageType: Int): List<PageTypeBean> {
            return listOf(
                PageTypeBean(PageTypeBean.PAGE_TYPE_SIMULATION, currentPageType == PageTypeBean.PAGE_TYPE_SIMULATION),
                PageTypeBean(PageTypeBean.PAGE_TYPE_SLIDE, currentPageType == PageTypeBean.PAGE_TYPE_SLIDE),
                PageTypeBean(PageTypeBean.PAGE_TYPE_NO_ANIM, currentPageType == PageTypeBean.PAGE_TYPE_NO_ANIM),
            )
        }
    }
}
