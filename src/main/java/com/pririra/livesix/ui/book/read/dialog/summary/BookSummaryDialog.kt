/*
 * Shows a non-draggable bottom sheet holding a block of text, colored by the reader's current
 * color theme. The instance factory puts the text into the fragment arguments, and the lazy
 * content property reads it back. onViewCreated wires the close icon, fills the text and applies
 * the theme once. Later theme changes reach the sheet only when a caller invokes updateColorTheme.
 */
package com.pririra.livesix.ui.book.read.dialog.summary

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.databinding.DialogBookSummaryBinding
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.ui.book.read.theme.IColorTheme

class BookSummaryDialog : BaseBottomSheetDialogFragment<DialogBookSummaryBinding>(), IColorTheme {
    /**
     * Missing arguments give an empty string, and lazy reads the bundle only on first access.
     */
    private val content by lazy { arguments?.getString(KEY_CONTENT) ?: "" }

    init {
        // Dragging is turned off, so the sheet cannot be swiped down, and the close icon dismisses
        // it.
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvContent.text = content
        updateColorTheme(BookColorThemeManager.getTheme())
    }

    override fun updateColorTheme(theme: BookColorTheme) {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException for an unparsable string, so every
            // summary color field in the theme must hold a valid color string.
            root.setCardBackgroundColor(Color.parseColor(theme.summaryDialogBackgroundColor))
            tvTitle.setTextColor(Color.parseColor(theme.summaryDialogTitleTextColor))
            ivClose.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.summaryDialogCloseColor))
            line.setBackgroundColor(Color.parseColor(theme.summaryDialogDividingLineColor))
            tvContent.setTextColor(Color.parseColor(theme.summaryDialogContentTextColor))
        }
    }

    companion object {
        private const val KEY_CONTENT = "KEY_CONTENT"

        /**
         * The text is kept in arguments rather than a field, so it survives fragment recreation.
         */
        fun instance(content: String): BookSummaryDialog {
            return BookSummaryDialog().apply {
                arguments = bundleOf(KEY_CONTENT to content)
            }
        }
    }
}
