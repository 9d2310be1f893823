/*
 * Bottom sheet that passes the chosen sort to onSortTypeChoose, true from tvSortUpdateTime and
 * false from tvSortReadTime, then dismisses; the close icon dismisses without calling it.
 */
package com.pririra.livesix.ui.book.bookshelf.bookshelf

import android.os.Bundle
import android.view.View
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogBookshelfSortBinding

class BookshelfSortDialog : BaseBottomSheetDialogFragment<DialogBookshelfSortBinding>() {

    companion object {
        fun instance(): BookshelfSortDialog {
            return BookshelfSortDialog()
        }
    }

    /**
     * Defaults to a no-op, so a choice made before the caller assigns it is silently dropped.
     */
    var onSortTypeChoose: ((Boolean) -> Unit) = {}

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvSortUpdateTime.setOnClickListener {
            onSortTypeChoose.invoke(true)
            dismiss()
        }
        binding.tvSortReadTime.setOnClickListener {
            onSortTypeChoose.invoke(false)
            dismiss()
        }
    }
}
