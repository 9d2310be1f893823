/*
 * Binds live-room task rows for a RecyclerView. Each LiveTaskResponseBean fills a holder's title,
 * reward badge and description, plus an action label whose color, background and text follow
 * liveTaskProcessStatus. In-progress tasks of type 1 look up a start timestamp by task id in
 * startWatchTimeMap, which is set from outside the adapter.
 */
package com.pririra.livesix.ui.live.task

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.countdownFromTimestamp
import com.f.l.y.common.tools.ext.formatMoney
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemLiveTaskBinding
import com.pririra.livesix.ui.live.api.bean.LiveTaskResponseBean

class LiveTaskAdapter :
    BaseQuickAdapter<LiveTaskResponseBean, LiveTaskAdapter.VH>() {

    /**
     * Start timestamps keyed by liveTaskId. Assigning a new map does not rebind any rows by
     * itself.
     */
    var startWatchTimeMap:Map<Long,Long> = mutableMapOf()

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the row root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemLiveTaskBinding = ItemLiveTaskBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root){
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Every branch sets visibility explicitly because holders are recycled: a row that hid its
     * reward or action view must show it again when rebound to an item that has one. A null item
     * falls into both else branches.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: LiveTaskResponseBean?) {
        holder.binding.tvTitle.text = item?.title
        // Type 0 shows a coin count, e.g. rewardCoin 50 gives "+50". Type 1 shows a formatMoney
        // amount. Any other value hides the badge.
        when(item?.rewardType){
            0->{
                holder.binding.tvReward.isVisible = true
                holder.binding.tvReward.text = "+"+item.rewardCoin
                holder.binding.ivReward.isVisible = true
                holder.binding.ivReward.setImageResource(R.drawable.icon_sign_coin)
            }
            1->{
                holder.binding.tvReward.isVisible = true
                holder.binding.tvReward.text = "+"+item.rewardAmount.formatMoney()
                holder.binding.ivReward.isVisible = true
                holder.binding.ivReward.setImageResource(R.drawable.icon_sign_money)
            }
            else->{
                holder.binding.tvReward.isVisible = false
                holder.binding.ivReward.isVisible = false
            }
        }
        holder.binding.tvDes.text = item?.description
        when(item?.liveTaskProcessStatus){
            //待领取
            0->{
                holder.binding.tvAction.isVisible = true
                holder.binding.tvAction.setTextColor(Color.WHITE)
                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_f3c04d)
                holder.binding.tvAction.text = holder.binding.tvAction.context.getString(R.string.lead_task)
            }
            //进行中
            1->{
                holder.binding.tvAction.isVisible = true
                holder.binding.tvAction.setTextColor(Color.parseColor("#CD2D30"))
                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_ffffff)
                // Type 1 is timed. Other types show progress, e.g. currentValue 3 and
                // conditionValue 10 give "3/10", with missing values as 0.
                when(item.liveTaskType){
                    1->{
                        val startWatchTime = startWatchTimeMap[item.liveTaskId]
                        // Without a recorded start, conditionValue is padded to two digits before
                        // ":00", e.g. 5 gives "05:00".
                        if(startWatchTime == null){
                            holder.binding.tvAction.text = String.format("%02d:00",(item.conditionValue ?: 0))
                        }else{
                            holder.binding.tvAction.text = startWatchTime.countdownFromTimestamp(item.conditionValue)
                        }
                    }
                    else->{
                        holder.binding.tvAction.text = "${item?.currentValue ?: 0}/${item?.conditionValue ?: 0}"
                    }
                }
            }
            //可领取
            2->{
                holder.binding.tvAction.isVisible = true
                holder.binding.tvAction.setTextColor(Color.WHITE)
                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_cf2a2a)
                holder.binding.tvAction.text = holder.binding.tvAction.context.getString(R.string.receive_award)
            }
            //完成
            3->{
                holder.binding.tvAction.isVisible = true
                holder.binding.tvAction.setTextColor(Color.WHITE)
                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_d6d6d6)
                holder.binding.tvAction.text = holder.binding.tvAction.context.getString(R.string.completed)
            }
            else->{
                // Unknown statuses only hide the label, leaving earlier text and colors in place.
                holder.binding.tvAction.isVisible = false
            }
        }
    }
}
