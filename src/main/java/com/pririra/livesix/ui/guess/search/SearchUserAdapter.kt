/*
 * Shows SearchUser nicknames in RecyclerView rows and reports a tap on a name as its row position
 * through onItemKeyWordClickListener. When both searchWord and the nickname are non-empty, the
 * name is set through setKeyWord with a color resource; otherwise it is set as plain text.
 */
package com.pririra.livesix.ui.guess.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemFameUserSearchBinding
import com.pririra.livesix.ui.guess.search.api.bean.SearchUser

class SearchUserAdapter : BaseQuickAdapter<SearchUser, SearchUserAdapter.VH>() {

    /**
     * Read only at bind time, so a change shows once rows are rebound.
     */
    var searchWord: String = ""
    var onItemKeyWordClickListener: (Int) -> Unit = {}

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SearchUser?
    ) {
        // For example, an empty searchWord or a null nickName takes this plain-text branch.
        if (item?.nickName.isNullOrEmpty() || searchWord.isEmpty()) {
            holder.binding.tvName.setText(item?.nickName)
            holder.binding.tvName.setOnClickListener {
                onItemKeyWordClickListener(position)
            }
        } else {
            holder.binding.tvName.setKeyWord(
                item?.nickName,
                searchWord, R.color.color_D76E21
            ) {
                // Both setKeyWord's callback and the plain click listener report the same
                // position, captured when the row was bound.
                onItemKeyWordClickListener(position)
            }
            holder.binding.tvName.setOnClickListener {
                onItemKeyWordClickListener(position)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent = parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFameUserSearchBinding = ItemFameUserSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
