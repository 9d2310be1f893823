/*
 * Shows incoming gifts in two stacked slots, fills the bottom slot first, and queues gifts that
 * find both slots busy. addGift starts a gift in a free slot, updates a slot already showing that
 * combo, or enqueues it. onExit runs when a slot's exit animation ends: it takes the oldest queued
 * gift and shows it in the freed slot or merges it into the other slot's combo. Both methods share
 * lastGiftBean, which filters out stale lower counts.
 */
package com.pririra.livesix.view.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.pririra.livesix.databinding.LayoutGiftEffectBinding

class GiftEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val queue = ArrayDeque<GiftBean>() // 等待队列

    /**
     * The most recently accepted gift. Smaller counts of the same user and gift are dropped until
     * neither slot shows that pair.
     */
    private var lastGiftBean: GiftBean? = null

    private var binding: LayoutGiftEffectBinding =
        LayoutGiftEffectBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.orientation = VERTICAL
        binding.giftItemTop.isBottom = false
        binding.giftItemBottom.isBottom = true
    }


    fun addGift(giftBean: GiftBean) {
        // 和上一个礼物比较礼物数量，理论上不应该再添加数量更少的了
        if (lastGiftBean?.userId == giftBean.userId && lastGiftBean?.giftId == giftBean.giftId) {
            // Example: after user 7's gift "a" at count 5, a count of 3 for the same pair is
            // dropped, while a count of 5 or more is accepted.
            if (giftBean.giftNum < (lastGiftBean?.giftNum ?: 0)) {
                return
            }
        }
        lastGiftBean = giftBean

        // 规则：1，两个都不存在
        if (binding.giftItemTop.visibility != View.VISIBLE && binding.giftItemBottom.visibility != View.VISIBLE) {
            binding.giftItemBottom.showGiftBean(giftBean)
            return
        }
        // 规则：2，bottom存在，top不存在
        if (binding.giftItemTop.visibility != View.VISIBLE && binding.giftItemBottom.visibility == View.VISIBLE) {
            if (giftBean.isSameUserAndGiftCombo(binding.giftItemBottom.giftBean)) {
                binding.giftItemBottom.onlyUpdate(giftBean)
            } else {
                binding.giftItemTop.showGiftBean(giftBean)
            }
            return
        }
        // 规则：3，bottom不存在，top存在
        if (binding.giftItemTop.visibility == View.VISIBLE && binding.giftItemBottom.visibility != View.VISIBLE) {
            if (giftBean.isSameUserAndGiftCombo(binding.giftItemTop.giftBean)) {
                binding.giftItemTop.onlyUpdate(giftBean)
            } else {
                binding.giftItemBottom.showGiftBean(giftBean)
            }
            return
        }
        // 规则：4，两个都存在
        // 4.1，同一用户追加礼物
        val isSameBottom = giftBean.isSameUserAndGiftCombo(binding.giftItemBottom.giftBean)
        val isSameTop = giftBean.isSameUserAndGiftCombo(binding.giftItemTop.giftBean)
        if (isSameBottom) {
            binding.giftItemBottom.onlyUpdate(giftBean)
            // 4.2，不同用户，放入等待队列，各自的退出动画完成后会从队列中取出数据，并播放动画
        } else if (isSameTop) {
            binding.giftItemTop.onlyUpdate(giftBean)
        } else {
            queue.add(giftBean)
        }
    }

    // 退出动画完成
    fun onExit(isBottom: Boolean) {
        // Once no slot shows the last gift's user and gift, a later combo of it may start lower.
        val last = lastGiftBean
        if (listOf(binding.giftItemTop.giftBean, binding.giftItemBottom.giftBean)
                .none { it?.userId == last?.userId && it?.giftId == last?.giftId }) {
            lastGiftBean = null
        }
        // The queue is first in, first out; when nothing is waiting, the freed slot stays empty.
        val data = queue.removeFirstOrNull() ?: return // 等待队列中取出数据
        if (isBottom) {
            // The bottom slot is the one that exited. A queued gift that continues the top slot's
            // combo updates the top slot instead of opening a second display of the same combo.
            if (data.isSameUserAndGiftCombo(binding.giftItemTop.giftBean)) {
                binding.giftItemTop.onlyUpdate(data)
            } else {
                binding.giftItemBottom.showGiftBean(data) // 播放动画
            }
        } else {
            if (data.isSameUserAndGiftCombo(binding.giftItemBottom.giftBean)) {
                binding.giftItemBottom.onlyUpdate(data)
            } else {
                binding.giftItemTop.showGiftBean(data) // 播放动画
            }
        }
    }
}
