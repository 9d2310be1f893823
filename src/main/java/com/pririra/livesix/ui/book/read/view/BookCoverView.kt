/*
 * Book cover header for the reader. It shows a NovelDetailResponseBean's cover, title, author,
 * score, category, chapter count, finish state, summary and shelf state, and it forwards taps to
 * lambda properties that its owner assigns. Colors come from BookColorThemeManager's current theme
 * at construction and can be reapplied through updateColorTheme. setData fills the views and the
 * shelf state, and updateCollectState can later change that state alone.
 */
package com.pririra.livesix.ui.book.read.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutBookCoverBinding
import com.pririra.livesix.ui.book.api.bean.NovelDetailResponseBean
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.ui.book.read.theme.IColorTheme

class BookCoverView : LinearLayout, IColorTheme {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Declared before the init block, so it is inflated into this layout before init touches its
     * views. Kotlin runs property initializers and init blocks in declaration order.
     */
    private val binding: LayoutBookCoverBinding =
        LayoutBookCoverBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Callbacks default to no-ops, so taps before the owner assigns them do nothing.
     */
    var onStartReadClick: () -> Unit = {}

    var onBackClick: () -> Unit = {}

    /**
     * Receives true when the book is already on the shelf, read from the icon's selected state.
     */
    var onAddBookshelfClick: (isCancelCollect: Boolean) -> Unit = {}

    var onShowSummaryDialog: (summary: String) -> Unit = {}

    var onShowRatingDialog: (data: NovelDetailResponseBean) -> Unit = {}

    init {
        orientation = VERTICAL
        binding.clToolbar.let {
            // Pads the toolbar's top by the status bar height, so that its content sits below the
            // status bar.
            it.setPadding(
                it.paddingLeft,
                ImmersionBar.getStatusBarHeight(context),
                it.paddingRight,
                it.paddingBottom
            )
        }
        updateColorTheme(BookColorThemeManager.getTheme())
        binding.ivBack.setOnClickListener { onBackClick() }
        binding.llAddBookshelf.setOnClickListener {
            onAddBookshelfClick(binding.ivAddBookshelf.isSelected)
        }
        binding.tvRead.setOnClickListener { onStartReadClick() }
    }

    /**
     * Each color string goes through Color.parseColor, which throws IllegalArgumentException for a
     * string it cannot parse. Every theme field used here must therefore hold a valid color.
     */
    override fun updateColorTheme(theme: BookColorTheme) {
        binding.clToolbar.setBackgroundColor(Color.parseColor(theme.toolbarBackgroundColor))
        binding.ivBack.imageTintList =
            ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.tvAddBookshelf.setTextColor(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.ivAddBookshelf.imageTintList =
            ColorStateList.valueOf(Color.parseColor(theme.toolbarPrimaryTextColor))
        binding.content.setBackgroundColor(Color.parseColor(theme.readerBackgroundColor))
        binding.tvName.setTextColor(Color.parseColor(theme.coverBookTitleTextColor))
        binding.tvAuthor.setTextColor(Color.parseColor(theme.coverBookAuthorTextColor))
        binding.llInfo.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(theme.coverBookInfoBackgroundColor))
        binding.tvScore.setTextColor(Color.parseColor(theme.coverScoreTextColor))
        binding.tvScoreButton.setTextColor(Color.parseColor(theme.coverScoreButtonTextColor))
        binding.tvScoreButton.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(theme.coverScoreButtonBackgroundColor))
        binding.tvType.setTextColor(Color.parseColor(theme.coverBookTypeTextColor))
        binding.tvChapter.setTextColor(Color.parseColor(theme.coverBookChapterTextColor))
        binding.tvSchedule.setTextColor(Color.parseColor(theme.coverBookChapterUpdateTextColor))
        binding.tvSummary.setTextColor(Color.parseColor(theme.coverSummaryTextColor))
        binding.tvSummary.setEllipsizedTextColor(Color.parseColor(theme.coverSummaryMoreTextColor))
        binding.tvRead.setTextColor(Color.parseColor(theme.coverReadButtonTextColor))
        binding.tvRead.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(theme.coverReadButtonBackgroundColor))
    }

    fun setData(data: NovelDetailResponseBean) {
        // The placeholder follows whether the currently saved theme is dark.
        binding.ivCover.setNetImage(
            url = data.cover,
            placeholder = if (BookColorThemeManager.getTheme().isDarkTheme) R.drawable.icon_placeholder_dark_book_item else R.drawable.icon_placeholder_light_book_item,
            errorHolder = R.drawable.icon_error_dark_book_item
        )
        binding.tvName.text = data.name
        binding.tvAuthor.text = data.author
        // For example, a score of 8.5 is shown as "8.5" followed by the book_score text. A null or
        // empty score shows a single space.
        binding.tvScore.text =
            if (data.score.isNullOrEmpty()) " " else "${data.score}${context.getString(R.string.book_score)}"
        // Rebound on each setData call, so the rating dialog receives the latest data.
        binding.tvScoreButton.setOnClickListener { onShowRatingDialog(data) }
        binding.tvType.text = data.categoryName
        // For example, a chapterCount of 120 shows "120" followed by the chapter string.
        binding.tvChapter.text = "${data.chapterCount}${context.getString(R.string.chapter)}"
        // Only isFinish == 1 counts as finished; any other value shows the not-finished text.
        binding.tvSchedule.text =
            if (data.isFinish == 1) context.getString(R.string.book_finish) else context.getString(
                R.string.book_not_finish
            )
        binding.tvSummary.text = data.summary
        // The popup callback forwards the text it receives as a String.
        binding.tvSummary.setOnShowPopup { onShowSummaryDialog(it.toString()) }
        // Only collectStatus == 1 counts as collected.
        updateCollectState(data.collectStatus == 1)
    }

    /**
     * The selected state drives the shelf icon and is what the shelf tap later reports. The label
     * is hidden while the book is collected.
     */
    fun updateCollectState(isCollected: Boolean) {
        binding.ivAddBookshelf.isSelected = isCollected
        binding.tvAddBookshelf.visibility = if (isCollected) GONE else VISIBLE
    }


}
