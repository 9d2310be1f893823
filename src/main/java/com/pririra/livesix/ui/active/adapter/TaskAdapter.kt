/*
 * Shows a list of UserTasksBean task rows in a RecyclerView, using one of four layouts per row.
 * The layout is picked by the row's taskType, and a null taskType falls back to TASK_TYPE_TODAY.
 * For each registered type, BaseMultiItemAdapter calls that type's onCreate to inflate a view
 * binding and wrap it in a holder, then calls onBind to fill it. Every binder turns taskStatus
 * into the same action-button state, so a change to that mapping has to be made in all four
 * places. Holders are recycled, so each binder rewrites any view whose look depends on the item.
 */
package com.pririra.livesix.ui.active.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemDailyTaskBinding
import com.pririra.livesix.databinding.ItemEarnTaskBinding
import com.pririra.livesix.databinding.ItemMedalTaskBinding
import com.pririra.livesix.databinding.ItemTodayTaskBinding
import com.pririra.livesix.ui.active.api.bean.UserTasksBean

/**
 * Has no state of its own beyond what the base adapter keeps; all type registration happens once
 * in init, before any data is set.
 */
class TaskAdapter : BaseMultiItemAdapter<UserTasksBean>() {

    init {
        // Each addItemType call returns the adapter, which lets the four registrations and the
        // view-type selector chain on one expression; a taskType value with no registration here
        // has no listener to build its row.
        addItemType(
            UserTasksBean.TASK_TYPE_TODAY,
            object : OnMultiItemAdapterListener<UserTasksBean, TaskAdapter.TodayVH> {

                // Inflates with attachToRoot false, because RecyclerView attaches the returned
                // holder's view to the parent itself.
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TaskAdapter.TodayVH {
                    val viewBinding = ItemTodayTaskBinding.inflate(LayoutInflater.from(context), parent, false)
                    return TaskAdapter.TodayVH(viewBinding)
                }

                // The item parameter is nullable; with a null item the title is cleared, the
                // labels read "0" and "/0", the reward text is emptied and the action button is
                // hidden.
                override fun onBind(
                    holder: TaskAdapter.TodayVH,
                    position: Int,
                    item: UserTasksBean?
                ) {
                    holder.binding.tvTitle.text = item?.taskName
                    // Missing progress or target counts as 0, so a task with a null target still
                    // renders its label as "/0" instead of "/null".
                    val taskProgress = item?.taskProgress ?: 0
                    val taskTarget = item?.taskTarget ?: 0
                    holder.binding.tvTaskProgress.text = taskProgress.toString()
                    holder.binding.tvTaskTarget.text = "/$taskTarget"
                    // A zero target gets a placeholder max of 10 and an empty bar rather than a
                    // max of 0; for example progress 3 with target 0 shows "3", "/0" and no fill.
                    if (taskTarget == 0) {
                        holder.binding.pgTaskProgress.max = 10
                        holder.binding.pgTaskProgress.progress = 0
                    } else {
                        // Progress is not capped against the target here; ProgressBar itself
                        // clamps progress to max, so 12 of 10 draws as a full bar while the label
                        // still says 12.
                        holder.binding.pgTaskProgress.max = taskTarget
                        holder.binding.pgTaskProgress.progress = taskProgress
                    }
                    // Matching the non-null constants 0 or 1 proves item is non-null, which is why
                    // item can be used without ?. inside those branches; any other or null
                    // rewardType blanks the text so a recycled row does not keep an old reward.
                    when(item?.rewardType) {
                        0 ->  holder.binding.tvDes.text = holder.binding.tvDes.context.getString(R.string.complete_task_get_coins, item.coinReward.toString())
                        1 ->  holder.binding.tvDes.text = holder.binding.tvDes.context.getString(R.string.complete_task_get_crash, item.balanceReward.toString())
                        else -> holder.binding.tvDes.text = ""
                    }
                    // Status 1 and 2 fall back to a string resource when the server text is null
                    // or empty, status 0 uses the server text as is, and any other value hides the
                    // button.
                    when (item?.taskStatus) {
                        1 -> {
                            holder.binding.tvAction.visibility = View.VISIBLE
                            holder.binding.tvAction.isEnabled = true
                            // For example, status 1 with taskBtnText "" shows the
                            // waiting_for_reward string, while taskBtnText "Claim" shows "Claim".
                            holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                item.taskBtnText
                            } else {
                                holder.binding.tvAction.context.getString(R.string.waiting_for_reward)
                            }
                            holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_cf2a2a)
                        }
                        2 -> {
                            holder.binding.tvAction.visibility = View.VISIBLE
                            // Status 2 keeps the button visible but disabled, so it is shown but
                            // cannot be pressed.
                            holder.binding.tvAction.isEnabled = false
                            holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                item.taskBtnText
                            } else {
                                holder.binding.tvAction.context.getString(R.string.completed)
                            }
                            holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_d6d6d6)
                        }
                        0 -> {
                            holder.binding.tvAction.visibility = View.VISIBLE
                            holder.binding.tvAction.isEnabled = true
                            // Unlike statuses 1 and 2, there is no fallback here, so a null
                            // taskBtnText leaves the enabled button without a label.
                            holder.binding.tvAction.text = item.taskBtnText
                            holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_f3c04d)
                        }
                        else -> {
                            // Only visibility and enabled state are reset; text and background
                            // from an earlier bind stay on the view, which is harmless only while
                            // it is GONE.
                            holder.binding.tvAction.visibility = View.GONE
                            holder.binding.tvAction.isEnabled = false
                        }
                    }
                }

            }
        )
            .addItemType(
                UserTasksBean.TASK_TYPE_DAILY,
                object : OnMultiItemAdapterListener<UserTasksBean, TaskAdapter.DailyVH> {

                    // Daily rows use their own binding and holder so that onBind's holder type
                    // matches this listener's generic type.
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TaskAdapter.DailyVH {
                        val viewBinding = ItemDailyTaskBinding.inflate(LayoutInflater.from(context), parent, false)
                        return TaskAdapter.DailyVH(viewBinding)
                    }

                    // Daily rows have no progress bar; they show title, description and a reward
                    // line built as "+", the amount and a unit string.
                    override fun onBind(
                        holder: TaskAdapter.DailyVH,
                        position: Int,
                        item: UserTasksBean?
                    ) {
                        holder.binding.tvTitle.text = item?.taskName
                        holder.binding.tvDes.text = item?.taskDesc
                        when(item?.rewardType) {
                            // For example, rewardType 0 with coinReward 50 yields "+50" followed
                            // by the diamond string; type 1 uses balanceReward with the yuan
                            // string instead.
                            0 ->  holder.binding.tvReward.text = "+" + item.coinReward + holder.binding.tvReward.context.getString(R.string.diamond)
                            1 ->  holder.binding.tvReward.text = "+" + item.balanceReward + holder.binding.tvReward.context.getString(R.string.yuan)
                            else -> holder.binding.tvReward.text = ""
                        }
                        // The status-to-button mapping matches the today binder exactly: 1 active
                        // with a fallback label, 2 disabled with a fallback label, 0 active with
                        // the raw label, anything else hidden.
                        when (item?.taskStatus) {
                            1 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = true
                                holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                    item.taskBtnText
                                } else {
                                    holder.binding.tvAction.context.getString(R.string.waiting_for_reward)
                                }
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_cf2a2a)
                            }
                            2 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = false
                                holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                    item.taskBtnText
                                } else {
                                    holder.binding.tvAction.context.getString(R.string.completed)
                                }
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_d6d6d6)
                            }
                            0 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = true
                                holder.binding.tvAction.text = item.taskBtnText
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_f3c04d)
                            }
                            else -> {
                                holder.binding.tvAction.visibility = View.GONE
                                holder.binding.tvAction.isEnabled = false
                            }
                        }
                    }
                }
            )
            .addItemType(
                UserTasksBean.TASK_TYPE_MEDAL,
                object : OnMultiItemAdapterListener<UserTasksBean, TaskAdapter.MedalVH> {

                    // Medal rows inflate their own layout, which exposes the same progress views
                    // as today rows.
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TaskAdapter.MedalVH {
                        val viewBinding = ItemMedalTaskBinding.inflate(LayoutInflater.from(context), parent, false)
                        return TaskAdapter.MedalVH(viewBinding)
                    }

                    // Binds like a today row for progress, using the same zero-target placeholder,
                    // but the description comes from taskDesc instead of a reward string.
                    override fun onBind(
                        holder: TaskAdapter.MedalVH,
                        position: Int,
                        item: UserTasksBean?
                    ) {
                        holder.binding.tvTitle.text = item?.taskName
                        val taskProgress = item?.taskProgress ?: 0
                        val taskTarget = item?.taskTarget ?: 0
                        holder.binding.tvTaskProgress.text = taskProgress.toString()
                        holder.binding.tvTaskTarget.text = "/$taskTarget"
                        // Same guard as the today binder: a zero or missing target gives max 10
                        // and progress 0, so the bar is empty instead of having max 0.
                        if (taskTarget == 0) {
                            holder.binding.pgTaskProgress.max = 10
                            holder.binding.pgTaskProgress.progress = 0
                        } else {
                            holder.binding.pgTaskProgress.max = taskTarget
                            holder.binding.pgTaskProgress.progress = taskProgress
                        }
                        holder.binding.tvDes.text = item?.taskDesc
                        // Button state follows the shared taskStatus mapping; keep it in step with
                        // the other three binders.
                        when (item?.taskStatus) {
                            1 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = true
                                holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                    item.taskBtnText
                                } else {
                                    holder.binding.tvAction.context.getString(R.string.waiting_for_reward)
                                }
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_cf2a2a)
                            }
                            2 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = false
                                holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                    item.taskBtnText
                                } else {
                                    holder.binding.tvAction.context.getString(R.string.completed)
                                }
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_d6d6d6)
                            }
                            0 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = true
                                holder.binding.tvAction.text = item.taskBtnText
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_f3c04d)
                            }
                            else -> {
                                holder.binding.tvAction.visibility = View.GONE
                                holder.binding.tvAction.isEnabled = false
                            }
                        }
                    }
                }
            )
            .addItemType(
                UserTasksBean.TASK_TYPE_EARN,
                object : OnMultiItemAdapterListener<UserTasksBean, TaskAdapter.EarnVH> {

                    // Earn rows are the only layout with an optional progress block and a separate
                    // progress subtitle.
                    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TaskAdapter.EarnVH {
                        val viewBinding = ItemEarnTaskBinding.inflate(LayoutInflater.from(context), parent, false)
                        return TaskAdapter.EarnVH(viewBinding)
                    }

                    // Unlike the other binders, this one shows or hides the whole progress group
                    // per item, so every branch has to set the visibility of all four progress
                    // views.
                    override fun onBind(
                        holder: TaskAdapter.EarnVH,
                        position: Int,
                        item: UserTasksBean?
                    ) {
                        holder.binding.tvTitle.text = item?.taskName
                        holder.binding.tvDes.text = item?.taskDesc
                        when(item?.rewardType) {
                            0 ->  holder.binding.tvReward.text = "+" + item.coinReward + holder.binding.tvReward.context.getString(R.string.diamond)
                            1 ->  holder.binding.tvReward.text = "+" + item.balanceReward + holder.binding.tvReward.context.getString(R.string.yuan)
                            else -> holder.binding.tvReward.text = ""
                        }
                        // The progress block shows only when showProgress is exactly 1. A null
                        // item or any other value hides the subtitle, the labels and the bar.
                        if (item != null && item.showProgress == 1) {
                            holder.binding.pgTaskProgress.visibility = View.VISIBLE
                            // With progress 15 and target 10 the max becomes 15 and the bar is
                            // full; with 0 and 0 both max and progress are 0.
                            var taskProgress = item.taskProgress ?: 0
                            val taskTarget = item.taskTarget ?: 0
                            // The bar never overflows: max grows to the progress when it exceeds the target
                            holder.binding.pgTaskProgress.max = if (taskProgress <= taskTarget) taskTarget else taskProgress
                            holder.binding.pgTaskProgress.progress = taskProgress

                            holder.binding.tvTaskProgress.visibility = View.VISIBLE
                            holder.binding.tvTaskProgressMax.visibility = View.VISIBLE
                            // The labels read the raw fields again and append the unit; for
                            // example progress 3, target 10 and taskUnit "km" give "3km" and
                            // "/10km", and a null unit adds nothing.
                            holder.binding.tvTaskProgress.text = "${item.taskProgress ?: 0}" + "${item.taskUnit ?: ""}"
                            holder.binding.tvTaskProgressMax.text = "/${item.taskTarget ?: 0}" + "${item.taskUnit ?: ""}"
                            // The text colour is set in both branches so that a recycled row never
                            // keeps the previous task's colour; only a non-null progress above 0
                            // gets the first colour.
                            if (item.taskProgress != null && item.taskProgress > 0) {
                                holder.binding.tvProgressDes.setTextColor(Color.parseColor("#e12d2d"))
                            }else {
                                holder.binding.tvProgressDes.setTextColor(Color.parseColor("#878796"))
                            }
                            holder.binding.tvProgressDes.visibility = View.VISIBLE
                            // The subtitle text is assigned only when the block is shown; in the
                            // hidden branch it keeps stale text, but it is GONE there.
                            holder.binding.tvProgressDes.text = item.taskSubTitle
                        } else {
                            // All four progress views are hidden explicitly, because this holder
                            // may last have shown a row whose block was visible.
                            holder.binding.tvProgressDes.visibility = View.GONE
                            holder.binding.pgTaskProgress.visibility = View.GONE
                            holder.binding.tvTaskProgress.visibility = View.GONE
                            holder.binding.tvTaskProgressMax.visibility = View.GONE
                        }
                        // Same status mapping as the other binders; the earn-specific progress
                        // logic above does not affect the button state.
                        when (item?.taskStatus) {
                            1 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = true
                                holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                    item.taskBtnText
                                } else {
                                    holder.binding.tvAction.context.getString(R.string.waiting_for_reward)
                                }
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_cf2a2a)
                            }
                            2 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = false
                                holder.binding.tvAction.text = if (!item.taskBtnText.isNullOrEmpty()) {
                                    item.taskBtnText
                                } else {
                                    holder.binding.tvAction.context.getString(R.string.completed)
                                }
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_d6d6d6)
                            }
                            0 -> {
                                holder.binding.tvAction.visibility = View.VISIBLE
                                holder.binding.tvAction.isEnabled = true
                                holder.binding.tvAction.text = item.taskBtnText
                                holder.binding.tvAction.setBackgroundResource(R.drawable.shape_rounded_f3c04d)
                            }
                            else -> {
                                holder.binding.tvAction.visibility = View.GONE
                                holder.binding.tvAction.isEnabled = false
                            }
                        }
                    }
                }
            )
            .onItemViewType { position, list ->
                 list[position].taskType ?: UserTasksBean.TASK_TYPE_TODAY
            }
    }

    /**
     * Each holder keeps its generated binding so the binders can reach child views directly; the
     * four classes differ only in the binding type, which ties each one to its listener.
     */
    class TodayVH(val binding: ItemTodayTaskBinding) : RecyclerView.ViewHolder(binding.root)
    class DailyVH(val binding: ItemDailyTaskBinding) : RecyclerView.ViewHolder(binding.root)
    class MedalVH(val binding: ItemMedalTaskBinding) : RecyclerView.ViewHolder(binding.root)
    class EarnVH(val binding: ItemEarnTaskBinding) : RecyclerView.ViewHolder(binding.root)
}
