/*
 * A 140dp-wide popup that lists gift count presets through GiftNumAdapter. setData fills the list,
 * highlights a previous choice and sizes the height to the row count. Tapping a row reports the
 * preset, its index and whether it is the last row, then closes the popup.
 */
package com.pririra.livesix.ui.live.reward.num

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.BasePopupWindows
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.databinding.PopupGiftNumBinding
import com.pririra.livesix.ui.live.api.bean.GiftPresetBean

class GiftNumPopupWindow(context: Context,private val numCallBack : ((data:GiftPresetBean,index: Int,isLast : Boolean)->Unit)? = null)
    : BasePopupWindows<PopupGiftNumBinding>(context) {
    private var mAdapter :GiftNumAdapter?= null
    init {
        width = 140f.getDpInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        val giftNumAdapter = GiftNumAdapter()
        // isLast is true when position equals itemCount - 1, the same row the adapter labels when
        // its count is 0. The popup dismisses even without a callback.
        giftNumAdapter.setOnItemClickListener { _, _, position ->
            numCallBack?.invoke(giftNumAdapter.items[position],position,
                (giftNumAdapter.itemCount -1) ==position)
                dismiss()
        }
        mAdapter = giftNumAdapter
        binding.rv.adapter = mAdapter
        binding.rv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    }

    fun setData(data : List<GiftPresetBean>,lastPosition :Int = 0){
        mAdapter?.submitList(data)
        if (!data.isNullOrEmpty()) {
            // Out-of-range values keep the earlier highlight. With 5 items, a lastPosition of 5 or
            // -1 is ignored.
            if (lastPosition >= 0 && lastPosition<= data.lastIndex) {
                mAdapter?.curSelectPosition = lastPosition
            }
        }
        // Each row adds 35.5dp plus 8dp of padding, so 4 items give 150dp, and a null adapter
        // counts as one row.
        height = ((mAdapter?.items?.size?: 1)* 35.5f.getDp() + 8f.getDp()).toInt()
    }

}
