/*
 * A bottom-sheet dialog that shows a book's cover, name and author and lets the user rate it on a
 * rating bar, coloured from the reader colour theme. It is built through instance, which stores
 * the bean in the arguments. onViewCreated reads the bean back lazily and closes the dialog when
 * the bean is missing or not a NovelDetailResponseBean. Confirming passes the book id and score to
 * onRatingSubmit, then dismisses the dialog.
 */
package com.pririra.livesix.ui.book.read.dialog.rating

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogBookScoreBinding
import com.pririra.livesix.ui.book.api.bean.NovelDetailResponseBean
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.ui.book.read.theme.IColorTheme

import java.io.Serializable

class BookRatingDialog :
    BaseBottomSheetDialogFragment<DialogBookScoreBinding>(),
    IColorTheme {

    /**
     * The caller sets this before the user confirms, and the default does nothing. It is skipped
     * when the book id is null.
     */
    var onRatingSubmit: (bookId: Long, scoreResult: Int) -> Unit = { _, _ -> }
    private val bean: Serializable? by lazy { arguments?.getSerializable(KEY_BEAN) }

    /**
     * Starts at 10 to match the score text shown first. Each rating change sets it to twice the
     * bar value, truncated: 3.5 gives 7 and 2.25 gives 4.
     */
    private var ratingScore: Int = 10

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            (bean as? NovelDetailResponseBean)?.apply {
                id?.also {
                    onRatingSubmit.invoke(it, ratingScore)
                }
            }
            dismiss()
        }
        val colorTheme = BookColorThemeManager.getTheme()
        updateColorTheme(colorTheme)
        (bean as? NovelDetailResponseBean)?.apply {
            binding.ivCover.setNetImage(
                cover,
                placeholder = if (colorTheme.isDarkTheme)
                    R.drawable.icon_placeholder_dark_book_item else
                    R.drawable.icon_placeholder_light_book_item,
                errorHolder = R.drawable.icon_error_dark_book_item
            )
            binding.tvName.text = name
            binding.tvAuthor.text = author
            // Shows the starting score of 10 before the user touches the bar. It uses a fixed 10
            // and does not read ratingScore.
            binding.tvScore.text = getString(R.string.your_score, 10)
            binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
                ratingScore = (rating * 2).toInt()
                binding.tvScore.text = getString(R.string.your_score, ratingScore)
            }
        } ?: run { dismiss() }
    }

    /**
     * Applies the given theme to the card, close icon, divider, score text, both buttons and the
     * rating bar drawables. onViewCreated calls it once with the current theme.
     */
    override fun updateColorTheme(theme: BookColorTheme) {
        binding.root.setCardBackgroundColor(Color.parseColor(theme.scoreDialogBackgroundColor))
        binding.ivClose.imageTintList = ColorStateList.valueOf(
            Color.parseColor(theme.scoreDialogCloseColor)
        )
        binding.line.setBackgroundColor(Color.parseColor(theme.scoreDialogDividingLineColor))
        binding.tvScore.setTextColor(Color.parseColor(theme.scoreDialogScoreTextColor))
        binding.tvCancel.setTextColor(Color.parseColor(theme.scoreDialogCancelButtonTextColor))
        binding.tvCancel.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(theme.scoreDialogCancelButtonBackgroundColor)
        )
        binding.tvOk.setTextColor(Color.parseColor(theme.scoreDialogCancelButtonTextColor))
        binding.tvOk.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(theme.scoreDialogConfirmButtonBackgroundColor)
        )
        binding.ratingBar.setEmptyDrawableRes(theme.scoreDialogRatingBarBackgroundDrawableId)
        binding.ratingBar.setFilledDrawableRes(theme.scoreDialogRatingBarProgressDrawableId)
    }

    companion object {
        private const val KEY_BEAN = "KEY_BEAN"
        /**
         * Passes the bean through the arguments bundle, which the lazy bean property reads.
         */
        fun instance(bean: NovelDetailResponseBean): BookRatingDialog {
            val dialog = BookRatingDialog()
            dialog.arguments = bundleOf(KEY_BEAN to bean)
            return dialog
        }
    }

}
