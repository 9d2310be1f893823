/*
 * Shows one sub-menu's options as a tappable grid and writes the user's picks straight into
 * subMenu._selectedOptions and each option's _isSelected flag. update builds the list to display,
 * sets the column count and labels, and installs a click listener. That listener enforces single
 * choice, or multiple choice up to maxCount with a toast at the limit. After a tap that changes
 * the selection, the caller's onSelectedOptionChanged runs, the grid is redrawn and the summary
 * text is rebuilt from the selected values.
 */
package com.pririra.livesix.ui.forum.view.participate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemViewParticipateBinding
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean
import com.pririra.livesix.ui.forum.publish.getMaxChooseTip

/**
 * The whole list is redrawn after each tap because a single-choice tap can clear the flags of
 * several items at once.
 */
@SuppressLint("NotifyDataSetChanged")
class ForumParticipateItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : LinearLayout(context, attr) {

    private val binding = ItemViewParticipateBinding.inflate(
        /* inflater = */
        LayoutInflater.from(context),
        /* parent = */
        this,
    )

    private val adapter: OptionAdapter = OptionAdapter()

    init {
        setBackgroundColor(Color.WHITE)
        orientation = VERTICAL
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
    }

    fun update(
        isCanClick: Boolean,
        isShowDelete: Boolean,
        subMenu: CompeteConfigBean.SubMenu?,
        optionList: List<CompeteConfigBean.Option>?,
        onSelectedOptionChanged: () -> Unit,
    ) {
        // On a null sub-menu or an empty list, nothing is touched, so the previous content and
        // click listener stay in place.
        if (subMenu == null || optionList.isNullOrEmpty()) return

        // 使用子选项时，直接使用子选项数据
        val newOptions = mutableListOf<CompeteConfigBean.Option>()
        // When useSubOption is 1, the grid shows the flattened subOptions of every option in
        // order, and options with null subOptions add nothing; two options with 3 and 2 subOptions
        // give 5 cells.
        if (subMenu.useSubOption?.let { it == 1 } == true) {
            optionList.forEach { item ->
                item.subOptions?.also {
                    newOptions.addAll(it)
                }
            }
        } else {
            newOptions.addAll(optionList)
        }

        binding.ivParticipateDelete.visibility = if (isShowDelete) VISIBLE else GONE
        // The column count depends on the top-level list size: 13 options give 7 columns and 12
        // give 6. If the layout manager is not a GridLayoutManager, the count is left unchanged.
        val spanCount = if (optionList.size > 12) 7 else 6
        (binding.list.layoutManager as? GridLayoutManager)?.spanCount = spanCount

        binding.tvSelected.text = getSelectedText(subMenu)
        binding.tvName.text =
            binding.tvName.context.getString(R.string.please_select, subMenu.subPlayTypeName ?: "")
        adapter.submitList(newOptions)
        // The listener captures this call's subMenu, isCanClick and callback, and each update call
        // replaces it.
        adapter.setOnItemClickListener { _, _, position ->
            if (!isCanClick) return@setOnItemClickListener
            val item = adapter.items[position]
            val localContext = context
            // A null maxCount is treated as 1, which means single choice.
            when (val maxCount = subMenu.maxCount ?: 1) {
                1 -> {
                    if (subMenu._selectedOptions == null)
                        subMenu._selectedOptions = mutableListOf()
                    // Tapping the selected option empties the selection. Tapping another option
                    // first clears every flag, so at most one option stays flagged.
                    if (item._isSelected == true) {
                        item._isSelected = false
                        subMenu._selectedOptions?.clear()
                    } else {
                        adapter.items.forEach { option -> option._isSelected = false }
                        item._isSelected = true
                        subMenu._selectedOptions?.clear()
                        subMenu._selectedOptions?.add(item)
                    }
                    onSelectedOptionChanged()
                    adapter.notifyDataSetChanged()
                }

                else -> {
                    if (item._isSelected == true) {
                        item._isSelected = false
                        if (subMenu._selectedOptions == null)
                            subMenu._selectedOptions = mutableListOf()
                        // Removal matches by value, so any selected entry with the same value is
                        // dropped, even if it is a different object.
                        subMenu._selectedOptions?.removeIf { item.value == it.value }
                        onSelectedOptionChanged()
                    } else {
                        if (subMenu._selectedOptions == null)
                            subMenu._selectedOptions = mutableListOf()
                        // The limit is checked before adding: with maxCount 3 and three already
                        // chosen, a fourth tap only shows the toast and does not fire the
                        // callback.
                        if (subMenu._selectedOptions!!.size >= maxCount) {
                            ToastUtils.showShort(
                                getMaxChooseTip(
                                    localContext,
                                    subMenu.subPlayType,
                                    subMenu.maxCount
                                )
                            )
                        } else {
                            item._isSelected = true
                            subMenu._selectedOptions!!.add(item)
                            onSelectedOptionChanged()
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            // The summary is refreshed after every tap, including blocked ones.
            binding.tvSelected.text = getSelectedText(subMenu)
        }
    }

    /**
     * Joins the selected values with "-" in selection order, so "03" then "15" gives "03-15", and
     * an empty selection gives "". It also creates the empty list when it is null.
     */
    private fun getSelectedText(subMenu: CompeteConfigBean.SubMenu): String {
        if (subMenu._selectedOptions == null)
            subMenu._selectedOptions = mutableListOf()
        return buildString {
            subMenu._selectedOptions?.forEach {
                append("-${it.value}")
            }
        }.run {
            // Only the separator added before the first value is stripped.
            removePrefix("-")
        }
    }
}
