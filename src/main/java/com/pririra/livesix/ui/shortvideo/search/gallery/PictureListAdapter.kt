/*
 * Shows picture search results as a list with two row types. Each ItemEntity pairs a picture bean
 * with a type code, and onItemViewType sends it to the picture row or the operate row by that
 * code. The picture row binds the author's avatar, name and time, and a caption with highlighted
 * tags. It then passes the bean to PictureView, which sizes the cover and loads it. The operate
 * row reads the same bean's like, collect and comment fields, showing counts or fallback labels.
 */
package com.pririra.livesix.ui.shortvideo.search.gallery

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGallerySearchResultPictureBinding
import com.pririra.livesix.databinding.ItemVideoSearchResultOperateBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.view.span.RoundBackgroundColorSpan

class PictureListAdapter : BaseMultiItemAdapter<PictureListAdapter.ItemEntity>() {

    /**
     * Each registered listener is keyed by its type code, and the itemType of every entry must be
     * one of these codes so the adapter can find a listener for the row.
     */
    init {
        addItemType(
            ItemEntity.TYPE_PICTURE,
            object : OnMultiItemAdapterListener<ItemEntity, PictureVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PictureVH {
                    val binding = ItemGallerySearchResultPictureBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return PictureVH(binding)
                }

                override fun onBind(holder: PictureVH, position: Int, item: ItemEntity?) {
                    holder.binding.ivAvatar.setNetImage(
                        item?.item?.userAvatar,
                        isCircle = true,
                        placeholder = R.drawable.ic_avatar_placeholder,
                        errorHolder = R.drawable.ic_avatar_placeholder
                    )
                    holder.binding.tvName.text = item?.item?.userNickname
                    // A null createTime sets the text to null, which clears any value left by a
                    // recycled holder.
                    holder.binding.tvTime.text = item?.item?.createTime?.let {
                        it.formatTimeForVideoComment(context = holder.binding.tvTime.context)
                    }

                    // Only regionType 1 and 2 produce a label; any other value, including null,
                    // gives no region tag and an empty tagTypeName.
                    @StringRes val typeNameRes = when (item?.item?.regionType) {
                        1 -> R.string.mo
                        2 -> R.string.hk
                        else -> null
                    }
                    val tagTypeName = typeNameRes?.let { holder.binding.tvContent.context.getString(it) }.orEmpty()
                    val tagName = item?.item?.periodName.orEmpty()
                    val typeName = item?.item?.pictureName.orEmpty()
                    // Parts are joined by single spaces even when empty, so span offsets can be
                    // computed from lengths alone. With labels "X", "AB" and "C", content is "X AB
                    // C", the type span covers [0,1) and the tag span covers [2,4).
                    val content = "$tagTypeName $tagName $typeName"
                    val spannableString = SpannableStringBuilder(content).apply {
                        val typeStart = 0
                        val typeEnd = tagTypeName.length
                        if (typeEnd > typeStart) {
                            setSpan(
                                RoundBackgroundColorSpan(
                                    backgroundColor = Color.parseColor("#2e4590"),
                                    textColor = Color.WHITE
                                ),
                                typeStart,
                                typeEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // The +1 skips the separating space. This still lines up when tagTypeName
                        // is empty, because content then starts with that space and the tag begins
                        // at index 1.
                        val tagStart = typeEnd + 1
                        val tagEnd = tagStart + tagName.length
                        if (tagEnd > tagStart) {
                            setSpan(
                                RoundBackgroundColorSpan(
                                    backgroundColor = Color.parseColor("#2e4590"),
                                    textColor = Color.WHITE
                                ),
                                tagStart,
                                tagEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // When all three parts are empty, content is just two spaces, so isBlank hides
                    // the caption instead of showing an empty line.
                    if (spannableString.isBlank()) {
                        holder.binding.tvContent.visibility = View.GONE
                    } else {
                        holder.binding.tvContent.visibility = View.VISIBLE
                        holder.binding.tvContent.text = spannableString
                    }

                    // PictureView takes its size from the bean's width and height and loads the
                    // cover image.
                    item?.item?.let { holder.binding.pictureView.setData(it) }
                }
            }
        ).addItemType(
            ItemEntity.TYPE_OPERATE,
            object : OnMultiItemAdapterListener<ItemEntity, OperateVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): OperateVH {
                    val binding = ItemVideoSearchResultOperateBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return OperateVH(binding)
                }

                override fun onBind(holder: OperateVH, position: Int, item: ItemEntity?) {
                    // Only a thumbUp value of 1 counts as liked; null or any other value leaves
                    // both views unselected, so selector drawables show the normal state.
                    val isThumbUp = item?.item?.thumbUp == 1
                    holder.binding.ivThumbUp.isSelected = isThumbUp
                    holder.binding.tvThumbUp.isSelected = isThumbUp
                    // A null or zero count shows the like label instead of "0"; any other value,
                    // for example 5, is shown as "5".
                    holder.binding.tvThumbUp.text = item?.item?.thumbUpCount.let {
                        if (it == null || it == 0) {
                            return@let holder.binding.tvThumbUp.context.getString(
                                R.string.picture_like
                            )
                        }
                        return@let it.toString()
                    }
                    // Collect uses the same rule as like: flag 1 selects both views, and a null or
                    // zero count falls back to the collect label.
                    val isCollect = item?.item?.collect == 1
                    holder.binding.ivCollect.isSelected = isCollect
                    holder.binding.tvCollect.isSelected = isCollect
                    holder.binding.tvCollect.text = item?.item?.collectCount.let {
                        if (it == null || it == 0) {
                            return@let holder.binding.tvCollect.context.getString(
                                R.string.picture_collect
                            )
                        }
                        return@let it.toString()
                    }
                    // The comment count has no selected state; a null or zero count shows the
                    // comment label.
                    holder.binding.tvComment.text = item?.item?.commentCount.let {
                        if (it == null || it == 0) {
                            return@let holder.binding.tvComment.context.getString(
                                R.string.picture_comment
                            )
                        }
                        return@let it.toString()
                    }
                }
            }
        ).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    /**
     * item may be null; both binders then show empty text, unselected icons and fallback labels.
     * itemType picks which of the two codes below renders the entry.
     */
    data class ItemEntity(val item: SearchPictureResponseBean.Picture?, val itemType: Int) {
        companion object {
            const val TYPE_PICTURE = 0
            const val TYPE_OPERATE = 1
        }
    }

    /**
     * Holds the picture row's binding so onBind can reach its views directly.
     */
    class PictureVH(val binding: ItemGallerySearchResultPictureBinding) : RecyclerView.ViewHolder(binding.root)

    class OperateVH(val binding: ItemVideoSearchResultOperateBinding) : RecyclerView.ViewHolder(binding.root)
}
