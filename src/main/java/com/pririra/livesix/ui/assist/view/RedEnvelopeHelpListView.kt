/*
 * Fills the helper section below the red-envelope card. It picks a header image and count texts
 * from isMine and the bean's status, then shows either the helper list or an empty-state view.
 * setContent does all the work and can be called repeatedly; each call builds a new adapter.
 */
package com.pririra.livesix.ui.assist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutHelpListBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean

class RedEnvelopeHelpListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = LayoutHelpListBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The rounded background is applied once, at construction.
        setBackgroundResource(R.drawable.shape_radius_20_66ffffff)
    }

    fun setContent(isMine: Boolean, data: ReceiveInfoResponseBean) {
        // On the own side, a null or 0 hadHelp hides both counts; otherwise only tvCount shows, so
        // hadHelp 4 gives people_have_helped with "4" highlighted.
        if (isMine) {
            binding.ivHelpList.setImageResource(R.mipmap.my_help_list)

            if (data.hadHelp == null || data.hadHelp == 0) {
                binding.tvCount.visibility = View.GONE
                binding.tvCountMore.visibility = View.GONE
            } else {
                val count = (data.hadHelp ?: 0).toString()
                val countText = context.getString(R.string.people_have_helped, count)
                binding.tvCount.setKeyWord(countText, count, R.color.color_E12D2D)
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCountMore.visibility = View.GONE
            }
        } else {//好友端
            // On the friend side, status 2 shows only the helped total. Any other status also
            // shows tvCountMore with shortHelp highlighted, and null counts read as 0.
            binding.ivHelpList.setImageResource(R.mipmap.ta_help_list)
            if (data.status == 2) {
                binding.tvCount.text = context.getString(R.string.assisted_people_succeed_only, (data.hadHelp ?: 0).toString())
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCountMore.visibility = View.GONE
            } else {
                binding.tvCount.text = context.getString(R.string.assisted_people_succeed, (data.hadHelp ?: 0).toString())
                val count = (data.shortHelp ?: 0).toString()
                val countText = context.getString(R.string.more_to_go, count)
                binding.tvCountMore.setKeyWord(countText, count, R.color.color_E12D2D)
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCountMore.visibility = View.VISIBLE
            }
        }

        // A null or empty list shows the retry view with a no-helpers title. INVISIBLE instead of
        // GONE keeps the list's layout space.
        if (data.helpList.isNullOrEmpty()) {
            binding.rvHelpList.visibility = View.INVISIBLE
            binding.retryViewList.visibility = View.VISIBLE
            binding.retryViewList.setTitleText(context.getString(R.string.no_one_is_helping))
        } else {
            val helpListAdapter = HelpListAdapter()
            // Null entries are dropped before submitting, so a list of only nulls submits an empty
            // list while the empty-state view stays hidden.
            helpListAdapter.submitList(data.helpList?.filterNotNull())
            binding.rvHelpList.adapter = helpListAdapter
            binding.rvHelpList.visibility = View.VISIBLE
            binding.retryViewList.visibility = View.INVISIBLE
        }
    }
}
