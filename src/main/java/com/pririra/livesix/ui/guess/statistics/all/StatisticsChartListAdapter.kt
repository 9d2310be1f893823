/*
 * Feeds one list with four kinds of rows: an update-time header, a sort toggle, per-period number
 * charts and user records. Each kind is registered with addItemType and chosen by the itemType
 * stored on its ItemEntity. The sort field is set by taps on the two sort children. It is read by
 * the sort row, to mark the selected option, and by chart rows, to order their numbers. updateSort
 * rebinds every row so both stay in step. Entities should be built through the companion factories
 * so that each payload is paired with the matching type constant.
 */
package com.pririra.livesix.ui.guess.statistics.all

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemHallOfFameStatisticsBinding
import com.pririra.livesix.databinding.ItemLastUpdateTimeBinding
import com.pririra.livesix.databinding.ItemStatisticsChartBinding
import com.pririra.livesix.databinding.ItemStatisticsSortBinding
import com.pririra.livesix.ui.guess.api.bean.MystatsListResponseBean
import com.pririra.livesix.ui.guess.api.bean.RecordListResponseBean

/**
 * 统计内容列表
 */
class StatisticsChartListAdapter : BaseMultiItemAdapter<StatisticsChartListAdapter.ItemEntity>() {

    /**
     * Read only when a chart row binds, so a new value shows only after the next rebind; null
     * prints as empty text inside the period title.
     */
    var betTypeName :String? = null //玩法名

    /**
     * 1 keeps the server order of chart numbers and 2 orders them by count, highest first. The
     * sort row treats any value but 1 as count order, while chart rows sort only on exactly 2.
     */
    private var sort = 1

    /**
     * Both child click listeners ignore which row was tapped and its adapter, because the sort
     * choice applies to the whole list rather than to one item.
     */
    init {


        // 按主号排序：1，  按条数：2
        addOnItemChildClickListener(R.id.llSortByNum) { _, _, _ ->
            updateSort(1)
        }
        // Selecting count order goes through updateSort(2), which rebinds every row, including
        // headers and records that do not depend on sort.
        addOnItemChildClickListener(R.id.llSortByCount) { _, _, _ ->
            updateSort(2)
        }


        // The header row only shows the two strings carried by its entity; a null entity or null
        // strings leave both text views empty.
        addItemType(
            ItemEntity.LAST_UPDATE_TIME_TYPE,
            object : OnMultiItemAdapterListener<ItemEntity, LastUpdateTimeVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): LastUpdateTimeVH {
                    return LastUpdateTimeVH(
                        ItemLastUpdateTimeBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                override fun onBind(
                    holder: LastUpdateTimeVH, position: Int, item: ItemEntity?
                ) {
                    holder.binding.tvTitle.text = item?.updateTimeTitle
                    holder.binding.tvContent.text = item?.updateTimeDes
                }
            })

        // The sort row carries no payload; its state comes entirely from the adapter's sort field,
        // so it reflects a tap only after the rebind done in updateSort.
        addItemType(
            ItemEntity.SORT,
            object : OnMultiItemAdapterListener<ItemEntity, SortVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SortVH {
                    return SortVH(
                        ItemStatisticsSortBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                override fun onBind(holder: SortVH, position: Int, item: ItemEntity?) {
                    // Exactly one icon is selected at a time: sort 1 marks the by-number icon, and
                    // any other value marks the by-count icon.
                    holder.binding.ivSortByNum.isSelected = sort == 1
                    holder.binding.ivSortByCount.isSelected = sort != 1
                }
            })

        addItemType(
            ItemEntity.STATISTICS_CHART_TYPE,
            object : OnMultiItemAdapterListener<ItemEntity, StatisticsChartVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): StatisticsChartVH {
                    val binding = ItemStatisticsChartBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return StatisticsChartVH(binding)
                }

                override fun onBind(holder: StatisticsChartVH, position: Int, item: ItemEntity?) {
                    // Missing stats or fields fall back to "-". For example, periodNum 105 with a
                    // null userCount formats the title with "105", the play name and "-".
                    val periodNum = item?.item?.periodNum?.toString() ?: "-"
                    val userCount = item?.item?.userCount?.toString() ?: "-"

                    holder.binding.tvPeriod.text = context.getString(
                        R.string.issue_number_with_user_count,
                        periodNum,
                        betTypeName?:"",
                        userCount
                    )

                    // In count mode a new sorted copy is made. sortedByDescending is stable, so
                    // numbers with equal counts keep their server order. Otherwise the bean's list
                    // is passed as is, and a null list becomes empty.
                    val numList = if (sort == 2) {
                        item?.item?.items?.sortedByDescending { it.count  }
                    } else {
                        item?.item?.items
                    }?:listOf()
                    // The number of entries picks the layout. For example, 4 entries give a grid
                    // with 4 spans, so all four cells sit in one row. A new layout manager and
                    // adapter are created on every bind, so the nested list is rebuilt from
                    // scratch each time the row is shown.
                    val count = numList.count()
                    when (count) {
                        2 -> {
                            holder.binding.recyclerView.layoutManager =
                                GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                            holder.binding.recyclerView.adapter = ChartListGridAdapter(numList)
                        }

                        3 -> {
                            holder.binding.recyclerView.layoutManager =
                                GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
                           holder.binding.recyclerView.adapter = ChartListGridAdapter(numList)
                        }

                        4 -> {
                            holder.binding.recyclerView.layoutManager =
                                GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
                           holder.binding.recyclerView.adapter = ChartListGridAdapter(numList)
                        }

                        5 -> {
                            holder.binding.recyclerView.layoutManager =
                                GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false)
                           holder.binding.recyclerView.adapter = ChartListGridAdapter(numList)
                        }
                        6 -> {
                            holder.binding.recyclerView.layoutManager =
                                GridLayoutManager(context, 6, LinearLayoutManager.VERTICAL, false)
                           holder.binding.recyclerView.adapter = ChartListGridAdapter(numList)
                        }
                        else -> {
                            // Counts of 0, 1 or more than 6 use a horizontally scrolling row
                            // backed by ChartListAdapter instead of a grid.
                            holder.binding.recyclerView.layoutManager =
                                LinearLayoutManager(
                                    context, LinearLayoutManager.HORIZONTAL, false
                                )
                            holder.binding.recyclerView.adapter = ChartListAdapter(numList)
                        }
                    }

                }
            })


        // The record row sets text, visibility and selection for every view on each bind, in both
        // branches of each check. This keeps a recycled holder from keeping badges or tags from
        // the record it showed before.
        addItemType(
            ItemEntity.STATISTICS_RECORD,
            object : OnMultiItemAdapterListener<ItemEntity, StatisticsRecordVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): StatisticsRecordVH {
                    return StatisticsRecordVH(
                        ItemHallOfFameStatisticsBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                override fun onBind(holder: StatisticsRecordVH, position: Int, item: ItemEntity?) {
                    val bean = item?.record
                    holder.binding.ivAvatar.setNetImage(
                        bean?.userAvatar,
                        isCircle = true,
                        errorHolder = R.drawable.ic_avatar_placeholder,
                        placeholder = R.drawable.ic_avatar_placeholder
                    )
                    holder.binding.tvName.text = bean?.userNickname
                    // expertLevel 1 shows only the certified badge and 2 only the top badge; null
                    // or any other level hides both.
                    when (bean?.expertLevel) {
                        1 -> {
                            holder.binding.tvCertifiedExpert.visibility = View.VISIBLE
                            holder.binding.tvTopExpert.visibility = View.GONE
                        }

                        2 -> {
                            holder.binding.tvCertifiedExpert.visibility = View.GONE
                            holder.binding.tvTopExpert.visibility = View.VISIBLE
                        }

                        else -> {
                            holder.binding.tvCertifiedExpert.visibility = View.GONE
                            holder.binding.tvTopExpert.visibility = View.GONE
                        }

                    }


                    holder.binding.ivLock.visibility =
                        if (bean?.isLock == 1) View.VISIBLE else View.GONE

                    holder.binding.tvTime.text =
                        bean?.createTime?.getFormatDate("yyyy-MM-dd HH:mm")

                    holder.binding.tvBetRecord.text = bean?.betRecord

                    // A null or empty combo shows "--" instead of a blank.
                    holder.binding.tvCurrentCombo.text = bean?.currentCombo?.takeIf { it.isNotEmpty() } ?: "--"
                    val comboColor = bean?.currentComboColor
                    // parseColor throws on text it cannot read, such as "red1". That case, like a
                    // null or empty value, falls back to the fixed dark colour, so a bad server
                    // colour never escapes bind.
                    val color = if (!comboColor.isNullOrEmpty()) {
                        try {
                            android.graphics.Color.parseColor(comboColor)
                        } catch (e: Exception) {
                            android.graphics.Color.parseColor("#1E232D")
                        }
                    } else {
                        android.graphics.Color.parseColor("#1E232D")
                    }
                    holder.binding.tvCurrentCombo.setTextColor(color)

                    holder.binding.tvAccuracyRate.text = bean?.accuracyRate

                    //如果金额>0 则展示标签
                    val hasPriceTag = (bean?.price ?: 0.0) > 0
                    // A null lotteryPeriod becomes an empty string, so the period label still
                    // formats, just without a number.
                    val lotteryPeriod = bean?.lotteryPeriod ?.toString() .orEmpty()

                    // The period and content views are always shown. The price tag is made visible
                    // here but may be hidden again just below.
                    holder.binding.tvPeriod.visibility = View.VISIBLE
                    holder.binding.tvTagPrice.visibility = View.VISIBLE
                    holder.binding.tvContent.visibility = View.VISIBLE

                    // 设置期号文本
                    holder.binding.tvPeriod.text =
                        context.getString(R.string.issue_number_without_blank, lotteryPeriod)

                    // 设置金额标签
                    if (hasPriceTag) {
                        holder.binding.tvTagPrice.visibility = View.VISIBLE
                        // Reached only when price is above 0, so a null price never gets here; the
                        // text is the yuan sign followed by formatMoney's output.
                        holder.binding.tvTagPrice.text = "¥" + bean?.price.formatMoney()
                    } else {
                        holder.binding.tvTagPrice.visibility = View.GONE
                    }


                    // 设置内容
                    holder.binding.tvContent.text = bean?.contentWithBrackets

                    // 设置玩法名称标签
                    if (!bean?.betTypeName.isNullOrEmpty()) {
                        // This label uses the record's own betTypeName, not the adapter-wide
                        // betTypeName used in chart titles.
                        holder.binding.tvTagBetName.visibility = View.VISIBLE
                        holder.binding.tvTagBetName.text = bean?.betTypeName
                    } else {
                        holder.binding.tvTagBetName.visibility = View.GONE
                    }


                    //收藏
                    holder.binding.ivSubscribe.isSelected = bean?.isSubscribe == 1

                    // Selection flags only mirror the bean: isSubscribe equal to 1 marks
                    // subscribed and isChecked true marks checked. Nothing in this adapter changes
                    // either value.
                    holder.binding.tvSubscribe.isSelected = bean?.isSubscribe == 1

                    holder.binding.llCheck.isSelected = bean?.isChecked == true

                    holder.binding.ivCheck.isSelected = bean?.isChecked == true

                    holder.binding.tvCheck.isSelected = bean?.isChecked == true

                }
            })

        // The view type is taken straight from the entity, so every itemType must be one of the
        // four registered constants for a row to be built.
        onItemViewType { position, list ->
            list[position].itemType
        }
    }

    /**
     * Stores the new mode and calls notifyDataSetChanged, so every visible row rebinds. Calling it
     * with the current value still rebinds the whole list.
     */
    fun updateSort(sort: Int) {
        this.sort = sort
        notifyDataSetChanged()
    }

    /**
     *  itemType    0 更新时间  1 统计图  2 记录  3 排序
     */
    data class ItemEntity(
        var updateTimeTitle: String?,
        var updateTimeDes: String?,
        val item: MystatsListResponseBean.Stats?,
        val record: RecordListResponseBean.Record?,
        val itemType: Int
    ) {

        /**
         * The numbers match the item type KDoc: 0 header, 1 chart, 2 record, 3 sort. SORT is
         * declared out of numeric order but keeps the value 3.
         */
        companion object {
            const val LAST_UPDATE_TIME_TYPE = 0
            const val SORT = 3
            const val STATISTICS_CHART_TYPE = 1
            const val STATISTICS_RECORD = 2

            /**
             * Chart entities carry only stats; the header strings and record stay null, which the
             * chart bind never reads.
             */
            fun createStatisticsChartEntity(
                item: MystatsListResponseBean.Stats?,
            ): ItemEntity {
                return ItemEntity(null, null, item, null, STATISTICS_CHART_TYPE)
            }

            /**
             * Record entities carry only the record bean, which is the sole source for the record
             * row's bind.
             */
            fun createStatisticsRecordEntity(
                record: RecordListResponseBean.Record?,
            ): ItemEntity {
                return ItemEntity(null, null, null, record, STATISTICS_RECORD)
            }

            /**
             * The sort entity carries no data, since its display depends only on the adapter's
             * sort field.
             */
            fun createSortEntity(): ItemEntity {
                return ItemEntity(null, null, null, null, SORT)
            }

            /**
             * Only the header entity fills the two update-time strings, which are the sole data
             * its row shows.
             */
            fun createLastUpdateTimeEntity(
                updateTimeTitle: String?, updateTimeDes: String?
            ): ItemEntity {
                return ItemEntity(
                    updateTimeTitle, updateTimeDes, null, null, LAST_UPDATE_TIME_TYPE
                )
            }
        }
    }

    /**
     * Each holder only exposes its view binding, so the bind code reaches views by id without
     * lookups.
     */
    class LastUpdateTimeVH(val binding: ItemLastUpdateTimeBinding) :
        RecyclerView.ViewHolder(binding.root)

    class StatisticsRecordVH(val binding: ItemHallOfFameStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SortVH(val binding: ItemStatisticsSortBinding) : RecyclerView.ViewHolder(binding.root)

    class StatisticsChartVH(val binding: ItemStatisticsChartBinding) :
        RecyclerView.ViewHolder(binding.root)
}
