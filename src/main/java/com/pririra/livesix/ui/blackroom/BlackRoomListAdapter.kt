/*
 * Shows ban records in a list, where each row is an ItemEntity tagged with one of three view
 * types: a header, a "mine" row and a record row. onItemViewType reads the entity's itemType, and
 * the adapter uses it to pick the listener that inflates and binds that row. A mine row has a red
 * style with violation details when status is 1, and a grey summary for any other status. A record
 * row hides its violation count when isMyRecordList is true.
 */
package com.pririra.livesix.ui.blackroom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWord
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBalckRoomMineBinding
import com.pririra.livesix.databinding.ItemBalckRoomRecordBinding
import com.pririra.livesix.databinding.ItemBlackRoomHeaderBinding
import com.pririra.livesix.ui.blackroom.api.bean.BanBean

/**
 * Set once at construction. When true, record rows hide the per-user violation count.
 */
class BlackRoomListAdapter(
    val isMyRecordList: Boolean,
) : BaseMultiItemAdapter<BlackRoomListAdapter.ItemEntity>() {

    init {
        // Each addItemType call links one view type constant to a listener that creates its holder
        // and binds it. The calls are chained on the adapter.
        addItemType(ItemEntity.TYPE_HEADER, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, HeaderVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                return HeaderVH(ItemBlackRoomHeaderBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // The header layout is static, so nothing is bound.
            override fun onBind(holder: HeaderVH, position: Int, item: ItemEntity?) {

            }

        })
            .addItemType(ItemEntity.TYPE_MINE, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, MineVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MineVH {
                    return MineVH(ItemBalckRoomMineBinding.inflate(LayoutInflater.from(context), parent, false))
                }

                override fun onBind(holder: MineVH, position: Int, item: ItemEntity?) {
                    // The item may be null. A null nickname leaves the TextView empty.
                    holder.binding.ivAvatar.setNetImage(item?.item?.avatar, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder, isCircle = true)
                    holder.binding.tvNickname.text = item?.item?.userNickname
                    // Only status 1 picks the active-violation style. Any other value, including a
                    // null item, falls to the grey branch.
                    if (item?.item?.status == 1) {
                        holder.binding.tvCount.setBackgroundResource(R.drawable.shape_radius_4_fff2f2)
                        holder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.color_CF2A2A))
                        // A null banCount shows as 0. For example, banCount 3 gives "3", which is
                        // formatted into both strings and passed to setKeyWord with the red
                        // colour.
                        val banCount = item?.item?.banCount ?: 0
                        val count = banCount.toString()
                        holder.binding.tvCount.setKeyWord(context.getString(R.string.total_count_violations, count), count, R.color.color_CF2A2A)

                        holder.binding.tvContent.setKeyWord(context.getString(R.string.there_is_a_violation, count), count, R.color.color_CF2A2A)
                        // Holders are recycled, so each branch sets visibility, background and
                        // text colour itself. Otherwise a row could keep another row's style.
                        holder.binding.flDetail.visibility = View.VISIBLE
                        holder.binding.tvReason.text = context.getString(R.string.reason_for_violation, item?.item?.reason ?: "")
                        holder.binding.tvResult.text = context.getString(R.string.result_for_violation, item?.item?.banDesc ?: "")
                        // If banTime is null, the time text becomes null.
                        holder.binding.tvTime.text = item?.item?.banTime?.getFormatDate("yyyy-MM-dd HH:mm")

                    } else {
                        holder.binding.tvCount.setBackgroundResource(R.drawable.shape_radius_4_f8f8f8)
                        holder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.color_4B4B55))
                        // With a non-active status, a positive count such as 2 shows "no current
                        // violations". A count of 0 or null shows "never violated".
                        if ((item?.item?.banCount ?: 0) > 0) {
                            // Plain text here, with no keyword colouring.
                            holder.binding.tvCount.text = context.getString(R.string.total_count_violations, item?.item?.banCount.toString())
                            holder.binding.tvContent.setText(R.string.no_current_violations)
                        } else {
                            holder.binding.tvCount.text = context.getString(R.string.total_count_violations, "0")
                            holder.binding.tvContent.setText(R.string.never_violated)
                        }
                        holder.binding.flDetail.visibility = View.GONE
                    }
                }

            })
            .addItemType(ItemEntity.TYPE_RECORD, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity, RecordVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecordVH {
                    return RecordVH(ItemBalckRoomRecordBinding.inflate(LayoutInflater.from(context), parent, false))
                }

                override fun onBind(holder: RecordVH, position: Int, item: ItemEntity?) {
                    holder.binding.ivAvatar.setNetImage(item?.item?.avatar, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder, isCircle = true)
                    holder.binding.tvNickname.text = item?.item?.userNickname
                    // Visibility is set in both branches because holders are reused across rows.
                    if (isMyRecordList) {
                        holder.binding.tvCount.visibility = View.GONE
                    } else {
                        holder.binding.tvCount.visibility = View.VISIBLE
                        // A missing count is shown as "0".
                        val count = (item?.item?.banCount ?: 0).toString()
                        holder.binding.tvCount.setKeyWord(context.getString(R.string.total_count_violations, count), count, R.color.color_CF2A2A)
                    }
                    holder.binding.tvReason.text = context.getString(R.string.reason_for_violation, item?.item?.reason ?: "")
                    holder.binding.tvResult.text = context.getString(R.string.result_for_violation, item?.item?.banDesc ?: "")
                    holder.binding.tvTime.text = item?.item?.banTime?.getFormatDate("yyyy-MM-dd HH:mm")
                }
            })
            .onItemViewType { position, list -> list[position].itemType }
    }


    /**
     * One row of the list. Header rows need no BanBean, so item may be null. Both row binders read
     * it with safe calls.
     */
    data class ItemEntity(val item: BanBean?, val itemType: Int) {
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_MINE = 1
            const val TYPE_RECORD = 2
        }
    }


    /**
     * The holder classes only hold their view binding, which the listeners use to reach the row
     * views.
     */
    class HeaderVH(val binding: ItemBlackRoomHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class MineVH(val binding: ItemBalckRoomMineBinding) : RecyclerView.ViewHolder(binding.root)

    class RecordVH(val binding: ItemBalckRoomRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
