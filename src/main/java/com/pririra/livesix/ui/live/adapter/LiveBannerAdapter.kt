/*
 * Feeds a list of banners to a RecyclerView and loads each banner image center-cropped through
 * Glide. When a banner's liveId and countDown are both positive, a count-down line is shown with
 * its day, hour and minute numbers colored. The adapter keeps the list it was given. submitList
 * swaps that list's contents and rebinds every row. Row clicks reach the optional itemClick
 * callback with the banner at the row's bound position.
 */
package com.pririra.livesix.ui.live.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.f.l.y.common.tools.countDown
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.api.bean.BannerResponseBean

class LiveBannerAdapter(
    val context: Context,
    val data: MutableList<BannerResponseBean>,
    private val itemClick: ((bean: BannerResponseBean) -> Unit)? = null
) :
    RecyclerView.Adapter<LiveBannerAdapter.BannerCategoryViewHolder>() {
    inner class BannerCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: AppCompatImageView = itemView.findViewById(R.id.ivBannerHome)
        val tvBannerCountDown: AppCompatTextView = itemView.findViewById(R.id.tvBannerCountDown)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_banner, parent, false)
        return BannerCategoryViewHolder(view).apply {
            // The listener is set once per holder and reads its position from the view tag.
            // onBindViewHolder rewrites that tag on every bind, so a recycled row reports its
            // current banner.
            itemView.setOnClickListener {
                itemClick?.invoke(data[it.tag as Int])
            }
        }
    }

    override fun onBindViewHolder(holder: BannerCategoryViewHolder, position: Int) {
        holder.itemView.tag = position
        val bean = data[position]
        Glide.with(context)
            .load(bean.bannerUrl)
            .transform(CenterCrop())
            .into(holder.ivCover)
        if (bean.liveId > 0 &&
            bean.countDown > 0L) {
            val countDownText = SpannableStringBuilder()
            // The three parts serve as format arguments and, through their lengths, as span ends.
            val (day, hour, minute) = bean.countDown.countDown()
            val contentString = String.format(context.getString(R.string.live_count_down_format_2), day, hour, minute)
            countDownText.append(contentString)
            // Each number is found as its text followed by the marker character in the formatted
            // string. indexOf takes the first match, so the format must place each value directly
            // before its marker, or the index is -1 and setSpan throws.
            val dayStart: Int = countDownText.indexOf("$day" + "时")
            val hourStart = countDownText.indexOf("$hour" + "分")
            val minuteStart = countDownText.indexOf("$minute" + "秒")
            countDownText.setSpan(ForegroundColorSpan(App.instance.getColor(R.color.color_FFF3C04D)), dayStart, dayStart + day.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            countDownText.setSpan(ForegroundColorSpan(App.instance.getColor(R.color.color_FFF3C04D)), hourStart, hourStart + hour.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            countDownText.setSpan(ForegroundColorSpan(App.instance.getColor(R.color.color_FFF3C04D)), minuteStart, minuteStart + minute.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tvBannerCountDown.setVisible(true)
            holder.tvBannerCountDown.text = countDownText
        }else {
            // Hiding in this branch matters because holders are reused: a row bound earlier with a
            // count-down would otherwise keep showing it.
            holder.tvBannerCountDown.setVisible(false)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The contents are copied into the same list instance passed to the constructor, so the
     * caller's list changes too. The full refresh also resets every row's position tag.
     */
    fun submitList(bannerList: List<BannerResponseBean>) {
        data.clear()
        data.addAll(bannerList)
        notifyDataSetChanged()
    }
}
