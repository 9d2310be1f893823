/*
 * Lists backup domain strings in a RecyclerView, one row per string, each with a copy button for
 * that row's text. VH inflates the row layout, and onBindViewHolder fills it each time a row is
 * bound or recycled.
 */
package com.pririra.livesix.ui.main.permanent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.pririra.livesix.databinding.ItemBackupDomainBinding

class BackupDomainAdapter :
    BaseQuickAdapter<String, BackupDomainAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.tvBackupDomain.text = item
        // A null or empty entry still gets a row, just without a copy button.
        holder.binding.tvCopyBackupDomain.visibility = if (item.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The listener is reset on every bind, so a recycled row copies its current item.
        holder.binding.tvCopyBackupDomain.setOnClickListener {
            context.copyTextToClipboard(item ?: return@setOnClickListener)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBackupDomainBinding = ItemBackupDomainBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
