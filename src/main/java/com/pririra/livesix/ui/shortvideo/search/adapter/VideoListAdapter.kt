/*
 * Shows video search results as a multi-type RecyclerView list whose entries are ItemEntity
 * wrappers around a VideoBean. Each entry is tagged with a view type. Two listeners are registered
 * in init: TYPE_VIDEO builds a player row with the author, time, text and video, and TYPE_OPERATE
 * builds a row of like, collect and comment states with their counts. The onItemViewType lambda
 * reads each entry's itemType so that the matching listener creates and binds its holder.
 */
package com.pririra.livesix.ui.shortvideo.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemVideoSearchResultOperateBinding
import com.pririra.livesix.databinding.ItemVideoSearchResultPlayerBinding
import com.pririra.livesix.ui.shortvideo.bean.VideoBean

class VideoListAdapter : BaseMultiItemAdapter<VideoListAdapter.ItemEntity>() {
    init {
        addItemType(ItemEntity.TYPE_VIDEO, object :BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity,VideoVH>{
            override fun onBind(holder: VideoVH, position: Int, item: ItemEntity?) {
                holder.binding.ivAvatar.setNetImage(
                    item?.item?.userAvatar,
                    isCircle = true,
                    placeholder = R.drawable.ic_avatar_placeholder,
                    errorHolder = R.drawable.ic_avatar_placeholder
                )

                holder.binding.tvName.text = item?.item?.nickName
                holder.binding.tvTime.text = item?.item?.createTime?.formatTimeForVideoComment(
                    holder.binding.tvTime.context)
                // The text is the summary followed by " #label" for each label. For example,
                // summary "Hi" with labels ["a","b"] gives "Hi #a #b". With an empty summary and
                // label "x" it gives " #x", leading space included.
                var contentStr = item?.item?.summary.orEmpty()
                item?.item?.labels?.forEach {
                    contentStr += " #$it"
                }
                // The text is empty only when the summary is null or empty and there are no
                // labels. GONE then collapses the view, so no blank gap is left.
                if(contentStr.isEmpty()){
                    holder.binding.tvContent.visibility = View.GONE
                }else{
                    holder.binding.tvContent.visibility = View.VISIBLE
                    holder.binding.tvContent.text = contentStr
                }
                // setData is called only when the entry carries a non-null bean.
                item?.item?.let { holder.binding.videoView.setData(it) }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VideoVH {
                val binding = ItemVideoSearchResultPlayerBinding.inflate(LayoutInflater.from(context), parent, false)
                return VideoVH(binding)
            }
        }).addItemType(ItemEntity.TYPE_OPERATE, object :BaseMultiItemAdapter.OnMultiItemAdapterListener<ItemEntity,OperateVH>{
            override fun onBind(holder: OperateVH, position: Int, item: ItemEntity?) {
                // A null flag counts as unselected. The icon and the text get the same flag so
                // that their selector states stay in step.
                holder.binding.ivThumbUp.isSelected = item?.item?.thumbUp ?:false
                holder.binding.tvThumbUp.isSelected = item?.item?.thumbUp ?:false
                // This is plain let, not ?.let, so a null count also enters the block. Null or 0
                // shows the resource label, and any other count shows its number: 0 gives the
                // label and 12 gives "12".
                holder.binding.tvThumbUp.text = item?.item?.thumbUpCount.let {
                    if(it == null || it == 0){
                        holder.binding.tvThumbUp.context.getString(R.string.picture_like)
                    }else{
                        it.toString()
                    }
                }
                holder.binding.ivCollect.isSelected = item?.item?.collect ?:false
                holder.binding.tvCollect.isSelected = item?.item?.collect ?:false
                // Follows the same rule as the like count: a null or zero collect count falls back
                // to the label string.
                holder.binding.tvCollect.text =  item?.item?.collectCount.let {
                    if(it == null || it == 0){
                        holder.binding.tvCollect.context.getString(R.string.picture_collect)
                    }else{
                        it.toString()
                    }
                }

                // The comment row has only a text view, with no selected state, and uses the same
                // fallback as the like count.
                holder.binding.tvComment.text = item?.item?.commentCount.let {
                    if(it == null || it == 0){
                        holder.binding.tvComment.context.getString(R.string.picture_comment)
                    }else{
                        it.toString()
                    }
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): OperateVH {
                val binding = ItemVideoSearchResultOperateBinding.inflate(LayoutInflater.from(context), parent, false)
                return OperateVH(binding)
            }

        }).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    /**
     * Wraps a nullable VideoBean together with the row type it should render as. The row binders
     * read the bean through item?.item, so a null bean gives empty or default views.
     */
    data class ItemEntity(val item: VideoBean?, val itemType: Int) {
        companion object{
            const val TYPE_VIDEO = 0
            const val TYPE_OPERATE = 1
        }
    }
    class VideoVH(val binding:ItemVideoSearchResultPlayerBinding):RecyclerView.ViewHolder(binding.root){

    }
    class OperateVH(val binding:ItemVideoSearchResultOperateBinding):RecyclerView.ViewHolder(binding.root){

    }
}
