/*
 * Shows challenge winner records in a list: each row gets the winner's avatar, nickname, bet name,
 * start issue, target and current record, plus a bonus line only when a bonus exists. VH inflates
 * the row binding, and onBindViewHolder fills it.
 */
package com.pririra.livesix.ui.guess.challenges.getrecords

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGetRecordBinding
import com.pririra.livesix.ui.guess.api.bean.BetChallengeWinnerPageResponseBean

class GetRecordsAdapter :
    BaseQuickAdapter<BetChallengeWinnerPageResponseBean.WinnerBean, GetRecordsAdapter.VH>() {

    /**
     * A null item leaves the text fields null and hides the bonus line.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: BetChallengeWinnerPageResponseBean.WinnerBean?
    ) {
        holder.binding.run {
            ivAvatar.setNetImage(
                url = item?.userAvatar,
                isCircle = true,
                placeholder = R.drawable.ic_avatar_placeholder,
                errorHolder = R.drawable.ic_avatar_placeholder,
            )
            tvNickname.text = item?.userNickname
            tvBetName.text = item?.betTypeName
            tvStartIssue.text = item?.startIssue
            tvTarget.text = item?.target
            tvCurrent.text = item?.currentRecord

            // This check is also true when item is null, so the row never formats a missing bonus.
            if (item?.bonus.isNullOrEmpty()) {
                llBonus.visibility = View.GONE
            } else {
                llBonus.visibility = View.VISIBLE
                tvBonus.text =
                    context.getString(R.string.get_yuan, item?.bonus)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // The passed context is not used; VH inflates from the parent's context.
        return VH(parent)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGetRecordBinding = ItemGetRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
