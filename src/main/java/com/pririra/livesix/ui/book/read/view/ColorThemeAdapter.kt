/*
 * Binds the reader's color theme choices into swatch rows. Each ColorThemeBean holds a theme type
 * and a selected flag. onBindViewHolder maps the type to a fill color and, only for the selected
 * item, a border color. createInitData builds the five fixed entries in display order and marks
 * the one matching the current type.
 */
package com.pririra.livesix.ui.book.read.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemBookColorThemeBinding
import com.pririra.livesix.ui.book.read.theme.BookColorTheme

class ColorThemeAdapter : BaseQuickAdapter<ColorThemeAdapter.ColorThemeBean, ColorThemeAdapter.VH>() {

    data class ColorThemeBean(var themeType: Int, var isSelected: Boolean)

    class VH(parent: ViewGroup, val binding: ItemBookColorThemeBinding =
        ItemBookColorThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ColorThemeBean?) {
        val type = item?.themeType
        /**
         * The border contrasts with the swatch: white around the black swatch, black around the
         * green, red and yellow ones, and a dark default for white or unknown types.
         */
        val strokeColor = when (type) {
            BookColorTheme.TYPE_BLACK -> "#FFFFFF"
            BookColorTheme.TYPE_GREEN, BookColorTheme.TYPE_RED, BookColorTheme.TYPE_YELLOW -> "#000000"
            else -> "#1E232D"   //默认主题描边颜色
        }
        /**
         * Unselected or null items get color 0, a transparent border, so only the selected swatch
         * is outlined.
         */
        if (item == null || !item.isSelected) {
            holder.binding.ivColor.strokeColor = ColorStateList.valueOf(0)
        } else {
            holder.binding.ivColor.strokeColor = ColorStateList.valueOf(Color.parseColor(strokeColor))
        }
        /**
         * Unknown or null types fall back to the white fill.
         */
        val bgColor = when (type) {
            BookColorTheme.TYPE_BLACK -> "#141414"
            BookColorTheme.TYPE_GREEN -> "#EAF3E8"
            BookColorTheme.TYPE_RED -> "#F9E6E6"
            BookColorTheme.TYPE_YELLOW -> "#FBF1DE"
            else -> "#FFFFFF"   //默认主题背景颜色
        }

        holder.binding.ivColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
        /**
         * The extra indicator appears only on the black swatch; a null item hides it.
         */
        holder.binding.ivDark.isVisible = item?.themeType == BookColorTheme.TYPE_BLACK
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    companion object {

        /**
         * One entry is selected when currentType equals one of the five types; any other value
         * leaves all five unselected.
         */
        fun createInitData(currentType: Int): List<ColorThemeBean> {
            return listOf(
                ColorThemeBean(BookColorTheme.TYPE_WHITE, currentType == BookColorTheme.TYPE_WHITE),
                ColorThemeBean(BookColorTheme.TYPE_RED, currentType == BookColorTheme.TYPE_RED),
                ColorThemeBean(BookColorTheme.TYPE_GREEN, currentType == BookColorTheme.TYPE_GREEN),
                ColorThemeBean(BookColorTheme.TYPE_YELLOW, currentType == BookColorTheme.TYPE_YELLOW),
                ColorThemeBean(BookColorTheme.TYPE_BLACK, currentType == BookColorTheme.TYPE_BLACK),
            )
        }
    }
}
