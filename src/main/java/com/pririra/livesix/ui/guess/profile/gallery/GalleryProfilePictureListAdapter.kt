/*
 * Renders a mixed list of picture cells and year header rows in one RecyclerView. onItemViewType
 * returns the type code stored in each ItemEntity, and that code picks the registered listener
 * that inflates and fills the matching binding. Both row kinds read the same Picture bean, and
 * header rows use only its year. Lists must use BEAN_TYPE or YEAR_TYPE, because only those two
 * types are registered.
 */
package com.pririra.livesix.ui.guess.profile.gallery

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemGalleryProfilePictureBinding
import com.pririra.livesix.databinding.ItemGalleryProfileYearBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean

class GalleryProfilePictureListAdapter :
    BaseMultiItemAdapter<GalleryProfilePictureListAdapter.ItemEntity>() {

    /**
     * itemType decides the layout, and bean may be null, so every read from it below is null-safe.
     */
    data class ItemEntity constructor(
        val itemType: Int,
        val bean: SearchPictureResponseBean.Picture?,
    ) {
        companion object {
            const val BEAN_TYPE = 0
            const val YEAR_TYPE = 1
        }
    }

    class BeanVH(val binding: ItemGalleryProfilePictureBinding) :
        RecyclerView.ViewHolder(binding.root)

    class YearVH(val binding: ItemGalleryProfileYearBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        addItemType(
            ItemEntity.BEAN_TYPE,
            object : OnMultiItemAdapterListener<ItemEntity, BeanVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BeanVH {
                    val binding = ItemGalleryProfilePictureBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return BeanVH(binding)
                }

                // Views are recycled, so each branch sets the badge visibility itself; without the
                // GONE branch a reused cell would keep an old badge.
                override fun onBind(holder: BeanVH, position: Int, item: ItemEntity?) {
                    holder.binding.apply {
                        // The same drawable is shown while loading and when the load fails.
                        ivImage.setNetImage(
                            item?.bean?.pictureUrl,
                            placeholder = R.drawable.empty_large_2,
                            errorHolder = R.drawable.empty_large_2
                        )
                        tvName.text = item?.bean?.periodName
                        // An auditStatus of 1 shows the under-review badge and 2 shows the failed
                        // badge on a reddish background; any other value, null included, hides the
                        // badge.
                        when (item?.bean?.auditStatus) {
                            1 -> {
                                tvReview.visibility = View.VISIBLE
                                // The string resource is fully qualified because the imported R
                                // belongs to the common module, which is used here for the
                                // drawable.
                                tvReview.setText(com.pririra.livesix.R.string.video_under_review)
                                tvReview.setBackgroundColor(Color.parseColor("#AD000000"))
                            }
                            2 -> {
                                tvReview.visibility = View.VISIBLE
                                tvReview.setText(com.pririra.livesix.R.string.video_under_review_fail)
                                tvReview.setBackgroundColor(Color.parseColor("#C7CF2A2A"))
                            }
                            else -> {
                                tvReview.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        ).addItemType(
            ItemEntity.YEAR_TYPE,
            object : OnMultiItemAdapterListener<ItemEntity, YearVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): YearVH {
                    val binding = ItemGalleryProfileYearBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return YearVH(binding)
                }

                override fun onBind(holder: YearVH, position: Int, item: ItemEntity?) {
                    holder.binding.apply {
                        // A missing bean or year gives an empty string, which clears text left
                        // over from a reused row.
                        tvDate.text = item?.bean?.year?.toString() ?: ""
                    }
                }
            }
        ).onItemViewType { position, list ->
            list[position].itemType
        }
    }
}
