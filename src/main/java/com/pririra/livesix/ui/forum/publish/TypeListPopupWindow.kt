/*
 * Shows a modal dropdown anchored to a view for picking one Type, drawing the entry whose code
 * equals the given code in a highlight colour. showTypeListPopupWindow builds a TypeAdapter over a
 * copy of the list, sizes and styles a ListPopupWindow around it, and shows it. Tapping a row
 * closes the popup and then hands the tapped Type to the caller's callback.
 */
package com.pririra.livesix.ui.forum.publish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.pririra.livesix.R

object TypeListPopupWindow {

    data class Type(val code: Int, val text: String)

    fun showTypeListPopupWindow(
        context: Context,
        anchorView: View,
        code: Int,
        list: List<Type>,
        onItemClickListener: (Type) -> Unit
    ) {
        val listPopupWindow = ListPopupWindow(
            context
        )
        /**
         * The adapter gets its own ArrayList copy, so later changes to the caller's list do not
         * change the rows on screen.
         */
        val adapter = TypeAdapter(
            mContext = context, mTypes = ArrayList(list), mCode = code
        )
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.width = ListPopupWindow.WRAP_CONTENT
        listPopupWindow.anchorView = anchorView
        listPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_radius_8_ffffff
            )
        )
        /**
         * Being modal, the popup takes all touch and key input, and a touch outside it dismisses
         * it.
         */
        listPopupWindow.isModal = true
        /**
         * The popup is dismissed before the callback runs, and position indexes the adapter's
         * copy. For example, tapping the third row passes mTypes[2].
         */
        listPopupWindow.setOnItemClickListener { _, _, position: Int, _ ->
            listPopupWindow.dismiss()
            onItemClickListener.invoke(adapter.getItem(position))
        }
        listPopupWindow.show()
    }

    class TypeAdapter(
        private val mContext: Context,
        private val mTypes: ArrayList<Type>,
        private val mCode: Int
    ) : BaseAdapter() {

        /**
         * An empty list gives a popup with no rows.
         */
        override fun getCount(): Int {
            return mTypes.size
        }

        override fun getItem(position: Int): Type {
            return mTypes[position]
        }

        /**
         * Rows have no stable id, so the id is just the position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val holder: ViewHolder
            val view: View
            // A row view is inflated only when there is none to reuse. Its holder is kept in the
            // tag so a reused view skips findViewById.
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_type, null)
                val tvName = view.findViewById<TextView>(R.id.tvName)
                holder = ViewHolder(tvName)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            val type = mTypes[position]
            // Highlight the currently selected type
            if (type.code == mCode) {
                holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E4590))
            } else {
                // The normal colour must be set too, because a reused view may still carry the
                // highlight. With codes 1, 2 and 3 and mCode 2, only the second row is
                // highlighted. If no code matches, no row is, and duplicate codes are all
                // highlighted.
                holder.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_1E232D))
            }
            holder.tvName.text = type.text
            return view
        }

        data class ViewHolder(
            val tvName: TextView
        )
    }
}
