/*
 * Full-size reader overlay that shows a loading indicator, a retry prompt or an empty prompt, or
 * hides itself. Each show or hide method sets the overlay's own visibility and both child views
 * together. Afterwards only one of loading and retry is visible, or neither. Colors come from
 * BookColorThemeManager at construction and can be reapplied later through updateColorTheme.
 */
package com.pririra.livesix.ui.book.read.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.f.l.y.base.ui.RetryView
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutBookReadStateBinding
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.ui.book.read.theme.IColorTheme

class BookStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IColorTheme {
    /**
     * Inflated with this view as the parent, so the layout's views are placed inside this
     * FrameLayout during construction.
     */
    private var binding = LayoutBookReadStateBinding.inflate(LayoutInflater.from(context), this)
    var onRootClick: () -> Unit = {}

    init {
        // Applies the current theme immediately, so the overlay is colored before any later theme
        // update arrives.
        updateColorTheme(BookColorThemeManager.getTheme())
        binding.root.setOnClickListener {
            onRootClick()
        }
    }

    override fun updateColorTheme(theme: BookColorTheme) {
        // readerBackgroundColor must be a string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise parseColor throws IllegalArgumentException.
        binding.root.setBackgroundColor(Color.parseColor(theme.readerBackgroundColor))
        if (theme.isDarkTheme) {
            binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
            binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        } else {
            binding.retryView.setImage(com.f.l.y.base.R.mipmap.data_placeholder_empty_180x106)
            binding.retryView.setTitleTextColor(Color.parseColor("#878796"))
        }
    }

    /**
     * True only after showLoading and before a later showError, showEmpty or hide, because each of
     * those clears the loading view.
     */
    val isLoadingState: Boolean
        get() = binding.loading.isVisible

    fun showLoading() {
        isVisible = true
        binding.loading.isVisible = true
        binding.retryView.isVisible = false
    }

    fun showError(onRetryClick: () -> Unit) {
        isVisible = true
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Each call replaces the retry button listener, so only the most recent onRetryClick runs.
        binding.retryView.setOnClickRetryButtonListener {
            onRetryClick()
        }
    }

    fun showEmpty() {
        isVisible = true
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
    }

    fun hide() {
        isVisible = false
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
    }
}
