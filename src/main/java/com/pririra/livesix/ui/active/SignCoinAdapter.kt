/*
 * Binds a list of daily sign-in awards into item cards. Each card switches its icon and background
 * depending on whether that day is signed in. It shows the award as a plus-prefixed amount and
 * labels the day from a zero-based index shifted up by one.
 */
package com.pririra.livesix.ui.active

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemSignInCoinBinding
import com.pririra.livesix.ui.active.api.bean.UserTaskInfoResponseBean

class SignCoinAdapter : BaseQuickAdapter<UserTaskInfoResponseBean.SignAward, SignCoinAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemSignInCoinBinding = ItemSignInCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: UserTaskInfoResponseBean.SignAward?) {
        /**
         * A null item or a null isSignIn counts as not signed in, so the coin icon and warm
         * background are used.
         */
        holder.binding.ivIcon.setImageResource(if (item?.isSignIn == true) R.drawable.icon_sign_done else R.drawable.icon_sign_coin)
        holder.binding.llSignIn.setBackgroundResource(if (item?.isSignIn == true) R.drawable.shape_rounded_f8f8f8 else R.drawable.shape_rounded_fff0d7)
        /**
         * A missing award renders as "+0".
         */
        holder.binding.tvCoinCount.text = "+${item?.award ?: 0}"
        /**
         * dayIndex is zero-based: index 0 is shown as day 1, and a null item also falls back to
         * day 1.
         */
        holder.binding.tvDay.text = holder.binding.tvDay.context.getString(R.string.format_day, ((item?.dayIndex ?: 0) + 1).toString())
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
