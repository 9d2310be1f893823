/*
 * Renders the picker's flat list as two kinds of row: group headers and country rows. Each
 * ItemEntity's itemType selects which registered listener creates and binds its view holder:
 * GROUP_TYPE for headers, COUNTRY_TYPE for countries. Entities are built through the companion
 * factories, so the type always matches the fields that are set.
 */
package com.pririra.livesix.account.country

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pririra.livesix.databinding.ItemCountryCodeBinding
import com.pririra.livesix.databinding.ItemCountryGroupBinding

class CountryCodeAdapter : BaseMultiItemAdapter<CountryCodeAdapter.ItemEntity>() {

    class GroupVH(val binding: ItemCountryGroupBinding) : RecyclerView.ViewHolder(binding.root)
    class CountryVH(val binding: ItemCountryCodeBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Both types are registered here, and onItemViewType maps a position straight to the
         * entity's own itemType. Any itemType placed in the list therefore needs a listener added
         * here.
         */
        addItemType(
            ItemEntity.GROUP_TYPE, object : OnMultiItemAdapterListener<ItemEntity, GroupVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): GroupVH {
                    val binding = ItemCountryGroupBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return GroupVH(binding)
                }

                override fun onBind(
                    holder: GroupVH,
                    position: Int,
                    item: ItemEntity?,
                ) {
                    // A null item or group name leaves the header text empty.
                    holder.binding.tvGroup.text = item?.groupName
                }
            });
        addItemType(
            ItemEntity.COUNTRY_TYPE, object : OnMultiItemAdapterListener<ItemEntity, CountryVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): CountryVH {
                    val binding = ItemCountryCodeBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return CountryVH(binding)
                }

                override fun onBind(
                    holder: CountryVH,
                    position: Int,
                    item: ItemEntity?,
                ) {
                    // Joins name and code with a space, so a name with code +66 reads as the name
                    // then " +66". A null field is printed as the text null.
                    holder.binding.tvCountry.text =
                        "${item?.countryName} ${item?.countryCode}"
                }
            }).onItemViewType { position, list ->
            val item = list[position]
            item.itemType
        }
    }

    /**
     * Group rows carry only groupName, and country rows carry only name and code. The factory
     * methods keep that split.
     */
    data class ItemEntity(
        val groupName: String?,
        val countryName: String?,
        val countryCode: String?,
        val itemType: Int
    ) {
        companion object {
            /**
             * These values also serve as the adapter's view types, and the activity compares
             * against them to tell headers from countries.
             */
            const val GROUP_TYPE = 0
            const val COUNTRY_TYPE = 1

            fun newGroupInstance(groupName: String?): ItemEntity {
                return ItemEntity(groupName, null, null, GROUP_TYPE)
            }

            /**
             * The activity passes countryNameCN here, not the English countryName.
             */
            fun newCountryInstance(countryName: String?, countryCode: String?): ItemEntity {
                return ItemEntity(null, countryName, countryCode, COUNTRY_TYPE)
            }
        }
    }
}
