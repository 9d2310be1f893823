/*
 * Binds each row, a list of ColorValue cells, to a horizontal RecyclerView backed by a new
 * TrendSheetAdapter. That child adapter receives the shared cell width, the title flag and the
 * row's last index. changeSheetWidth derives a new width from the screen width and a column count,
 * then rebinds every row so later binds build child adapters with that width.
 */
package com.pririra.livesix.ui.marksix.trend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ScreenUtils
import com.pririra.livesix.databinding.ItemTrendLanBinding
import com.pririra.livesix.ui.marksix.bean.ColorValue

class TrendLanAdapter(private var columnWidth: Int, private var sheetColumnNum: Int = 1, private val isTitle: Boolean = false) :
    BaseQuickAdapter<List<ColorValue>, TrendLanAdapter.VH>() {

    companion object{
        private const val TAG = "TrendLanAdapter"
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: List<ColorValue>?) {
        if (null != item) {
            // A fresh child adapter is built on every bind, so a recycled holder never shows the
            // previous row's cells. An empty row passes a lastIndex of -1.
            val childAdapter = TrendSheetAdapter(item, columnWidth, isTitle, item.lastIndex)
            val view = holder.binding.rvTrendLan
            view.setHasFixedSize(true)
            view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            view.adapter = childAdapter
        }
    }

    class VH(parent: ViewGroup, val binding: ItemTrendLanBinding = ItemTrendLanBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val holder = VH(parent)
        Logger.d(TAG, "onCreateViewHolder ${holder.hashCode()}")
        return holder
    }

    fun changeSheetWidth(sheetColumnNum: Int) {
        // An unchanged count returns early to avoid a full rebind. Counts below 1 are rejected
        // because 0 would divide by zero and a negative count would give a negative width.
        if (this.sheetColumnNum == sheetColumnNum || sheetColumnNum < 1) return
        this.sheetColumnNum = sheetColumnNum
        // Example: a 1080 px screen with 4 columns gives 1080 / 4 = 270 px per cell.
        columnWidth = ScreenUtils.screenWidth / this.sheetColumnNum
        notifyDataSetChanged()
    }
}
