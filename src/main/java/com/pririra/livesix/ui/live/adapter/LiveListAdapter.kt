/*
 * Binds a list of live-stream entries into RecyclerView rows that use two layouts: an optional
 * full-width header and regular cover cards. The view-type callback picks the header only for
 * position 0, and only when that entry has an open result, so every other entry becomes a card,
 * including a first entry without one. A header row hands the whole entry and the adapter's
 * regionType to a custom content view. A card row sets the cover image, private badge, name,
 * popularity and live-status widgets itself, and both holders inflate their own binding from the
 * parent they receive.
 */
package com.pririra.livesix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemLiveList1Binding
import com.pririra.livesix.databinding.ItemLiveListHeadBinding
import com.pririra.livesix.ui.live.api.bean.LiveListResponseBean

/**
 * regionType is fixed at construction and is forwarded unchanged on every header bind; the adapter
 * does not read it anywhere else.
 */
class LiveListAdapter(
    val regionType: Int,
) : BaseMultiItemAdapter<LiveListResponseBean.LiveBean>() {
    init {
        // Type 1 is the header registered here; the number must match what onItemViewType returns
        // for position 0.
        addItemType(
            1,
            object :
                OnMultiItemAdapterListener<LiveListResponseBean.LiveBean, HeaderVH> {
                override fun onBind(
                    holder: HeaderVH,
                    position: Int,
                    item: LiveListResponseBean.LiveBean?
                ) {
                    // A null item leaves the holder showing whatever it was last bound to.
                    if (null != item) {
                        Logger.d("LiveListAdapter", "onBind 1")
                        holder.binding.liveMarkSixResultContentView.setContent(regionType, item)
                    }
                }

                // The inflated item root serves as the parent for the holder's own binding
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderVH = HeaderVH(
                    ItemLiveListHeadBinding.inflate(LayoutInflater.from(context), parent, false).root
                )

                // Returning true makes the header stretch across every column when the list uses a
                // grid or staggered layout.
                override fun isFullSpanItem(itemType: Int): Boolean = true

            }
        ).addItemType(0,
                object :
                    OnMultiItemAdapterListener<LiveListResponseBean.LiveBean, VH> {
                    override fun onBind(
                        holder: VH,
                        position: Int,
                        item: LiveListResponseBean.LiveBean?
                    ) {
                        if (null != item) {
                            Logger.d("LiveListAdapter", "onBind 0")
                            val binding = holder.binding
                            // Only the top corners are rounded, and the same drawable fills both
                            // the loading state and the failed state.
                            binding.ivLiveCover.setNetImage(
                                item.cover,
                                roundedCornerLT = 8f,
                                roundedCornerRT = 8f,
                                placeholder = R.drawable.empty_large,
                                errorHolder = R.drawable.empty_large,
                            )
                            // Comparing to true treats a null privately flag as not private.
                            binding.tvPrivate.visibility =
                                if (item.privately == true) View.VISIBLE else View.GONE
                            binding.tvLiveName.text = item.liveName
                            // The mask, icon and count are shown or hidden together, and both
                            // branches set them because a recycled holder keeps the visibility of
                            // the row it showed before.
                            if (!item.popularityValueStr.isNullOrEmpty()) {
                                binding.ivLiveCoverMask.visibility = View.VISIBLE
                                binding.ivHot.visibility = View.VISIBLE
                                binding.tvHot.visibility = View.VISIBLE
                                binding.tvHot.text = item.popularityValueStr.toString()
                            } else {
                                binding.ivLiveCoverMask.visibility = View.GONE
                                binding.ivHot.visibility = View.GONE
                                binding.tvHot.visibility = View.GONE
                            }
                            // Each known status sets the container visibility, the animation and
                            // the label explicitly. For example, a LIVING row shows and plays the
                            // lottie view, and a NOT_START row reusing that holder hides and
                            // pauses it.
                            when(item.liveStatus) {
                                LiveListResponseBean.LiveBean.LIVE_STATUS_NOT_START -> {
                                    binding.clLiveStatus.visibility = View.VISIBLE
                                    binding.lottieLiving.visibility = View.GONE
                                    binding.lottieLiving.pauseAnimation()
                                    // context here is the adapter's own property, not a parameter
                                    // of onBind.
                                    binding.tvLiveStatus.text = context.getString(com.pririra.livesix.R.string.live_not_start)
                                }
                                LiveListResponseBean.LiveBean.LIVE_STATUS_LIVING -> {
                                    binding.clLiveStatus.visibility = View.VISIBLE
                                    binding.lottieLiving.visibility = View.VISIBLE
                                    binding.lottieLiving.playAnimation()
                                    binding.tvLiveStatus.text = context.getString(com.pririra.livesix.R.string.living)
                                }
                                LiveListResponseBean.LiveBean.LIVE_STATUS_END -> {
                                    binding.clLiveStatus.visibility = View.VISIBLE
                                    binding.lottieLiving.visibility = View.GONE
                                    binding.lottieLiving.pauseAnimation()
                                    binding.tvLiveStatus.text = context.getString(com.pririra.livesix.R.string.live_end)
                                }
                                else -> {
                                    binding.clLiveStatus.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // The inflated item root serves as the parent for the holder's own binding
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): VH = VH(
                        ItemLiveList1Binding.inflate(LayoutInflater.from(context), parent, false).root
                    )

                    // Cards occupy a single span, so in a grid several sit side by side below the
                    // header.
                    override fun isFullSpanItem(itemType: Int) = false

                }
            )
            .onItemViewType { position, list ->
                if (position == 0 && list[position].openResult != null) {
                    return@onItemViewType 1
                }
                return@onItemViewType 0
            }
    }

    /**
     * Holder for card rows; when no binding is passed, it inflates one from the given parent
     * without attaching it, and that binding's root becomes itemView.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemLiveList1Binding =
            ItemLiveList1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Header counterpart of VH, built the same way around the head layout.
     */
    class HeaderVH(
        parent: ViewGroup,
        val binding: ItemLiveListHeadBinding =
            ItemLiveListHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
