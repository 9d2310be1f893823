/*
 * Binds each item, a list of rows of ColorValue cells, to a vertical RecyclerView driven by a
 * TrendLanAdapter, which in turn lays out each row horizontally. The cell width comes from the
 * screen width minus a getDp(0.5f) gap between each pair of adjacent columns, divided by the
 * column count. changeSheetWidth recomputes this width and rebinds every item.
 */
package com.pririra.livesix.ui.marksix.trend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.getDp
import com.pririra.livesix.databinding.ItemTrendPorBinding
import com.pririra.livesix.ui.marksix.bean.ColorValue

class TrendPorAdapter(private var sheetColumnNum: Int = 13) : BaseQuickAdapter<List<List<ColorValue>>, TrendPorAdapter.VH>() {

    /**
     * Example: with a 1080 px screen, 13 columns and getDp(0.5f) giving 1.5, the width is (1080 -
     * 12 * 1.5) / 13 = 81.69, truncated to 81.
     */
    private var columWidth =
        ((ScreenUtils.screenWidth - (sheetColumnNum - 1) * getDp(0.5f)) / sheetColumnNum).toInt()

    override fun onBindViewHolder(holder: VH, position: Int, item: List<List<ColorValue>>?) {
        if (null != item) {
            // Each bind creates a new child adapter using the current columWidth, so a width
            // change takes effect once notifyDataSetChanged rebinds.
            val childAdapter = TrendLanAdapter(columWidth)
            val view = holder.binding.rvTrendPor
            view.isEnabled = false
            view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            view.adapter = childAdapter
            childAdapter.submitList(item)
        }
    }

    class VH(parent: ViewGroup, val binding: ItemTrendPorBinding = ItemTrendPorBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun changeSheetWidth(sheetColumnNum: Int) {
        // An unchanged count returns early, which skips recomputing the width and rebinding
        // everything.
        if (this.sheetColumnNum == sheetColumnNum) return
        this.sheetColumnNum = sheetColumnNum
        columWidth = ((ScreenUtils.screenWidth - (this.sheetColumnNum - 1) * getDp(0.5f)) / this.sheetColumnNum).toInt()
        notifyDataSetChanged()
    }
}
