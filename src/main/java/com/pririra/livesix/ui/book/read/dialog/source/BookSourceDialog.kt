/*
 * Shows a themed side dialog that lists the sources for one book and hands the chosen source back
 * to the caller. The factory stores the book id and the current source id in the arguments.
 * onViewCreated applies the reader color theme, wires up close, pull-to-refresh and the list, then
 * asks the view model for sources unless the book id is missing. Each load result switches between
 * the loading, error, empty and content views. Tapping a row calls onSourceItemClick and then
 * dismisses the dialog.
 */
package com.pririra.livesix.ui.book.read.dialog.source

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogBookSourceBinding
import com.pririra.livesix.ui.book.api.bean.BookSourceBean
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.ui.book.read.theme.IColorTheme

class BookSourceDialog : BaseDialogFragment<DialogBookSourceBinding>(), IColorTheme {
    companion object {
        private const val KEY_BOOK_ID = "KEY_BOOK_ID"
        private const val KEY_SOURCE_ID = "KEY_SOURCE_ID"

        /**
         * Both ids go into the arguments bundle, even when null, so they survive fragment
         * recreation and are read back lazily below.
         */
        fun instance(bookId: Long?, sourceId: Long?) = BookSourceDialog().apply {
            arguments = bundleOf(
                Pair(KEY_BOOK_ID, bookId),
                Pair(KEY_SOURCE_ID, sourceId)
            )
        }
    }

    private val bookId: Long? by lazy {
        // The safe cast keeps an absent or null book id as null, which onViewCreated uses to bail
        // out.
        arguments?.get(KEY_BOOK_ID) as? Long
    }
    private val sourceId: Long? by lazy {
        // Bundle.getLong returns 0 when the value is absent or null, so a missing source id is
        // compared as 0 when rows are marked selected.
        arguments?.getLong(KEY_SOURCE_ID)
    }

    private val viewModel: BookSourceViewModel by viewModels()

    override fun widthParams(): Float = 0.8f

    override fun heightParams(): Float = -1f

    override fun backgroundDrawableResource(): Int = R.color.transparent

    /**
     * Set by the caller before showing. The default does nothing, so a selection is simply dropped
     * if this is never assigned.
     */
    var onSourceItemClick: (BookSourceBean) -> Unit = {}

    private val adapter = BookSourceAdapter().also {
        // Reads the tapped bean from the adapter's current items, reports it, and then closes, so
        // at most one selection is delivered per dialog.
        it.setOnItemClickListener { _, _, position ->
            val bean = it.items[position]
            onSourceItemClick(bean)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorTheme = BookColorThemeManager.getTheme()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(!colorTheme.isDarkTheme)
            init()
        }

        updateColorTheme(colorTheme)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.smartRefreshLayout.setOnRefreshListener { getSourceList() }
        binding.list.itemAnimator = null
        binding.list.adapter = adapter

        // The listeners are attached before this check, but with no book id nothing is requested
        // and the dialog closes at once.
        if (bookId == null) {
            dismiss()
            return
        }

        getSourceList()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Anchors the dialog window to the start edge so the list slides in from the side
            // instead of sitting centered.
            it.setGravity(Gravity.START)
        }
    }

    private fun getSourceList() {
        // Each call subscribes a new observer to the LiveData returned for this request, with the
        // fragment as lifecycle owner.
        viewModel.bookSource(bookId).observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(result.message)
                    showError()
                    binding.smartRefreshLayout.finishRefresh()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    val data = result.data
                    // Only BookSourceBean entries are kept. For example, with sourceId 7 and
                    // entries with source ids 3 and 7, only the second is marked selected.
                    if (data is List<*>) {
                        // Keep only source entries and mark the one currently in use
                        val list = ArrayList<BookSourceBean>()
                        data.forEach {
                            if (it is BookSourceBean) {
                                it._isSelected = sourceId == it.sourceId
                                list.add(it)
                            }
                        }
                        if (list.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            adapter.submitList(list)
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the current list stays visible under the refresh indicator
        // instead of being swapped for the full-screen loader.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button restarts the same load, so an error view can recover without reopening
        // the dialog.
        binding.retryView.setOnClickRetryButtonListener { getSourceList() }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible here, unlike in showError, so the user can still pull
        // to reload from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    override fun updateColorTheme(theme: BookColorTheme) {
        // Color.parseColor throws on a malformed string, so every theme color field must hold a
        // valid color string.
        binding.root.setBackgroundColor(Color.parseColor(theme.sourceListBackgroundColor))
        binding.tvTitle.setTextColor(Color.parseColor(theme.sourceListTitleTextColor))
        binding.ivClose.imageTintList = ColorStateList.valueOf(Color.parseColor(theme.sourceListCloseColor))
        binding.tvDes.setBackgroundColor(Color.parseColor(theme.sourceListDesBackgroundColor))
        binding.tvDes.setTextColor(Color.parseColor(theme.sourceListDesTextColor))
        if (theme.isDarkTheme) {
            binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
            binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        } else {
            binding.retryView.setImage(com.f.l.y.base.R.mipmap.data_placeholder_empty_180x106)
            binding.retryView.setTitleTextColor(Color.parseColor("#878796"))
        }
        // Forces existing rows to rebind so they are redrawn after the theme change.
        binding.list.adapter?.notifyDataSetChanged()
    }
}
