/*
 * Shows a list of book sources as RecyclerView rows, colored by the theme that
 * BookColorThemeManager returns each time a row is bound. onCreateViewHolder makes a holder with a
 * freshly inflated row, and onBindViewHolder then sets the selection highlight, the theme colors
 * and the row texts from one BookSourceBean.
 */
package com.pririra.livesix.ui.book.read.dialog.source

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookSourceBinding
import com.pririra.livesix.ui.book.api.bean.BookSourceBean
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager

class BookSourceAdapter : BaseQuickAdapter<BookSourceBean, BookSourceAdapter.VH>() {

    /**
     * The binding is inflated with attachToRoot false because RecyclerView adds the row view
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemBookSourceBinding = ItemBookSourceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: BookSourceBean?) {
        // The theme is read on every bind, so rows bound after a theme change pick up the new
        // colors; Color.parseColor throws IllegalArgumentException for any theme string it cannot
        // parse.
        val theme = BookColorThemeManager.getTheme()
        //是否选中
        if (item?._isSelected == true) {
            holder.binding.root.setBackgroundColor(Color.parseColor(theme.sourceListSelectedBackgroundColor))
            holder.binding.tvLabel.visibility = View.VISIBLE
            holder.binding.tvLabel.backgroundTintList = ColorStateList.valueOf(Color.parseColor(theme.sourceListSelectedLabelBackgroundColor))
            holder.binding.tvLabel.setTextColor(Color.parseColor(theme.sourceListSelectedLabelTextColor))
        } else {
            // Holders are recycled, so this reset is needed; without it a row reused from a
            // selected item would keep its background and label.
            holder.binding.root.setBackgroundColor(Color.TRANSPARENT)
            holder.binding.tvLabel.visibility = View.GONE
        }
        // 颜色
        holder.binding.tvTitle.setTextColor(Color.parseColor(theme.sourceListTextColor))
        holder.binding.tvUpdate.setTextColor(Color.parseColor(theme.sourceListSelectedTextColor))
        holder.binding.tvDes.setTextColor(Color.parseColor(theme.sourceListChapterTextColor))
        holder.binding.line.setBackgroundColor(Color.parseColor(theme.sourceListDividingLineColor))
        holder.binding.ivArrow.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.sourceListButtonColor))

        // A null item also takes this branch, which leaves the title null.
        if(item?.peoplePercent.isNullOrEmpty()){
            holder.binding.tvTitle.text = item?.sourceName
        }else{
            val namePercent = (item?.sourceName?:"")+" ( " + (item?.peoplePercent?:"");
            val titleText = namePercent+ (holder.binding.tvTitle.context.getString(R.string.people_count_choose))+" )";
            val sb: Spannable = SpannableStringBuilder.valueOf(titleText);
            // The span starts after the name plus the three characters " ( ": for name "Abc" and
            // percent "45%" it covers indices 6 to 9, exactly "45%".
            sb.setSpan(ForegroundColorSpan(Color.parseColor(theme.sourceListSelectedTextColor)),
                (item?.sourceName?:"").length+3,
                ((item?.sourceName?:"").length+3+(item?.peoplePercent?:"").length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.tvTitle.text =sb
        }
        // With a null item, both of these texts become null too.
        holder.binding.tvUpdate.text = item?.lastUpdateDesc
        holder.binding.tvDes.text = item?.newTitleName
    }
}
