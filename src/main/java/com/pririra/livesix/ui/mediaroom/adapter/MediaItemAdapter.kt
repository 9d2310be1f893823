/*
 * Shows section headers and media entries mixed in one RecyclerView. Each list element is an
 * ItemEntity, and its itemType picks which of two registered listeners creates and binds its
 * holder: type 0 gives a media card and type 1 a section title. The isLibrary flag is fixed at
 * construction and only changes which description field a media card shows. The companion
 * factories pair each type with its matching bean.
 */
package com.pririra.livesix.ui.mediaroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMediaBinding
import com.pririra.livesix.databinding.ItemMediaTitleBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaItemBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaItemPartBean

class MediaItemAdapter(private val isLibrary: Boolean = false) : BaseMultiItemAdapter<MediaItemAdapter.ItemEntity>() {
    class VideoVH(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    class TitleVH(val binding: ItemMediaTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    init {
        addItemType(ItemEntity.MEDIA_TYPE, object : OnMultiItemAdapterListener<ItemEntity, VideoVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VideoVH {
                val binding = ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false)
                return VideoVH(binding)
            }

            override fun onBind(holder: VideoVH, position: Int, item: ItemEntity?) {
                holder.binding.run {
                    ivCover.setNetImage(item?.mediaItemBean?.coverUrl,
                        placeholder = R.drawable.icon_placeholder_dark_media_item,
                        errorHolder = R.drawable.icon_placeholder_dark_media_item)
                    // The label shows only when exclusiveRecommend equals 1. Any other value, or a
                    // null item or bean, hides it.
                    tvLabel.isVisible = item?.mediaItemBean?.exclusiveRecommend == 1
                    tvName.text = item?.mediaItemBean?.title
                    // With isLibrary true the card shows updateEpisodeInfo; otherwise it shows
                    // updateDesc.
                    if (isLibrary) {
                        tvDes.text = item?.mediaItemBean?.updateEpisodeInfo
                    } else {
                        tvDes.text = item?.mediaItemBean?.updateDesc
                    }
                }
            }
        })
        addItemType(ItemEntity.TITLE_TYPE, object : OnMultiItemAdapterListener<ItemEntity, TitleVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
                val binding = ItemMediaTitleBinding.inflate(LayoutInflater.from(context), parent, false)
                return TitleVH(binding)
            }

            override fun onBind(holder: TitleVH, position: Int, item: ItemEntity?) {
                holder.binding.run {
                    ivIcon.setNetImage(item?.mediaItemPartBean?.iconUrl,
                        placeholder = R.mipmap.icon_placeholder_dark_media_menu,
                        errorHolder = R.mipmap.icon_placeholder_dark_media_menu)
                    // The icon load is still requested for an empty URL, but the view is then
                    // hidden, so a header with no icon shows no placeholder.
                    ivIcon.isVisible = !item?.mediaItemPartBean?.iconUrl.isNullOrEmpty()
                    tvTitle.text = item?.mediaItemPartBean?.name
                    // The "more" view shows only when showMore equals 1.
                    tvMore.isVisible = item?.mediaItemPartBean?.showMore == 1
                }
            }
        })
        // The view type is read straight from the element's itemType, so it must be one of the two
        // values registered above.
        onItemViewType { position, list -> list[position].itemType }
    }

    /**
     * The binders read mediaItemBean for MEDIA_TYPE and mediaItemPartBean for TITLE_TYPE. The
     * factories below set the unused bean to null.
     */
    data class ItemEntity(
        val itemType: Int,
        val mediaItemPartBean: MediaItemPartBean?,
        val mediaItemBean: MediaItemBean?
    ) {
        companion object {
            const val MEDIA_TYPE = 0
            const val TITLE_TYPE = 1

            fun createTitleBean(mediaItemPartBean: MediaItemPartBean): ItemEntity {
                return ItemEntity(TITLE_TYPE, mediaItemPartBean, null)
            }

            fun createItemBean(mediaItemBean: MediaItemBean): ItemEntity {
                return ItemEntity(MEDIA_TYPE, null, mediaItemBean)
            }
        }
    }

}
