/*
 * Shows a forum ranking list in a RecyclerView where each row is one of four kinds: a rank
 * category title, a ranked user, a "view more" row or a no-ranking placeholder. Rows are
 * ItemEntity values built through the companion factories. The view type read back for each
 * position is the itemType that its factory set. The base multi-item adapter uses that type to
 * pick the registered listener, which inflates the matching binding and fills it. Only user and
 * title rows put data into their views.
 */
package com.pririra.livesix.ui.forum.rank.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemForumRankEmptyBinding
import com.pririra.livesix.databinding.ItemForumRankTypeBinding
import com.pririra.livesix.databinding.ItemForumRankUserBinding
import com.pririra.livesix.databinding.ItemForumRankUserMoreBinding
import com.pririra.livesix.ui.forum.api.bean.RankListResponseBean

class ForumRankItemAdapter : BaseMultiItemAdapter<ForumRankItemAdapter.ItemEntity>() {
    /**
     * Each row carries at most one payload: title and more rows hold rankType, user rows hold
     * rankUser, and the other is null. Binders therefore read through safe calls.
     */
    data class ItemEntity(
        val itemType: Int,
        val rankType: RankListResponseBean.RankListBean?,
        val rankUser: RankListResponseBean.RankListBean.WinnerBean?,
    ) {
        companion object {

            /**
             * These codes are the keys given to addItemType in init, so an itemType outside 0 to 3
             * has no listener to build its row.
             */
            const val USER_TYPE = 0 // 用户item
            const val MORE_TYPE = 1 // 查看更多 item
            const val TITLE_TYPE = 2 // 类型 item

            const val EMPTY_TYPE = 3 // 无排名

            // 创建标题bean
            fun createTitleBean(
                rankType: RankListResponseBean.RankListBean
            ): ItemEntity {
                // A title row keeps the whole category bean but only its subName is displayed.
                return ItemEntity(TITLE_TYPE, rankType, null)
            }

            // 创建用户bean
            fun createUserBean(
                rankWinner: RankListResponseBean.RankListBean.WinnerBean
            ): ItemEntity {
                return ItemEntity(USER_TYPE, null, rankWinner)
            }

            // 创建更多bean
            fun createMoreBean(
                rankType: RankListResponseBean.RankListBean
            ): ItemEntity {
                return ItemEntity(MORE_TYPE, rankType, null)
            }

            // 创建空bean
            fun createEmptyBean(): ItemEntity {
                // Both payloads are null, so this row depends on nothing but its layout.
                return ItemEntity(EMPTY_TYPE, null, null)
            }
        }
    }

    init {
        // Registration runs in init so every type is known before the first row is created. Each
        // addItemType returns the adapter, which lets the calls chain.
        addItemType(
            ItemEntity.USER_TYPE,
            object : OnMultiItemAdapterListener<ItemEntity, UserVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): UserVH {
                    val binding: ItemForumRankUserBinding =
                        ItemForumRankUserBinding.inflate(LayoutInflater.from(context), parent, false)
                    return UserVH(binding)
                }

                override fun onBind(holder: UserVH, position: Int, item: ItemEntity?) {

                    holder.binding.apply {
                        // The avatar is drawn as a circle, with the same placeholder drawable
                        // shown while loading and on error.
                        ivAvatar.setNetImage(item?.rankUser?.avatar,
                            isCircle = true,
                            placeholder = R.drawable.ic_avatar_placeholder,
                            errorHolder = R.drawable.ic_avatar_placeholder)
                        // A null item or user assigns null text, so a recycled holder does not
                        // keep the previous user's nickname.
                        tvNickname.text = item?.rankUser?.nickName
                    }
                }
            }
        )
            .addItemType(
                ItemEntity.TITLE_TYPE,
                object : OnMultiItemAdapterListener<ItemEntity, TitleVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): TitleVH {
                        val binding: ItemForumRankTypeBinding =
                            ItemForumRankTypeBinding.inflate(LayoutInflater.from(context), parent, false)
                        return TitleVH(binding)
                    }

                    override fun onBind(holder: TitleVH, position: Int, item: ItemEntity?) {
                        holder.binding.apply {
                            // The title row shows the category's subName, or no text when rankType
                            // is null.
                            tvName.text = item?.rankType?.subName
                        }
                    }
                }
            )
            .addItemType(
                ItemEntity.MORE_TYPE,
                object : OnMultiItemAdapterListener<ItemEntity, MoreVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): MoreVH {
                        val binding: ItemForumRankUserMoreBinding =
                            ItemForumRankUserMoreBinding.inflate(LayoutInflater.from(context), parent, false)
                        return MoreVH(binding)
                    }

                    // Binds nothing, so the row shows its inflated layout unchanged.
                    override fun onBind(holder: MoreVH, position: Int, item: ItemEntity?) {

                    }
                }
            )
            .addItemType(
                ItemEntity.EMPTY_TYPE,
                object : OnMultiItemAdapterListener<ItemEntity, EmptyVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): EmptyVH {
                        val binding: ItemForumRankEmptyBinding =
                            ItemForumRankEmptyBinding.inflate(LayoutInflater.from(context), parent, false)
                        return EmptyVH(binding)
                    }

                    // The empty row is likewise static; its layout alone conveys that there is no
                    // ranking.
                    override fun onBind(holder: EmptyVH, position: Int, item: ItemEntity?) {

                    }
                }
            )
            .onItemViewType { position, items ->
                items[position].itemType
            }
    }

    /**
     * Each holder keeps its binding so that onBind can reach the row's views directly.
     */
    class UserVH(val binding: ItemForumRankUserBinding) : RecyclerView.ViewHolder(binding.root)
    class TitleVH(val binding: ItemForumRankTypeBinding) : RecyclerView.ViewHolder(binding.root)
    class MoreVH(val binding: ItemForumRankUserMoreBinding) : RecyclerView.ViewHolder(binding.root)
    class EmptyVH(val binding: ItemForumRankEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
