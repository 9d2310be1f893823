/*
 * Shows a side dialog with a book's cover, title, author and paged chapter list, and lets the
 * reader jump to a chapter or flip the sort order. The book bean and ids come in through the
 * arguments built by instance. onViewCreated applies the theme and wires the listeners, then loads
 * the first page only when the bean is a NovelDetailResponseBean, and otherwise dismisses.
 * getChapterList feeds each page through setListData and switches between the loading, error,
 * empty and content states. The sort order is read from and written to SPF.chapterSort, so it is
 * shared with every other reader of that setting.
 */
package com.pririra.livesix.ui.book.read.dialog.chapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogBookChapterBinding
import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelDetailResponseBean
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.ui.book.read.theme.IColorTheme
import java.io.Serializable

/**
 *
 * 章节对话框
 *
 */
class BookChapterDialog : BaseDialogFragment<DialogBookChapterBinding>(), IColorTheme {

    /**
     * Read lazily from the arguments, so it must not be touched before arguments are set by
     * instance.
     */
    private val bean: Serializable? by lazy {
        arguments?.getSerializable(KEY_BEAN)
    }

    private val bookId: Long? by lazy {
        arguments?.getLong(KEY_BOOK_ID)
    }

    /**
     * The chapter currently being read: it decides which row is marked selected and where a
     * refreshed list scrolls to.
     */
    private val chapterId: Long? by lazy {
        arguments?.getLong(KEY_CHAPTER_ID)
    }

    private val viewModel: BookChapterViewModel by viewModels()

    /**
     * Called before the dialog dismisses itself when the title area is tapped.
     */
    var onTitleClick: () -> Unit = {}

    /**
     * Receives the tapped chapter. It is never called for the row that is already selected.
     */
    var onChapterItemClick: (ChapterListResponseBean.ChapterBean) -> Unit = {}

    /**
     * Marks each incoming item selected when its id equals chapterId. A refresh replaces the list,
     * and a load-more appends to it.
     */
    fun setListData(refresh: Boolean, list: List<ChapterListResponseBean.ChapterBean>) {
        list.forEach {
            // With no current chapter, every item is explicitly cleared so stale flags from an
            // earlier call do not survive.
            if (chapterId == null) {
                it._isSelected = false
                return@forEach
            }
            it._isSelected = chapterId == it.id
        }

        if (refresh) {
            adapter.submitList(list)
            // 默认展示当前选中的
            var index = -1
            // Finds the last position whose id matches chapterId. For example, if chapterId is 42
            // and that chapter sits at position 5, index becomes 5.
            adapter.items.forEachIndexed { position, item ->
                item.apply {
                    if (chapterId != null && id == chapterId) {
                        index = position
                    }
                }
            }
            if (index != -1) {
                val layoutManager = binding.list.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // An offset of 0 puts the current chapter at the top of the viewport instead
                    // of just scrolling it into view.
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
        } else {
            adapter.addAll(list)
        }
    }

    /**
     * Built when the fragment is constructed, so it exists before onViewCreated attaches it to the
     * list.
     */
    private val adapter: BookChapterAdapter = BookChapterAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val bean: ChapterListResponseBean.ChapterBean =
                items[position]
            // Tapping the chapter already being read does nothing and leaves the dialog open.
            if (bean._isSelected == true) {
                // 点击选中项
                return@setOnItemClickListener
            }
            onChapterItemClick(bean)
            dismiss()
        }
    }

    /**
     * Builds the info line from an optional chapter count plus the finish status. With a count of
     * 120 and isFinish equal to 1, the line is the all_chapter_num text for 120, a space, then
     * book_finish. A count of null or 0 leaves only the status.
     */
    fun updateInfo(chapterCount: Int?) {
        var info = ""
        if (chapterCount != null && chapterCount != 0) {
            info += getString(R.string.all_chapter_num, chapterCount)
            info += " "
        }
        // Any bean that is not a NovelDetailResponseBean is treated as unfinished.
        val finished =
            if (bean is NovelDetailResponseBean) (bean as NovelDetailResponseBean).isFinish == 1 else false
        info += if (finished) {
            getString(R.string.book_finish)
        } else {
            getString(R.string.book_not_finish)
        }
        binding.tvInfo.text = info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentColorTheme: BookColorTheme = BookColorThemeManager.getTheme()
        // Dark status-bar icons are used on light themes, so they stay readable against the panel.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(!currentColorTheme.isDarkTheme)
            init()
        }

        updateColorTheme(currentColorTheme)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.viewTitleClick.setOnClickListener {
            onTitleClick()
            dismiss()
        }

        // Sets the sort label before the first load, so the label matches the order that is
        // requested.
        updateSort()

        binding.smartRefreshLayout.setOnRefreshListener {
            getChapterList(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getChapterList(false)
        }
        binding.llSort.setOnClickListener {
            // Toggles between 0 and 1, with any value other than 0 becoming 0. The list then
            // reloads from the first page in the new order.
            if (SPF.chapterSort == 0) {
                SPF.chapterSort = 1
            } else {
                SPF.chapterSort = 0
            }
            updateSort()
            getChapterList(true)
        }

        // Clearing the animator makes submits and full rebinds redraw rows without change
        // animations.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter

        // Without a usable NovelDetailResponseBean there is nothing to show, so the dialog closes
        // at once and no request is made.
        if (bean != null) {
            val novelDetailResponseBean =
                bean as? NovelDetailResponseBean
            novelDetailResponseBean?.let {
                binding.tvTitle.text = it.name
                binding.tvAuthor.text = it.author
                updateInfo(it.chapterCount)
                // The placeholder follows the theme, but the error image is the dark variant in
                // both themes.
                val holderDrawableResId = when (currentColorTheme.isDarkTheme) {
                    true -> R.drawable.icon_placeholder_dark_book_item
                    false -> R.drawable.icon_placeholder_light_book_item
                }
                binding.ivCover.setNetImage(
                    it.cover,
                    placeholder = holderDrawableResId,
                    errorHolder = R.drawable.icon_error_dark_book_item
                )
                getChapterList(true)
            } ?: dismiss()
        } else {
            dismiss()
        }
    }

    /**
     * chapterSort 0 means descending, shown with the sort icon selected. Any other value means
     * ascending.
     */
    private fun updateSort() {
        if (SPF.chapterSort == 0) {
            binding.tvSort.setText(R.string.sort_desc)
            binding.ivSort.isSelected = true
        } else {
            binding.tvSort.setText(R.string.sort_asc)
            binding.ivSort.isSelected = false
        }
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun widthParams(): Float {
        return (0.80).toFloat()
    }

    override fun heightParams(): Float {
        return -1f
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the panel sits against the leading
        // edge of the screen.
        dialog?.window?.setGravity(Gravity.START)
    }

    companion object {

        private const val KEY_BEAN = "KEY_BEAN"

        private const val KEY_BOOK_ID = "KEY_BOOK_ID"

        private const val KEY_CHAPTER_ID = "KEY_CHAPTER_ID"

        fun instance(
            bean: NovelDetailResponseBean,
            bookId: Long?,
            chapterId: Long?
        ): BookChapterDialog {

            val fragment = BookChapterDialog()

            // The bean is stored as a Serializable so that it can be read back with
            // getSerializable.
            val args = bundleOf(
                KEY_BEAN to bean,
                KEY_BOOK_ID to bookId,
                KEY_CHAPTER_ID to chapterId
            )
            fragment.arguments = args
            return fragment
        }
    }

    private fun getChapterList(isRefresh: Boolean) {
        // The page size also decides whether more pages exist, as checked in the Success branch.
        val pageSize = 20
        // Each call observes a new LiveData with this fragment as the owner, so a repeated call
        // adds another observer for its own request.
        viewModel.chapterList(isRefresh, bookId, pageSize, SPF.chapterSort)
            .observe(this) { resultState ->
                when (resultState) {
                    is ResultState.Loading -> {
                        // Load-more shows its own footer, so the full-screen loading view is only
                        // for refreshes.
                        if (isRefresh) {
                            showLoading()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both indicators are stopped because the caller may have been either a
                        // pull-to-refresh or a load-more.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed load-more keeps the current list on screen and only shows the
                        // toast.
                        if (isRefresh) {
                            showError()
                        }
                        ToastUtils.showShort(resultState.message)
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val data = resultState.data
                        if (data is ChapterListResponseBean) {
                            // A count in the response replaces the count taken from the book bean
                            // in the info line.
                            data.count?.let {
                                updateInfo(it)
                            }
                            val list = data.data
                            if (list != null && list.isNotEmpty()) {
                                showContent()
                                setListData(isRefresh, list)
                                // A full page suggests more may follow. For example, 20 items keep
                                // load-more on, while 13 items turn it off.
                                binding.smartRefreshLayout.setEnableLoadMore(list.size >= pageSize)
                            } else {
                                if (isRefresh) {
                                    showEmpty()
                                    // An empty list is submitted so rows from an earlier order or
                                    // session do not remain under the empty view.
                                    setListData(true, ArrayList())
                                } else {
                                    // 加载完毕
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            // A response of any other shape is handled like an empty page.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, ArrayList())
                            } else {
                                // 加载完毕
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
    }

    fun showLoading() {
        // During a pull-to-refresh the header spinner is already showing, so the list is left
        // visible instead of being swapped for the loading view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh enabled, so the user can pull down to try
        // again from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads the first page in the current sort order.
        binding.retryView.setOnClickRetryButtonListener {
            getChapterList(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Theme colors are strings run through Color.parseColor, which throws IllegalArgumentException
     * for any value it cannot parse.
     */
    override fun updateColorTheme(theme: BookColorTheme) {
        binding.root.setBackgroundColor(Color.parseColor(theme.sourceListBackgroundColor))
        binding.tvTitle.setTextColor(Color.parseColor(theme.sourceListTitleTextColor))
        binding.ivArrow.imageTintList =
            ColorStateList.valueOf(Color.parseColor(theme.sourceListTitleTextColor))

        binding.ivClose.imageTintList =
            ColorStateList.valueOf(Color.parseColor(theme.sourceListCloseColor))

        binding.llSort.setBackgroundColor(Color.parseColor(theme.sourceListDesBackgroundColor))
        binding.tvSort.setTextColor(Color.parseColor(theme.sourceListDesTextColor))
        binding.ivSort.imageTintList =
            ColorStateList.valueOf(Color.parseColor(theme.sourceListDesTextColor))

        if (theme.isDarkTheme) {
            binding.retryView.setImage(com.pririra.livesix.R.mipmap.data_placeholder_empty_dart)
            binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        } else {
            binding.retryView.setImage(com.f.l.y.base.R.mipmap.data_placeholder_empty_180x106)
            binding.retryView.setTitleTextColor(Color.parseColor("#878796"))
        }

        // Forces every row to bind again so the list picks up the new theme.
        binding.list.adapter?.notifyDataSetChanged()
    }
}
