/*
 * Shows each sub-option as a numeric field with minus and plus buttons. Every edit writes to the
 * FilterOption's own value and then rebinds the row, so the caller reads the user's choices from
 * the same objects. The "accuracyRate" key is capped at 100 when typed or incremented, and the
 * minus button stops at 0.
 */
package com.pririra.livesix.ui.guess.fame.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMoreFilterBinding
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean

class FilterMoreOptionsAdapter :
    BaseQuickAdapter<IndexConfigResponseBean.BetFilter.FilterOption, FilterMoreOptionsAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: IndexConfigResponseBean.BetFilter.FilterOption?) {
        holder.binding.tvTitle.text = item?.name
        val value = item?.value?.toString()
        // The old watcher must be detached before setText. Otherwise setting the text would fire
        // it, write the value back and start another rebind.
        holder.watcher?.let { holder.binding.tvValue.removeTextChangedListener(it) }
        holder.binding.tvValue.setText(value)
        if (!value.isNullOrEmpty()) {
            holder.binding.tvValue.setSelection(value.length)
        } else {
            holder.binding.tvValue.setSelection(0)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Text that is not a whole number, such as an empty field, throws here. The
                    // error is swallowed and the stored value stays unchanged.
                    var value = s.toString().toInt()
                    if (item?.key == "accuracyRate" && value > 100) {
                        value = 100
                    }
                    item?.value = value
                    // The rebind rewrites the field from the stored value, so typing 150 for
                    // accuracyRate makes the field show 100.
                    notifyItemChanged(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        holder.watcher = watcher
        holder.binding.tvValue.addTextChangedListener(watcher)
        holder.binding.tvReduce.setOnClickListener {
            try {
                // If the item or its value is null, this throws and the error is swallowed, so the
                // tap does nothing. A value of 0 minus 1 gives -1, which is reset to 0.
                item!!.value = item.value!!.minus(1)
                if (item.value!! < 0) {
                    item.value = 0
                }
                notifyItemChanged(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        holder.binding.tvAdd.setOnClickListener {
            try {
                item!!.value = item.value!!.plus(1)
                if (item.key == "accuracyRate" && item.value!! > 100) {
                    item.value = 100
                }
                notifyItemChanged(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMoreFilterBinding = ItemMoreFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher currently attached to tvValue, kept so that the next bind can remove it.
         */
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)
}
