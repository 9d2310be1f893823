/*
 * Shows a list that mixes medal cells with a single login cell, each row tagged by an ItemEntity
 * type. The init block registers one create/bind listener per type, and onItemViewType reads the
 * type from each item, so the adapter inflates and binds the matching layout for each row.
 * getSpanSize gives a grid layout each row's width: a medal takes 1 span and anything else takes
 * 3.
 */
package com.pririra.livesix.ui.active.medal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemMedalBinding
import com.pririra.livesix.databinding.ItemMedalLoginBinding
import com.pririra.livesix.ui.active.api.bean.MedalResponseBean

class MedalListAdapter : BaseMultiItemAdapter<MedalListAdapter.ItemEntity>() {
    init {
        // Medal rows inflate with attachToParent false, because RecyclerView attaches the item
        // view itself.
        addItemType(ItemEntity.TYPE_MEDAL, object : OnMultiItemAdapterListener<ItemEntity, MedalVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MedalVH {
                return MedalVH(
                    ItemMedalBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: MedalVH, position: Int, item: ItemEntity?) {
                // A null item or bean passes null to setNetImage and to the name text, and the
                // empty_small drawable stands in while loading or on error.
                holder.binding.ivMedal.setNetImage(
                    item?.medalBean?. medalIcon,
                    placeholder = R.drawable.empty_small,
                    errorHolder = R.drawable.empty_small
                )
                holder.binding.tvName.text = item?.medalBean?.medalName
            }
        }).addItemType(ItemEntity.TYPE_LOGIN, object : OnMultiItemAdapterListener<ItemEntity, LoginVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LoginVH {
                return LoginVH(
                    ItemMedalLoginBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            // The login row carries no data, so there is nothing to bind and the inflated layout
            // is shown as is.
            override fun onBind(holder: LoginVH, position: Int, item: ItemEntity?) {
            }
        })
            .onItemViewType { position, list ->
                list[position].itemType
            }
    }

    /**
     * The position must lie within items or the lookup throws. With a three-column grid, a medal
     * fills one cell and the login row fills a whole line.
     */
    fun getSpanSize(position: Int): Int {
        return if (items[position].itemType == ItemEntity.TYPE_MEDAL) {
            1
        }else{
            3
        }
    }

    /**
     * medalBean is null only for rows built by createLoginItem; createMedalItem always sets it.
     */
    data class ItemEntity(val itemType: Int, val medalBean: MedalResponseBean.MedalBean?) {
        companion object {
            const val TYPE_MEDAL = 0
            const val TYPE_LOGIN = 1

            fun createMedalItem(medalBean: MedalResponseBean.MedalBean): ItemEntity {
                return ItemEntity(TYPE_MEDAL, medalBean)
            }

            fun createLoginItem(): ItemEntity {
                return ItemEntity(TYPE_LOGIN, null)
            }
        }
    }


    class MedalVH(val binding: ItemMedalBinding) : RecyclerView.ViewHolder(binding.root)
    class LoginVH(val binding: ItemMedalLoginBinding) : RecyclerView.ViewHolder(binding.root)


}
