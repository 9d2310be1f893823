/*
 * Shows a list of comments in a RecyclerView, filling each row with a comment's avatar, nickname,
 * text, time, like state and up to nine picture thumbnails. onCreateViewHolder inflates one
 * ItemCommentBinding per holder, and onBindViewHolder fills it from the item at that position.
 * Click listeners registered at construction turn taps on the nine picture views into onImageClick
 * calls. Callers assign onImageClick to react to those taps; until then it does nothing.
 */
package com.pririra.livesix.ui.gallery.detail.comment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.ext.getFormatDateForComment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemCommentBinding
import com.pririra.livesix.ui.gallery.api.bean.CommentListResponseBean

class CommentAdapter :
    BaseQuickAdapter<CommentListResponseBean.Comment, CommentAdapter.VH>() {

    /**
     * Receives the adapter position of the tapped comment and the picture slot number from 0 to 8.
     * The default no-op lambda lets the adapter run before a caller assigns it.
     */
    var onImageClick: (position: Int, imageIndex: Int) -> Unit = { _, _ -> }

    init {
        // Each picture view has its own listener that passes a fixed slot number. The only guard
        // is that the comment has at least one picture; the slot is not compared with the list
        // size here.
        addOnItemChildClickListener(R.id.ivImage0) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 0)
            }
        }

        addOnItemChildClickListener(R.id.ivImage1) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 1)
            }
        }

        addOnItemChildClickListener(R.id.ivImage2) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 2)
            }
        }

        addOnItemChildClickListener(R.id.ivImage3) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 3)
            }
        }

        addOnItemChildClickListener(R.id.ivImage4) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 4)
            }
        }

        addOnItemChildClickListener(R.id.ivImage5) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 5)
            }
        }

        addOnItemChildClickListener(R.id.ivImage6) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 6)
            }
        }

        addOnItemChildClickListener(R.id.ivImage7) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 7)
            }
        }

        addOnItemChildClickListener(R.id.ivImage8) { _, _, position ->
            val imageUrls = items[position].picInfoList
            if (!imageUrls.isNullOrEmpty()) {
                onImageClick(position, 8)
            }
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CommentListResponseBean.Comment?
    ) {
        holder.binding.apply {
            // Uses the thumbnail url when it is non-null and non-empty, and otherwise falls back
            // to the full avatar field, which may itself be null. The placeholder covers both
            // loading and failure.
            ivAvatar.setNetImage(
                url = if (!item?.avatarThumb?.url.isNullOrEmpty()) item?.avatarThumb?.url else item?.avatar,
                isCircle = true,
                placeholder = R.drawable.ic_avatar_placeholder,
                errorHolder = R.drawable.ic_avatar_placeholder
            )
            tvNickname.text = item?.nickname

            // Admin comments get a red nickname. Every other case, including a null item, sets the
            // dark grey, so a recycled row does not keep the red colour.
            if (item?.isAdminComment() == true) {
                tvNickname.setTextColor(Color.parseColor("#CF2A2A"))
            } else {
                tvNickname.setTextColor(Color.parseColor("#4B4B55"))
            }
            tvComment.text = item?.content

            // A null createTime gives an empty string, which overwrites the previous row's time
            // instead of leaving it in place.
            val time = item?.createTime?.let {
                it.getFormatDateForComment(context)
            } ?: ""
            tvTime.text = time

            // Only a thumbUp value equal to 1 counts as liked; any other value, or a null item, is
            // unliked. The selected flag then picks the count colour below.
            ivLike.isSelected = item?.thumbUp == 1

            if (ivLike.isSelected) {
                tvLikeCount.setTextColor(ContextCompat.getColor(context, R.color.color_E3A009))
            } else {
                tvLikeCount.setTextColor(ContextCompat.getColor(context, R.color.color_878796))
            }

            // A zero or missing count shows the thumbUp string label instead of the digit, so 0
            // shows the label and 12 shows "12".
            val likeCount = item?.thumbUpCount ?: 0
            if (likeCount == 0) {
                tvLikeCount.setText(R.string.thumbUp)
            } else {
                tvLikeCount.text = likeCount.toString()
            }

            val imageUrls = item?.picInfoList
            if (!imageUrls.isNullOrEmpty()) {

                imageLine0.visibility = View.VISIBLE
                imageLine1.visibility = View.GONE
                imageLine2.visibility = View.GONE

                ivImage0.setNetImage(
                    url = imageUrls[0].url,
                    roundedCorner = 4f,
                )

                if (imageUrls.size > 1) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.GONE
                    imageLine2.visibility = View.GONE

                    ivImage1.setNetImage(
                        url = imageUrls[1].url,
                        roundedCorner = 4f
                    )
                } else {
                    // When slots 1 and 2 are unused, they are loaded with a null url and no
                    // placeholder, so a reused row does not show a previous comment's pictures
                    // there.
                    ivImage1.setNetImage(url = null, roundedCorner = 4f, placeholder = null, errorHolder = null)
                }

                if (imageUrls.size > 2) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.GONE
                    imageLine2.visibility = View.GONE

                    ivImage2.setNetImage(
                        url = imageUrls[2].url,
                        roundedCorner = 4f
                    )
                } else {
                    ivImage2.setNetImage(url = null, roundedCorner = 4f, placeholder = null, errorHolder = null)
                }

                // Slots 3 to 8 are written only when a picture exists for them. Only indices 0 to
                // 8 are read, so lists longer than nine show just the first nine urls.
                if (imageUrls.size > 3) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.VISIBLE
                    imageLine2.visibility = View.GONE

                    ivImage3.setNetImage(
                        url = imageUrls[3].url,
                        roundedCorner = 4f
                    )
                }

                if (imageUrls.size > 4) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.VISIBLE
                    imageLine2.visibility = View.GONE

                    ivImage4.setNetImage(
                        url = imageUrls[4].url,
                        roundedCorner = 4f
                    )
                }

                if (imageUrls.size > 5) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.VISIBLE
                    imageLine2.visibility = View.GONE

                    ivImage5.setNetImage(
                        url = imageUrls[5].url,
                        roundedCorner = 4f
                    )
                }

                if (imageUrls.size > 6) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.VISIBLE
                    imageLine2.visibility = View.VISIBLE

                    ivImage6.setNetImage(
                        url = imageUrls[6].url,
                        roundedCorner = 4f
                    )
                }

                if (imageUrls.size > 7) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.VISIBLE
                    imageLine2.visibility = View.VISIBLE

                    ivImage7.setNetImage(
                        url = imageUrls[7].url,
                        roundedCorner = 4f
                    )
                }

                if (imageUrls.size > 8) {
                    imageLine0.visibility = View.VISIBLE
                    imageLine1.visibility = View.VISIBLE
                    imageLine2.visibility = View.VISIBLE

                    ivImage8.setNetImage(
                        url = imageUrls[8].url,
                        roundedCorner = 4f
                    )
                }


            } else {
                // A null or empty picture list hides all three lines.
                imageLine0.visibility = View.GONE
                imageLine1.visibility = View.GONE
                imageLine2.visibility = View.GONE
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // The context argument is not used; VH inflates from the parent's own context.
        return VH(parent)
    }

    /**
     * Inflating with attachToRoot set to false leaves attaching the row to RecyclerView, while the
     * parent still supplies the layout params. The binding is kept on the holder so
     * onBindViewHolder can reach the row's views directly.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCommentBinding = ItemCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
