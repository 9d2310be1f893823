/*
 * Shows a modal dropdown of year/color entries under an anchor view and reports which one the user
 * taps. The caller passes the list plus the currently selected year and color. The adapter uses
 * that pair to give the matching row a distinct text color. A tap closes the popup first, then
 * hands the chosen entry to the callback.
 */
package com.pririra.livesix.ui.gallery.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.pririra.livesix.R
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

object YearColorListPopupWindow {

    fun showYearColorListPopupWindow(
        context: Context,
        anchorView: View,
        year: Int,
        color: Int,
        list: List<IndexOptionResponseBean.YearColor>,
        onItemClickListener: (yearColor: IndexOptionResponseBean.YearColor) -> Unit
    ) {
        val listPopupWindow = ListPopupWindow(context)
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // alter the rows shown.
        val adapter = YearColorAdapter(context, ArrayList(list), year, color)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.anchorView = anchorView
        listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_radius_8_ffffff))
        // A modal popup receives all touch and key input while it is shown.
        listPopupWindow.isModal = true
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            listPopupWindow.dismiss()
            // The position from the click maps directly into the adapter's list, so the callback
            // gets exactly the entry that was rendered in that row.
            onItemClickListener.invoke(adapter.getItem(position))
        }
        listPopupWindow.show()
    }

    class YearColorAdapter(
        private val mContext: Context,
        private val mYearColors: ArrayList<IndexOptionResponseBean.YearColor>,
        private val mYear: Int,
        private val mColor: Int
    ) : BaseAdapter() {

        data class ViewHolder(
            val tvName: TextView
        )

        override fun getCount(): Int {
            return mYearColors.size
        }

        override fun getItem(position: Int): IndexOptionResponseBean.YearColor {
            return mYearColors[position]
        }

        override fun getItemId(position: Int): Long {
            // Rows have no stable identity of their own, so the position serves as the id.
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val holder: ViewHolder
            val view: View
            // A new row is inflated only when there is no recycled view; the holder is stored in
            // the tag so findViewById runs once per inflated row.
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_year_color, null)
                holder = ViewHolder(view.findViewById(R.id.tvName))
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            val yearColor = mYearColors[position]
            // Highlight the entry matching the currently selected year and color
            if (yearColor.year != null && yearColor.year == mYear && yearColor.color != null && yearColor.color == mColor) {
                holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E4590))
            } else {
                // This branch must reset the color, because a recycled row may still carry the
                // highlight from an earlier position.
                holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_4B4B55))
            }
            holder.tvName.text = yearColor.name
            return view
        }

    }
}
