/*
 * Renders a red-envelope assist card from a ReceiveInfoResponseBean and switches which child views
 * show by the bean's status: 1, 2 or 9, while any other value hides only the avatar row.
 * setContent is the entry point. It stores the bean, fills in the amount and unit, builds the
 * one-row avatar grid, applies the status layout and passes the same bean to the embedded help
 * list with isMine set to true. countDown depends on setContent having run first: it lowers the
 * stored bean's remaining time in place and redraws the countdown, and before any setContent it
 * does nothing.
 */
package com.pririra.livesix.ui.assist.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.countdownFromExpireMillSecondsWithSpace
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutReceiveRedEnvelopeBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean
import com.pririra.livesix.utils.router.Router

class ReceiveRedEnvelopeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflating with this as the parent places the layout's views directly under this FrameLayout.
     */
    private val binding = LayoutReceiveRedEnvelopeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Held so countDown can later update the same bean; it stays null until setContent runs.
     */
    private var data: ReceiveInfoResponseBean? = null

    fun setContent(data: ReceiveInfoResponseBean, onShareClickListener: OnClickListener) {
        this.data = data
        // The share button forwards to the caller's listener, which the avatar grid's non-helper
        // cells also use.
        binding.tvCopy.setOnClickListener { onShareClickListener.onClick(it) }
        // A null amount shows "0" instead of empty text.
        binding.tvMoney.text = data.amount?.formatMoney() ?: "0"
        binding.tvUnit.text = data.unit
        setAvatarList(data, onShareClickListener)
        // Each known status sets every toggled view explicitly; the else branch hides only
        // llAvatar, so other views keep whatever visibility an earlier call left.
        when (data.status) {
            1 -> {//进行中
                binding.tvArrival.visibility = View.GONE
                binding.llAvatar.visibility = View.VISIBLE
                binding.llAvatar.setBackgroundResource(R.drawable.shape_radius_20_f4966c_ed574d)
                binding.clTime.visibility = View.VISIBLE
                binding.tvExpired.visibility = View.GONE
                binding.flSuccess.visibility = View.GONE
                // The countdown text is drawn once here, and countDown refreshes it afterwards.
                setCountDownTime(data)
                setAssistCount(data, false)
                binding.tvCopy.visibility = View.VISIBLE
                binding.flMoreLive.visibility = View.GONE
                // All three status branches set the bottom padding (0 here, 110 dp for status 2),
                // so a repeated call replaces the earlier value.
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.scrollView.paddingTop,
                    binding.scrollView.paddingRight,
                    0
                )
            }
            2 -> {//成功
                binding.tvArrival.visibility = View.VISIBLE
                binding.llAvatar.visibility = View.VISIBLE
                binding.llAvatar.setBackgroundResource(R.drawable.shape_radius_20_f4966c_ed574d)
                binding.clTime.visibility = View.GONE
                binding.tvExpired.visibility = View.GONE
                binding.flSuccess.visibility = View.VISIBLE
                binding.tvAssistCount.visibility = View.GONE
                binding.tvCopy.visibility = View.GONE
                binding.flMoreLive.visibility = View.VISIBLE
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft, binding.scrollView.paddingTop, binding.scrollView.paddingRight, 110f.getDpInt()
                )
                // This listener is attached only in the success branch. Any exception from parsing
                // the link or routing is printed and swallowed, so the tap then has no effect.
                binding.flMoreLive.setOnClickListener {
                    try {
                        val intent = Intent.parseUri(Uri.parse("livesix://home?tab=live&tab2=mo").toString(), Intent.URI_ALLOW_UNSAFE)
                        Router.gotoRouterActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            9 -> {//过期
                binding.tvArrival.visibility = View.GONE
                binding.llAvatar.visibility = View.VISIBLE
                binding.llAvatar.setBackgroundResource(R.drawable.shape_radius_20_eaeaea_cecece)
                binding.clTime.visibility = View.GONE
                binding.tvExpired.visibility = View.VISIBLE
                binding.flSuccess.visibility = View.GONE
                // The expired layout reuses the assist count but with the "next" string variant.
                setAssistCount(data, true)
                binding.tvCopy.visibility = View.GONE
                binding.flMoreLive.visibility = View.GONE
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.scrollView.paddingTop,
                    binding.scrollView.paddingRight,
                    0
                )
            }
            else -> {
                binding.llAvatar.visibility = View.GONE
            }
        }

        // Passing true selects the own-side layout of RedEnvelopeHelpListView.
        binding.helpList.setContent(true, data)
    }

    private fun setCountDownTime(data: ReceiveInfoResponseBean) {
        // A null remaining time is formatted as 0 ms.
        binding.tvTime.text = countdownFromExpireMillSecondsWithSpace(data.expireDurationMillSeconds ?: 0L)
    }

    /**
     * Both callers rely on this to make the count visible. A null shortHelp reads as "0", and with
     * shortHelp 3 the text has its "3" coloured color_E12D2D by setKeyWord.
     */
    private fun setAssistCount(data: ReceiveInfoResponseBean, isExpired: Boolean) {
        binding.tvAssistCount.visibility = View.VISIBLE
        val count = (data.shortHelp ?: 0).toString()
        val countText = if (isExpired) context.getString(R.string.still_people_red_envelope_arrival_next, count)
        else context.getString(R.string.still_people_red_envelope_arrival, count)
        binding.tvAssistCount.setKeyWord(countText, count, R.color.color_E12D2D)
    }

    /**
     * Builds a new adapter and grid on every call. Type 0 cells carry a helper; type 1 and type 2
     * cells carry null.
     */
    private fun setAvatarList(data: ReceiveInfoResponseBean, onShareClickListener: OnClickListener) {
        val avatarListAdapter = AvatarListAdapter()
        // Taps on helper cells (type 0) are ignored, while type 1 and type 2 cells trigger the
        // share listener.
        avatarListAdapter.setOnItemClickListener { adapter, view, position ->
            val item: AvatarListAdapter.ItemBean = avatarListAdapter.items[position]
            if (item.type != 0) {
                onShareClickListener.onClick(view)
            }
        }
        val avatarItems = mutableListOf<AvatarListAdapter.ItemBean>()
        val helpList = data.helpList
        when (data.status) {
            2 -> {//成功
                // Success with a null or empty list adds no cells, which leaves an empty
                // one-column grid.
                if (helpList != null && helpList.isNotEmpty()) {
                    setAvatarListEndState(helpList, avatarItems)
                }
            }
            9 -> {//过期
                if (helpList != null && helpList.isNotEmpty()) {
                    setAvatarListEndState(helpList, avatarItems)
                } else {
                    // Expired with no helpers still shows a single type 1 cell.
                    avatarItems.add(AvatarListAdapter.ItemBean(1, null))
                }
            }
            else -> {//进行中
                // In progress shows at most five helpers, then a type 2 cell if there are more
                // than five, otherwise a type 1 cell. For example, 7 helpers give 5 + 1 = 6
                // columns and 3 helpers give 4.
                if (helpList != null && helpList.isNotEmpty()) {
                    for (datum in helpList) {
                        if (avatarItems.size < 5) {
                            avatarItems.add(AvatarListAdapter.ItemBean(0, datum))
                        }
                    }
                    if (helpList.size > 5) {
                        avatarItems.add(AvatarListAdapter.ItemBean(2, null))
                    } else {
                        avatarItems.add(AvatarListAdapter.ItemBean(1, null))
                    }
                } else {
                    avatarItems.add(AvatarListAdapter.ItemBean(1, null))
                }
            }
        }
        avatarListAdapter.submitList(avatarItems)
        // One row: the column count equals the number of cells, with at least one column.
        binding.rvAvatar.layoutManager = GridLayoutManager(context, avatarItems.size.coerceAtLeast(1))
        binding.rvAvatar.adapter = avatarListAdapter
    }

    /**
     * 红包的结束状态（成功，过期）
     */
    private fun setAvatarListEndState(helpList: List<ReceiveInfoResponseBean.HelpList?>, avatarItems: MutableList<AvatarListAdapter.ItemBean>) {
        // Up to five helpers are all shown with no trailing cell; six or more show the first five
        // plus a type 2 cell, so 8 helpers give 6 cells. Null entries are added as helper cells
        // too. The size check counts avatarItems, which is empty when setAvatarListEndState is
        // called.
        if (helpList.size < 6) {
            for (datum in helpList) {
                avatarItems.add(AvatarListAdapter.ItemBean(0, datum))
            }
        } else {
            for (datum in helpList) {
                if (avatarItems.size < 5) {
                    avatarItems.add(AvatarListAdapter.ItemBean(0, datum))
                }
            }
            avatarItems.add(AvatarListAdapter.ItemBean(2, null))
        }
    }


    /**
     * 过期时间刷新
     */
    fun countDown() {
        data?.let {
            // Takes one second off the stored bean in place, so the caller sets the tick rate.
            // This code sets no lower bound, and the text updates whether or not clTime is
            // visible.
            it.expireDurationMillSeconds = (it.expireDurationMillSeconds ?: 0L) - 1000
            setCountDownTime(it)
        }
    }
}
