/*
 * Feeds a book home list from one flat list of ItemEntity rows, each tagged with one of five types
 * that picks its layout and bind code: section titles, grid novels, a row of rank tabs, ranked
 * novels and full-width novels. The init block registers a create and bind listener per type with
 * BaseMultiItemAdapter and maps each position to its row's itemType. Clicking a rank tab edits the
 * adapter's own items: it moves the selection, drops the current ranked-novel rows and inserts the
 * chosen tab's novels right after the tab row. Ranked-novel rows choose their background from
 * their neighbours, and getSpanSize gives grid novels one span and every other row three.
 */
package com.pririra.livesix.ui.book.home.list.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookFullWidthBinding
import com.pririra.livesix.databinding.ItemBookGridBinding
import com.pririra.livesix.databinding.ItemBookGridTitleBinding
import com.pririra.livesix.databinding.ItemBookRankBinding
import com.pririra.livesix.databinding.ItemBookRankTabBinding
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.ui.book.api.bean.NovelPartBean

/**
 * Keeps no state of its own beyond the library's items list. Each row's data comes from its
 * ItemEntity, and which rank tab is selected lives in the _isSelected flags of the NovelPartBean
 * objects in rankList.
 */
class NovelListAdapter : BaseMultiItemAdapter<NovelListAdapter.ItemEntity>() {
    init {
        addItemType(
            ItemEntity.TYPE_TITLE,
            object : OnMultiItemAdapterListener<ItemEntity, TitleVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): TitleVH {
                    val binding =
                        ItemBookGridTitleBinding.inflate(LayoutInflater.from(context), parent, false)
                    return TitleVH(binding)
                }

                override fun onBind(holder: TitleVH, position: Int, item: ItemEntity?) {
                    holder.binding.tvTitle.text = item?.novelPartBean?.name
                    // ivMore shows only when showMore is exactly 1; a null item, a null bean or
                    // any other value hides it.
                    holder.binding.ivMore.visibility =
                        if (item?.novelPartBean?.showMore == 1) View.VISIBLE else View.GONE
                }
            })
            .addItemType(
                ItemEntity.TYPE_GRID_NOVEL,
                object : OnMultiItemAdapterListener<ItemEntity, GridNovelVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int,
                    ): GridNovelVH {
                        val binding =
                            ItemBookGridBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        return GridNovelVH(binding)
                    }

                    override fun onBind(
                        holder: GridNovelVH,
                        position: Int,
                        item: ItemEntity?,
                    ) {
                        // Grid cells fill cover, name and author from novelBean, passing the cover
                        // to setNetImage with the dark placeholder and error drawables; the tvDes
                        // view gets the author.
                        holder.binding.ivCover.setNetImage(
                            item?.novelBean?.cover,
                            placeholder = R.drawable.icon_placeholder_dark_book_item,
                            errorHolder = R.drawable.icon_error_dark_book_item
                        )
                        holder.binding.tvName.text = item?.novelBean?.name
                        holder.binding.tvDes.text = item?.novelBean?.author
                    }
                })
            .addItemType(
                ItemEntity.TYPE_RANK_TAB,
                object : OnMultiItemAdapterListener<ItemEntity, RankTabVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int,
                    ): RankTabVH {
                        val binding =
                            ItemBookRankTabBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        return RankTabVH(binding)
                    }

                    override fun onBind(
                        holder: RankTabVH,
                        position: Int,
                        item: ItemEntity?,
                    ) {
                        // The holder may be reused, so old tabs are cleared before one tab view is
                        // rebuilt per rank entry; without this, tabs would pile up on every bind.
                        holder.binding.root.removeAllViews()
                        item?.rankList?.forEachIndexed { index, it ->
                            val tabView = View.inflate(
                                holder.binding.root.context,
                                R.layout.tab_book_rank,
                                null
                            )
                            val tvTab = tabView.findViewById<TextView>(R.id.tvTab)
                            // Only a true _isSelected marks a tab; null counts as unselected.
                            tvTab.isSelected = it._isSelected == true
                            tvTab.text = it.name
                            tvTab.setOnClickListener {
                                // Clicking the tab that is already selected does nothing.
                                if (!tvTab.isSelected) {
                                    // Selects the clicked tab and clears every other one, then
                                    // rebinds this tab row so the highlight moves.
                                    item.rankList.forEachIndexed { rankIndex, e ->
                                        e._isSelected = index == rankIndex
                                    }
                                    //清除排行榜列表
                                    notifyItemChanged(position)
                                    // Scans all items for the first and last TYPE_RANK_NOVEL rows;
                                    // for example rows [title, tab, rank, rank, rank, grid] give
                                    // removeStart 2 and removeEnd 4.
                                    var removeStart = items.size
                                    var removeEnd = -1
                                    items.forEachIndexed { index, itemEntity ->
                                        if (itemEntity.itemType == ItemEntity.TYPE_RANK_NOVEL) {
                                            if (index < removeStart) {
                                                removeStart = index
                                            }
                                            if (index > removeEnd) {
                                                removeEnd = index
                                            }
                                        }
                                    }
                                    // With no ranked rows the bounds stay at items.size and -1, so
                                    // nothing is removed. Otherwise the whole span from the first
                                    // to the last ranked row goes, including any other row that
                                    // sits between them.
                                    if (removeEnd >= removeStart && removeStart != items.size && removeEnd != -1) {
                                        removeAtRange(IntRange(removeStart, removeEnd))
                                    }
                                    //添加排行榜列表
                                    val addList = mutableListOf<ItemEntity>()
                                    // Takes the novels of the tab that is now selected; a null
                                    // novelList leaves addList empty.
                                    item.rankList.firstOrNull { it._isSelected == true }?.novelList?.forEach {
                                        addList.add(ItemEntity.createRankNovelBean(it))
                                    }
                                    // New ranked rows go straight after the tab row, at the index
                                    // onBind received; in the example above that is index 2, where
                                    // the old rows began.
                                    addAll(position + 1, addList)
                                }
                            }
                            holder.binding.root.addView(tabView)
                        }
                    }
                })
            .addItemType(
                ItemEntity.TYPE_RANK_NOVEL,
                object : OnMultiItemAdapterListener<ItemEntity, BookRankVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int,
                    ): BookRankVH {
                        val binding =
                            ItemBookRankBinding.inflate(LayoutInflater.from(context), parent, false)
                        return BookRankVH(binding)
                    }

                    override fun onBind(
                        holder: BookRankVH,
                        position: Int,
                        item: ItemEntity?,
                    ) {
                        // Ranked rows form a card. The first row of a block gets the top
                        // background and a divider, the last gets the bottom background and no
                        // divider, and middle rows get the square background with a divider.
                        when (position) {
                            // Position 0 and the last adapter position are handled first, so the
                            // neighbour lookups in the else branch never go out of range.
                            0 -> {
                                holder.binding.root.setBackgroundResource(R.drawable.shape_radius_10_top_222222)
                                holder.binding.line.visibility = View.VISIBLE
                            }

                            itemCount - 1 -> {
                                holder.binding.root.setBackgroundResource(R.drawable.shape_radius_10_bottom_222222)
                                holder.binding.line.visibility = View.GONE
                            }

                            else -> {
                                //上一条
                                val preEntity = items[position - 1]
                                //下一条
                                val nextEntity = items[position + 1]
                                // Both neighbours being ranked rows means this is a middle row.
                                if (preEntity.itemType == ItemEntity.TYPE_RANK_NOVEL && nextEntity.itemType == ItemEntity.TYPE_RANK_NOVEL) {
                                    holder.binding.root.setBackgroundResource(R.drawable.shape_radius_0_222222)
                                    holder.binding.line.visibility = View.VISIBLE
                                } else if (preEntity.itemType == ItemEntity.TYPE_RANK_NOVEL) {
                                    holder.binding.root.setBackgroundResource(R.drawable.shape_radius_10_bottom_222222)
                                    holder.binding.line.visibility = View.GONE
                                } else {
                                    // Reached when the previous row is not ranked, whether or not
                                    // the next one is. A lone ranked row therefore also gets the
                                    // top background and a divider.
                                    holder.binding.root.setBackgroundResource(R.drawable.shape_radius_10_top_222222)
                                    holder.binding.line.visibility = View.VISIBLE
                                }
                            }
                        }
                        // The rank label is empty for a null _positioin and otherwise shows the
                        // number as given.
                        var posIndex = item?.novelBean?._positioin
                        if (posIndex == null) {
                            holder.binding.tvRank.text = ""
                        } else {
                            holder.binding.tvRank.text = posIndex.toString()
                        }
                        // Ranks 1, 2 and 3 each get their own text colour; any other value, null
                        // included, falls to the shared else colour.
                        when (posIndex) {
                            1 -> {
                                holder.binding.tvRank.setTextColor(Color.parseColor("#F3C04D"))
                            }

                            2 -> {
                                holder.binding.tvRank.setTextColor(Color.parseColor("#AFB5BF"))

                            }

                            3 -> {
                                holder.binding.tvRank.setTextColor(Color.parseColor("#BA986E"))

                            }

                            else -> {
                                holder.binding.tvRank.setTextColor(Color.parseColor("#C1C1C9"))

                            }
                        }
                        holder.binding.ivCover.setNetImage(
                            item?.novelBean?.cover,
                            placeholder = R.drawable.icon_placeholder_dark_book_item,
                            errorHolder = R.drawable.icon_error_dark_book_item
                        )
                        holder.binding.tvName.text = item?.novelBean?.name
                        holder.binding.tvAuthor.text = item?.novelBean?.author
                        // A null or empty score shows a single space rather than an empty string.
                        // Otherwise the score is followed by the book_score string, so a score of
                        // "8.5" becomes "8.5" with that suffix appended.
                        holder.binding.tvScore.text =
                            if (item?.novelBean?.score.isNullOrEmpty()) " " else "${item?.novelBean?.score}${
                                holder.binding.tvScore.context.getString(
                                    R.string.book_score
                                )
                            }"
                        // tvAddBookshelf is selected only when collectStatus is exactly 1.
                        holder.binding.tvAddBookshelf.isSelected = (item?.novelBean?.collectStatus == 1)
                    }
                })
            .addItemType(
                ItemEntity.TYPE_FULL_WIDTH_NOVEL,
                object : OnMultiItemAdapterListener<ItemEntity, FullWidthNovelVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int,
                    ): FullWidthNovelVH {
                        val binding = ItemBookFullWidthBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                        return FullWidthNovelVH(binding)
                    }

                    override fun onBind(
                        holder: FullWidthNovelVH,
                        position: Int,
                        item: ItemEntity?,
                    ) {
                        holder.binding.ivCover.setNetImage(
                            item?.novelBean?.cover,
                            placeholder = R.drawable.icon_placeholder_dark_book_item,
                            errorHolder = R.drawable.icon_error_dark_book_item
                        )
                        holder.binding.tvName.text = item?.novelBean?.name
                        // Uses the same score rule as ranked rows. Full-width rows show the
                        // summary in tvDes and no author.
                        holder.binding.tvScore.text =
                            if (item?.novelBean?.score.isNullOrEmpty()) " " else "${item?.novelBean?.score}${holder.binding.tvScore.context.getString(R.string.book_score)}"
                        holder.binding.tvDes.text = item?.novelBean?.summary
                    }

                })

            .onItemViewType { position, list ->
                list[position].itemType
            }
    }

    /**
     * 网格item占据1个span；其余item占据3个span
     * */
    fun getSpanSize(position: Int): Int {
        // With a three-span grid, grid novels sit three to a row and every other type fills a
        // whole row. A position outside items throws.
        return if (items[position].itemType != ItemEntity.TYPE_GRID_NOVEL) {
            3
        } else {
            1
        }
    }

    /**
     * Each holder keeps its view binding so the matching bind code can reach the views.
     */
    class TitleVH(val binding: ItemBookGridTitleBinding) : RecyclerView.ViewHolder(binding.root)
    class GridNovelVH(val binding: ItemBookGridBinding) : RecyclerView.ViewHolder(binding.root)
    class RankTabVH(val binding: ItemBookRankTabBinding) : RecyclerView.ViewHolder(binding.root)
    class BookRankVH(val binding: ItemBookRankBinding) : RecyclerView.ViewHolder(binding.root)
    class FullWidthNovelVH(val binding: ItemBookFullWidthBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * One list row. itemType picks the layout, and only the field that type reads is filled; the
     * factories below leave the other fields null.
     */
    data class ItemEntity(
        val itemType: Int,
        val novelPartBean: NovelPartBean?,
        val novelBean: NovelBean?,
        val rankList: List<NovelPartBean>?,
    ) {

        companion object {
            /**
             * The constants 0 to 4 double as RecyclerView view types through onItemViewType, so
             * each must stay distinct and match a registered addItemType.
             */
            const val TYPE_TITLE = 0
            fun createTitleBean(novelPartBean: NovelPartBean): ItemEntity {
                return ItemEntity(
                    TYPE_TITLE,
                    novelPartBean,
                    null,
                    null
                )
            }

            const val TYPE_GRID_NOVEL = 1
            fun createGridNovelBean(novelBean: NovelBean): ItemEntity {
                return ItemEntity(
                    TYPE_GRID_NOVEL,
                    null,
                    novelBean,
                    null
                )
            }

            const val TYPE_RANK_TAB = 2
            /**
             * Unlike the other factories, this one accepts a null list, in which case the tab row
             * binds no tabs.
             */
            fun createRankTabBean(rankList: List<NovelPartBean>?): ItemEntity {
                return ItemEntity(
                    TYPE_RANK_TAB,
                    null,
                    null,
                    rankList
                )
            }

            const val TYPE_RANK_NOVEL = 3
            /**
             * Used on a rank-tab click to wrap each novel of the selected tab as its own row.
             */
            fun createRankNovelBean(novelBean: NovelBean): ItemEntity {
                return ItemEntity(
                    TYPE_RANK_NOVEL,
                    null,
                    novelBean,
                    null
                )
            }

            const val TYPE_FULL_WIDTH_NOVEL = 4
            fun createFullWidthNovelBean(novelBean: NovelBean): ItemEntity {
                return ItemEntity(TYPE_FULL_WIDTH_NOVEL, null, novelBean, null)
            }

        }
    }
}
