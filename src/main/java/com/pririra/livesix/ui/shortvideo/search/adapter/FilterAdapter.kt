/*
 * Shows search filters as a single-choice list. The choice lives in each item's isSelected flag,
 * not in the adapter. Taps and selectId write that flag, binding reads it, and getSelectedFilterId
 * reads it back by scanning the items. Every change rebinds the whole list with
 * notifyDataSetChanged.
 */
package com.pririra.livesix.ui.shortvideo.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemVideoFilterBinding
import com.pririra.livesix.ui.shortvideo.bean.VideoSearchFiltersBean
import com.pririra.livesix.utils.setFakeBold

class FilterAdapter : BaseQuickAdapter<VideoSearchFiltersBean.Filter, FilterAdapter.VH>() {

    init {
        setOnItemClickListener { adapter, view, position ->
            if (items[position].isSelected == true) return@setOnItemClickListener
            items.forEachIndexed { index, filter ->
                filter.isSelected = position == index
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A null id, or an id that matches no item, selects index 0. For example, with ids [3, 7, 9],
     * selectId(5) selects the filter with id 3. If ids repeat, the last match wins. On an empty
     * list nothing is marked, but the list is still refreshed.
     */
    fun selectId(id: Int?) {
        val selectedIndex: Int = id?.let { selectedId ->
            var selectedIndex = 0
            items.forEachIndexed { index, filter ->
                if (selectedId == filter.id) selectedIndex = index
            }
            selectedIndex
        } ?: 0
        items.forEachIndexed { index, filter ->
            filter.isSelected = selectedIndex == index
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the id of the last selected item. It returns null when no item is selected or the
     * list is empty.
     */
    fun getSelectedFilterId(): Int? {
        return items.fold(null as Int?) { selectedId, filter ->
            if (filter.isSelected == true) filter.id else selectedId
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: VideoSearchFiltersBean.Filter?,
    ) {
        holder.binding.tvFilter.text = item?.name
        if (item?.isSelected == true) {
            holder.binding.tvFilter.isSelected = true
            holder.binding.tvFilter.setFakeBold(true)
        } else {
            holder.binding.tvFilter.isSelected = false
            holder.binding.tvFilter.setFakeBold(false)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemVideoFilterBinding = ItemVideoFilterBinding.inflate(LayoutInflater.from(
            parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)
}
