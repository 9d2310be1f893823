/*
 * Runs the novel reader: it loads a book's detail, then either shows the cover or resumes at the
 * recorded chapter, and feeds chapters to a PageLoader one at a time. initData calls getDetail,
 * which calls firstLoadChapter. firstLoadChapter rebuilds the PageLoader, replaces its chapter
 * list with one chapter and prefetches the next one. Page-turn boundaries and menu buttons then
 * append neighbours to that list through loadNextChapter or loadPreviousChapter. These steps share
 * the nextChapter and prevChapter cursors, the isLoadingNextChapter, loadingChapterFromList and
 * chapterListGeneration flags, and an MMKV page position stored under the book id's string.
 */
package com.pririra.livesix.ui.book.read

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityBookReadBinding
import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelDetailResponseBean
import com.pririra.livesix.ui.book.bookshelf.bookshelf.event.OnRefreshBookshelfEvent
import com.pririra.livesix.ui.book.read.dialog.chapter.BookChapterDialog
import com.pririra.livesix.ui.book.read.dialog.rating.BookRatingDialog
import com.pririra.livesix.ui.book.read.dialog.source.BookSourceDialog
import com.pririra.livesix.ui.book.read.dialog.summary.BookSummaryDialog
import com.pririra.livesix.ui.book.read.reader.PageLoader
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderChapterDomainModel
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderRecordDomainModel
import com.pririra.livesix.ui.book.read.reader.event.OnPageChangeListener
import com.pririra.livesix.ui.book.read.reader.event.OnTouchListener
import com.pririra.livesix.ui.book.read.reader.ext.createUniqueKey
import com.pririra.livesix.ui.book.read.reader.ext.updateLineHeightMultiple
import com.pririra.livesix.ui.book.read.reader.ext.updatePageMode
import com.pririra.livesix.ui.book.read.reader.ext.updatePageStyle
import com.pririra.livesix.ui.book.read.reader.ext.updateTextSize
import com.pririra.livesix.ui.book.read.theme.BookColorThemeManager
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.enterImmersiveMode
import com.pririra.livesix.utils.exitImmersiveMode
import com.pririra.livesix.utils.toPercentageOf
import com.tencent.mmkv.MMKV

class BookReadActivity : BaseActivity<ActivityBookReadBinding>() {

    /**
     * Taken from the launch intent, and 0 when the extra is absent; initData copies it into
     * currentBookId, which getDetail may later replace with the id the server returns.
     */
    private val id by lazy { intent.getLongExtra(KEY_NOVEL_ID, 0) }
    val viewModel: BookReadViewModel by viewModels()
    /**
     * Set while a bookshelf add or remove request is pending, so further taps are ignored until it
     * succeeds or fails.
     */
    private var isAddingToBookShelf = false
    private var novelDetail: NovelDetailResponseBean? = null
    /**
     * Updated from onChapterChange and passed to BookChapterDialog, so the dialog knows which
     * chapter is being read.
     */
    private var currentChapterId: Long? = null
    var currentBookId: Long? = null
    /**
     * Holds the chapter's own index field from the server, not its position in pageLoader's
     * chapter list; skipToChapterByChapterIndex maps one to the other.
     */
    var currentChapterIndex: Int? = null
    /**
     * Saved, together with lastChapterName, just before a jump from the chapter list; showUndoView
     * uses both to offer a return to that chapter.
     */
    var lastChapterIndex: Int? = null
    var lastChapterName: String? = null
    var currentSourceId: Long? = null
    private var isRating = false

    //是否只显示封面
    var isOnlyShowCover = false

    var pageLoader: PageLoader? = null

    /**
     * Null is treated as false everywhere, because every use compares it with == true.
     */
    var currentSourceIsOut: Boolean? = null
    var currentChapterCount: Int? = null
    /**
     * The chapter that follows the last chapter in the loaded list; null means the server reported
     * none, and loadNextChapter then shows the "no next chapter" toast.
     */
    var nextChapter: ChapterListResponseBean.ChapterBean? = null
    /**
     * Stops a second next-chapter request from starting while one is in flight; every Fail or
     * Success path of that request clears it, and so does firstLoadChapter.
     */
    var isLoadingNextChapter = false
    /**
     * True from a chapter-list jump until its firstLoadChapter finishes; while it is set,
     * loadNextChapter does nothing, so a page-change prefetch cannot append a chapter of the list
     * being replaced.
     */
    var loadingChapterFromList = false

    // Changes each time firstLoadChapter replaces the chapter list, so next-chapter results
    // requested for an earlier list are dropped.
    private var chapterListGeneration = 0

    /**
     * The chapter before the first one in the loaded list; loadPreviousChapter moves it back one
     * step each time it prepends a chapter.
     */
    private var prevChapter: ChapterListResponseBean.ChapterBean? = null

    /**
     * Applies the reader theme, then wires the cover, menu and page view callbacks, and creates
     * the first PageLoader; no chapter is loaded until getDetail succeeds in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val readerTheme = BookColorThemeManager.getTheme()
        // Color.parseColor throws IllegalArgumentException if the theme's colour string cannot be
        // parsed.
        binding.root.setBackgroundColor(Color.parseColor(readerTheme.readerBackgroundColor))
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(readerTheme.isDarkTheme.not())
            transparentNavigationBar()
            init()
        }
        if (!UserInfoManager.isLogin()) {
            ToastUtils.showShort(getString(R.string.login_to_save_read_record))
        }
        // Taps on the state view are ignored while it shows loading, so the menu only toggles over
        // error, empty or content states.
        binding.bookStateView.onRootClick = {
            if (!binding.bookStateView.isLoadingState) {
                toggleMenu()
            }
        }
        binding.bookCoverView.apply {
            // When the cover was opened from the chapter dialog's title, back returns to the pages
            // instead of closing the activity.
            onBackClick = {
                if (!isOnlyShowCover) {
                    finish()
                } else {
                    showPageView()
                    isOnlyShowCover = false
                }
            }
            onShowSummaryDialog = { summary ->
                BookSummaryDialog.instance(summary)
                    .show(supportFragmentManager, "BookSummaryDialog")
            }
            // Rating needs a login; without one the user is sent to LoginActivity and no dialog
            // opens.
            onShowRatingDialog = { detail ->
                if (UserInfoManager.isLogin()) {
                    val bookRatingDialog = BookRatingDialog.instance(detail)
                    bookRatingDialog.onRatingSubmit = { bookId, score ->
                        rate(bookId, score)
                    }
                    bookRatingDialog.show(supportFragmentManager, "BookRatingDialog")
                } else {
                    LoginActivity.open(this@BookReadActivity)
                }
            }
            // The callback's argument is the current collected state, so negating it gives the
            // requested action: true adds to the bookshelf, false removes.
            onAddBookshelfClick = {
                if (UserInfoManager.isLogin()) {
                    addToBookShelf(!it)
                } else {
                    LoginActivity.open(this@BookReadActivity)
                }
            }
            // In normal mode this first asks for a source; picking one reloads from
            // currentChapterIndex, or from chapter 0 if nothing has been read yet.
            onStartReadClick = {
                if (!isOnlyShowCover) {
                    val bookSourceDialog = BookSourceDialog.instance(currentBookId, currentSourceId)
                    // Switching source replaces the whole chapter list through firstLoadChapter,
                    // because chapters from the old source cannot be mixed with the new one.
                    bookSourceDialog.onSourceItemClick = { source ->
                        currentSourceId = source.id
                        currentSourceIsOut = source.isOutSource == 1
                        firstLoadChapter(currentSourceIsOut == true, currentChapterIndex ?: 0)
                    }
                    bookSourceDialog.show(supportFragmentManager, "BookSourceDialog")
                } else {
                    showPageView()
                    isOnlyShowCover = false
                }
            }
        }
        binding.bookMenuView.apply {
            onBackClick = { this@BookReadActivity.finish() }
            // Leaves immersive mode while the menu is visible, so the system bars show with it,
            // and re-enters it when the menu hides.
            onVisibleChanged = { isShowing ->
                if (isShowing) {
                    window.exitImmersiveMode()
                } else {
                    window.enterImmersiveMode()
                }
            }
            onChangeSourceClick = {
                val bookSourceDialog = BookSourceDialog.instance(currentBookId, currentSourceId)
                bookSourceDialog.onSourceItemClick = { source ->
                    currentSourceId = source.id
                    currentSourceIsOut = source.isOutSource == 1
                    firstLoadChapter(currentSourceIsOut == true, currentChapterIndex ?: 0)
                }
                bookSourceDialog.show(supportFragmentManager, "BookSourceDialog")
            }
            onAddBookshelfClick = {
                if (UserInfoManager.isLogin()) {
                    addToBookShelf(!it)
                } else {
                    LoginActivity.open(this@BookReadActivity)
                }
            }
            onChapterListClick = {
                novelDetail?.let { detail ->
                    val bookChapterDialog = BookChapterDialog.instance(detail, currentBookId, currentChapterId)
                    bookChapterDialog.onTitleClick = {
                        isOnlyShowCover = true
                        showCoverView()
                    }
                    // The jump sets loadingChapterFromList and passes true for isShowUndo, so
                    // after the load an undo bar offers the chapter saved above.
                    bookChapterDialog.onChapterItemClick = { chapter ->
                        // Remember the current chapter so the jump can be undone
                        lastChapterIndex = currentChapterIndex
                        lastChapterName = pageLoader?.collBook?.chapters
                            ?.firstOrNull { model -> model.index == currentChapterIndex }?.chapterTitle
                        loadingChapterFromList = true
                        firstLoadChapter(currentSourceIsOut == true, chapter.index ?: 0, true)
                    }
                    bookChapterDialog.show(supportFragmentManager, "BookChapterDialog")
                }
            }
            // Moves within the chapters already loaded when possible, and only asks the server
            // when the first loaded chapter is showing.
            onPreviousChapterClick = {
                if (!skipToPrevChapterIfNeed()) {
                    loadPreviousChapter()
                }
            }
            // Same order as the previous button: move inside the loaded list first, and fetch only
            // at its end.
            onNextChapterClick = {
                if (!skipToNextChapterIfNeed()) {
                    loadNextChapter()
                }
            }
            onBookSquareClick = { }
            onFontSizeChanged = { pageLoader?.updateTextSize(it) }
            onLineSizeChanged = { pageLoader?.updateLineHeightMultiple(it) }
            onColorThemeChanged = {
                binding.bookStateView.updateColorTheme(it)
                pageLoader?.updatePageStyle(it.type)
            }
            onPageTypeChanged = { pageLoader?.updatePageMode(it.pageType) }
            onEyeProtectionClick = {
                binding.viewMaskEyeProtection.isVisible = it
            }
        }
        // Page turns inside loaded chapters are handled by the page view itself; this listener
        // only reacts to a centre tap and to hitting either end of the loaded list.
        binding.pageView.setTouchListener(object : OnTouchListener {
            override fun center() = toggleMenu()

            override fun prePage() {}

            override fun nextPage() {}

            override fun cancel() {}

            // Returning true lets the page view handle every touch.
            override fun onTouch(): Boolean = true

            override fun onClickChapter() {
                this@BookReadActivity.finish()
            }

            // Called when there is no earlier loaded page to turn back to, so the previous chapter
            // is fetched and prepended.
            override fun onGoPrevNoHas(isClick: Boolean) {
                Log.i(TAG, "onGoPrevNoHas isClick:$isClick")
                loadPreviousChapter()
            }

            // Called at the end of the last loaded chapter; this is a user action, so the fetched
            // chapter is also opened.
            override fun onGoNextNoHas(isClick: Boolean) {
                Log.i(TAG, "onGoNextNoHas isClick:$isClick")
                loadNextChapter()
            }
        })
        initPageView()
    }

    /**
     * Called from initView and again on every successful firstLoadChapter; each call reassigns
     * pageLoader from the page view, reapplies the stored page mode, style, font size and line
     * height, and installs a new page listener.
     */
    private fun initPageView() {
        pageLoader = binding.pageView.getPageLoader(viewModel.bookModel)
        pageLoader?.apply {
            updatePageMode(SPF.bookPageType)
            updatePageStyle(BookColorThemeManager.getTheme().type)
            updateTextSize(SPF.bookFontSize)
            updateLineHeightMultiple(SPF.bookLineSize)
            setOnPageChangeListener(object : OnPageChangeListener {
                override fun onChapterChange(pos: Int) {
                    Log.i(TAG, "pageLoader onChapterChange pos=$pos")
                    Log.i(TAG, "pageLoader onChapterChange mmkv key=$currentBookId value=0")
                    // A new chapter starts at its first page, so the stored page position is reset
                    // to 0; onPageChange then overwrites it as pages turn.
                    MMKV.defaultMMKV().encode(currentBookId.toString(), 0)
                    // pos is a position in the loaded list, not a chapter index; it[pos] throws if
                    // pos is out of range for that list.
                    pageLoader?.collBook?.chapters?.let {
                        currentChapterId = it[pos].id
                        currentChapterIndex = it[pos].index
                        // Prefetches quietly on each chapter change, so the next chapter is
                        // usually already appended when the reader reaches the end.
                        loadNextChapter(false)
                        // The read log always reports page 0, because it is sent at the moment the
                        // chapter changes.
                        uploadReadLog(
                            currentChapterId,
                            currentChapterIndex,
                            currentBookId,
                            0,
                            currentSourceId
                        )
                    }
                }

                override fun chapterContents(requestChapters: List<ReaderChapterDomainModel>) {
                    Log.i(TAG, "pageLoader chapterContents requestChapters=$requestChapters")
                }

                override fun onChaptersFinished(chapters: List<ReaderChapterDomainModel>) {
                    Log.i(TAG, "pageLoader chapterContents chapters=$chapters")
                }

                override fun onPageCountChange(count: Int) {
                    Log.i(TAG, "pageLoader onPageCountChange count=$count")
                }

                override fun onPageChange(pos: Int) {
                    Log.i(TAG, "pageLoader onPageChange pos=$pos")
                    Log.i(TAG, "pageLoader onPageChange encode mmkv key=$currentBookId value=$pos")
                    // firstLoadChapter reads this value back and passes it to the reader record as
                    // pagePos.
                    MMKV.defaultMMKV().encode(currentBookId.toString(), pos)
                }

            })
        }
    }

    /**
     * @return 是否已跳转
     */
    private fun skipToNextChapterIfNeed(): Boolean {
        // With no record the method returns false, so the caller fetches from the server. Example:
        // 3 chapters loaded and chapterPos 1 gives a skip to position 2 and true; chapterPos 2
        // gives false.
        val currentChapterPos = pageLoader?.record?.chapterPos ?: return false
        return if (currentChapterPos < (pageLoader?.collBook?.chapters?.size ?: 0) - 1) {
            pageLoader?.skipToChapter(currentChapterPos + 1)
            true
        } else {
            false
        }
    }

    /**
     * @return 是否已跳转
     */
    private fun skipToPrevChapterIfNeed(): Boolean {
        // A missing record counts as position 0, so it returns false and the caller fetches the
        // previous chapter.
        val currentChapterPos = pageLoader?.record?.chapterPos ?: 0
        return if (currentChapterPos > 0) {
            pageLoader?.skipToChapter(currentChapterPos - 1)
            true
        } else {
            false
        }
    }

    override fun initData() {
        // Resets the stored chapterSort preference to 0 before the book is loaded.
        SPF.chapterSort = 0
        currentBookId = id
        getDetail()
    }

    override fun initObserver() {

    }


    /**
     * Each call observes a new request; on failure, the retry button calls getDetail again.
     */
    fun getDetail() {
        viewModel.getDetail(currentBookId).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> {
                    showError { getDetail() }
                    ToastUtils.showShort(state.message)
                }

                is ResultState.Success -> {
                    val data = state.data
                    if (data is NovelDetailResponseBean) {
                        novelDetail = data
                        // The read record's chapterCount, when present, replaces the book's own
                        // chapterCount.
                        currentChapterCount = data.chapterCount
                        data.readChapter?.chapterCount?.let {
                            currentChapterCount = it
                        }
                        // The book id comes from the detail first, then from the read record when
                        // one exists; later requests use this value rather than the intent extra.
                        currentBookId = data.id
                        data.readChapter?.let {
                            currentBookId = it.bookId
                        }
                        // Null when there is no read record, so the first chapter request is made
                        // without a source id.
                        currentSourceId = data.readChapter?.sourceId
                        currentSourceIsOut = data.isOutSource
                        // Sets the book model's key before any chapter loads, so the reader can
                        // tell books apart.
                        viewModel.bookModel.uniqueKey = data.createUniqueKey()
                        showContent()
                        binding.bookCoverView.setData(data)
                        binding.bookMenuView.setData(data)
                        val readChapter = data.readChapter
                        // A book with no read record opens on its cover; otherwise reading resumes
                        // at the recorded chapter index, or 0 if that index is null.
                        if (readChapter == null) {
                            showCoverView()
                        } else {
                            firstLoadChapter(data.isOutSource == true, readChapter.index ?: 0)
                        }
                    } else {
                        showEmpty()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Shows only the cover and leaves immersive mode, so the system bars are visible on the cover.
     */
    fun showCoverView() {
        binding.bookCoverView.isVisible = true
        binding.pageView.isVisible = false
        binding.bookMenuView.isVisible = false
        window.exitImmersiveMode()
    }

    private fun showPageView() {
        binding.bookCoverView.isVisible = false
        binding.pageView.isVisible = true
        binding.bookMenuView.isVisible = false
        window.enterImmersiveMode()
    }

    /**
     * Finds the list position of the chapter whose index field matches; with duplicates the last
     * one wins. Example: loaded indices [5, 6, 7] and a target of 6 give position 1. Returns false
     * when the chapter is not loaded or pageLoader is null.
     */
    fun skipToChapterByChapterIndex(targetChapterIndex: Int?): Boolean {
        val targetIndex = pageLoader?.collBook?.chapters?.indexOfLast {
            it.index == targetChapterIndex
        } ?: -1
        return if (targetIndex != -1) {
            pageLoader?.skipToChapter(targetIndex)
            true
        } else {
            false
        }
    }

    /**
     * Does nothing, with no message, when no previous chapter is known; unlike loadNextChapter it
     * has no in-flight guard, so repeated calls can issue parallel requests.
     */
    private fun loadPreviousChapter() {
        val chapter = prevChapter
        if (chapter == null) {
            return
        }
        val chapterIndex = chapter.index
        if (chapterIndex != null) {
            viewModel.getChapterByIndex(
                currentBookId,
                chapterIndex,
                currentSourceIsOut == true,
                currentSourceId
            ).observe(this@BookReadActivity) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.flLoading.isVisible = true
                    }

                    is ResultState.Fail -> {
                        binding.flLoading.isVisible = false
                        ToastUtils.showShort(it.message)
                    }

                    is ResultState.Success -> {
                        binding.flLoading.isVisible = false
                        val data = it.data
                        if (data is ChapterListResponseBean.ChapterBean) {
                            currentChapterCount = data.chapterCount
                            val prevChapterModel = ReaderChapterDomainModel(
                                uniqueKey = data.createUniqueKey(),
                                chapterTitle = data.name.orEmpty(),
                                id = data.id,
                                index = chapterIndex,
                                nextChapterIndex = data.nextChapter?.index
                            )

                            // Inserting at the front shifts every list position by one; this is
                            // why the skip below looks up the chapter by its index field and not
                            // by a fixed position.
                            pageLoader?.collBook?.chapters?.add(0, prevChapterModel)
                            pageLoader?.refreshChapterList()
                            skipToChapterByChapterIndex(chapterIndex)
                            // Moves the cursor back one step, so the next call fetches the chapter
                            // before this one.
                            prevChapter = data.prevChapter
                        } else {
                            ToastUtils.showShort(getString(R.string.chapter_is_empty))
                        }
                    }
                }
            }
        }
    }

    /**
     * isFromUser is false for silent prefetches, which neither show toasts nor open the chapter;
     * true means the user asked to move on, so the loaded chapter is opened.
     */
    private fun loadNextChapter(isFromUser: Boolean = true) {
        if (loadingChapterFromList) {
            Log.i(TAG, "loadNextChapter loadingChapterFromList=$loadingChapterFromList")
            return
        }
        Log.i(TAG, "loadNextChapter isFromUser=$isFromUser")
        Log.i(TAG, "loadNextChapter isLoadingNextChapter=$isLoadingNextChapter")
        // A second call while a request is in flight only shows the spinner; whether the chapter
        // then opens depends on the isFromUser value of the first request.
        if (isLoadingNextChapter) {
            if (isFromUser) {
                binding.flLoading.isVisible = true
            }
            return
        }
        isLoadingNextChapter = true
        Log.i(TAG, "loadNextChapter nextChapter=$nextChapter")
        val chapter = nextChapter
        if (chapter == null) {
            if (isFromUser) {
                ToastUtils.showShort(getString(R.string.no_has_next_chapter))
            }
            isLoadingNextChapter = false
            binding.flLoading.isVisible = false
            return
        }
        val nextChapterIndex = chapter.index
        // Captured so that, if firstLoadChapter replaces the list before the response arrives, the
        // result is ignored instead of being appended to the wrong list.
        val generation = chapterListGeneration
        Log.i(TAG, "loadNextChapter nextChapterIndex=$nextChapterIndex")
        if (nextChapterIndex != null) {
            viewModel.getChapterByIndex(
                currentBookId,
                nextChapterIndex,
                currentSourceIsOut == true,
                currentSourceId
            ).observe(this@BookReadActivity) { state ->
                if (generation != chapterListGeneration) return@observe
                when (state) {
                    is ResultState.Loading -> {
                        if (isFromUser) {
                            binding.flLoading.isVisible = true
                        }
                    }

                    is ResultState.Fail -> {
                        isLoadingNextChapter = false
                        binding.flLoading.isVisible = false
                        if (isFromUser) {
                            ToastUtils.showShort(state.message)
                        }
                    }

                    is ResultState.Success -> {
                        isLoadingNextChapter = false
                        binding.flLoading.isVisible = false
                        val data = state.data
                        if (data is ChapterListResponseBean.ChapterBean) {
                            currentChapterCount = data.chapterCount
                            // Moves the cursor forward before appending, so the next call fetches
                            // the chapter after this one.
                            nextChapter = data.nextChapter
                            val nextChapterModel = ReaderChapterDomainModel(
                                uniqueKey = data.createUniqueKey(),
                                chapterTitle = data.name.orEmpty(),
                                id = data.id,
                                index = nextChapterIndex,
                                nextChapterIndex = data.nextChapter?.index
                            )
                            // Appended at the end, so positions of chapters already loaded stay
                            // the same.
                            pageLoader?.collBook?.chapters?.add(nextChapterModel)
                            pageLoader?.refreshChapterList()
                            if (isFromUser) {
                                skipToChapterByChapterIndex(nextChapterIndex)
                            }
                        } else if (isFromUser) {
                            ToastUtils.showShort(getString(R.string.chapter_is_empty))
                        }
                    }
                }
            }
        } else {
            // A next chapter without an index is treated the same as having no next chapter.
            if (isFromUser) {
                ToastUtils.showShort(getString(R.string.no_has_next_chapter))
            }
            isLoadingNextChapter = false
            binding.flLoading.isVisible = false
        }
    }

    /**
     * Starts a fresh reading session at the chapter with this index: on success it rebuilds the
     * PageLoader, replaces its list with only this chapter, restores the stored page position and
     * prefetches the next chapter. onFail runs on each failure, before the error view with its
     * retry is shown.
     */
    fun firstLoadChapter(
        isOutSource: Boolean,
        index: Int,
        isShowUndo: Boolean = false,
        onFail: () -> Unit = {}
    ) {
        viewModel.getChapterByIndex(currentBookId, index, isOutSource, currentSourceId)
            .observe(this@BookReadActivity) { state ->
                when (state) {
                    is ResultState.Loading -> {
                        binding.flLoading.isVisible = true
                    }

                    is ResultState.Fail -> {
                        loadingChapterFromList = false
                        binding.flLoading.isVisible = false
                        ToastUtils.showShort(state.message)
                        onFail()
                        // Retry repeats the call with the same arguments, including isShowUndo and
                        // onFail.
                        showError { firstLoadChapter(isOutSource, index, isShowUndo, onFail) }
                    }

                    is ResultState.Success -> {
                        loadingChapterFromList = false
                        binding.flLoading.isVisible = false
                        val data = state.data
                        if (data is ChapterListResponseBean.ChapterBean) {
                            showPageView()
                            currentChapterCount = data.chapterCount
                            nextChapter = data.nextChapter
                            prevChapter = data.prevChapter
                            // Bumping the generation discards any pending next-chapter response
                            // for the old list; clearing the flag afterwards lets the prefetch
                            // below start at once.
                            chapterListGeneration++
                            isLoadingNextChapter = false
                            initPageView()
                            // The stored page position falls back to 0 when the key is absent;
                            // onChapterChange resets it to 0, so only a position saved while
                            // reading this chapter survives.
                            val chapterPos = MMKV.defaultMMKV().decodeInt(currentBookId.toString())
                            Log.i(TAG, "firstLoadChapter decodeInt mmkv key=$currentBookId value=$chapterPos")
                            val record = ReaderRecordDomainModel(
                                pagePos = chapterPos
                            )
                            pageLoader?.setBookRecord(record)
                            val chapterDomainModel = listOf(
                                ReaderChapterDomainModel(
                                    uniqueKey = data.createUniqueKey(),
                                    chapterTitle = data.name.orEmpty(),
                                    id = data.id,
                                    index = data.index,
                                    nextChapterIndex = data.nextChapter?.index
                                )
                            )
                            // Clear then add leaves exactly one chapter, so prevChapter and
                            // nextChapter are the only links to its neighbours.
                            pageLoader?.collBook?.chapters?.clear()
                            pageLoader?.collBook?.chapters?.addAll(chapterDomainModel)
                            pageLoader?.refreshChapterList()
                            pageLoader?.openChapter()
                            Log.i("BookRead", "firstLoadChapter index=$index,chapter=$chapterDomainModel")
                            Log.i("BookRead", "firstLoadChapter index=$index,chapters=${pageLoader?.collBook?.chapters}")
                            // Silent prefetch; it is not blocked, because loadingChapterFromList
                            // was already cleared above.
                            loadNextChapter(false)
                            if (isShowUndo) {
                                showUndoView()
                            }
                        } else {
                            showEmpty()
                            ToastUtils.showShort(getString(R.string.chapter_is_empty))
                        }
                    }
                }
            }
    }

    /**
     * Progress is lastChapterIndex measured against currentChapterCount, with 0 for either when
     * null. Undo reloads that chapter through firstLoadChapter without an undo bar, so no second
     * undo is offered.
     */
    private fun showUndoView() {
        binding.chapterUndoView.setContent(
            lastChapterName.orEmpty(),
            "${getString(R.string.read_progress)}${(lastChapterIndex ?: 0).toPercentageOf(currentChapterCount ?: 0)}"
        )
        binding.chapterUndoView.show()
        binding.chapterUndoView.onUndoClick = {
            binding.chapterUndoView.isVisible = false
            firstLoadChapter(currentSourceIsOut == true, lastChapterIndex ?: 0)
        }
    }

    private fun toggleMenu() {
        if (binding.bookMenuView.isVisible) {
            binding.bookMenuView.hide()
        } else {
            binding.bookMenuView.show()
        }
    }

    private fun showLoading() {
        binding.bookStateView.showLoading()
        binding.pageView.isVisible = false
        binding.bookCoverView.isVisible = false
    }

    /**
     * Hides the pages and the cover, so only the state view and its retry button remain.
     */
    private fun showError(onRetryClick: () -> Unit) {
        binding.bookStateView.showError {
            onRetryClick()
        }
        binding.pageView.isVisible = false
        binding.bookCoverView.isVisible = false
    }

    private fun showEmpty() {
        binding.bookStateView.showEmpty()
        binding.pageView.isVisible = false
        binding.bookCoverView.isVisible = false
    }

    private fun showContent() {
        binding.bookStateView.hide()
    }

    private fun uploadReadLog(
        currentChapterId: Long?,
        currentChapterIndex: Int?,
        currentBookId: Long?,
        currentPage: Int?,
        currentSourceId: Long?
    ) {
        // Read logs are only sent for logged-in users, matching the login toast in initView.
        if (!UserInfoManager.isLogin()) {
            return
        }
        viewModel.uploadReadLog(
            currentChapterId,
            currentChapterIndex,
            currentBookId,
            currentPage,
            currentSourceId
        ).observe(this@BookReadActivity) { }
    }

    fun rate(
        bookId: Long,
        star: Int,
    ) {
        // Ignores new ratings while one is pending; the flag is cleared only on Fail or Success,
        // not on Loading.
        if (isRating) {
            return
        }
        isRating = true
        viewModel.rate(bookId, star).observe(this@BookReadActivity) {
            when (it) {
                is ResultState.Fail -> {
                    isRating = false
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Loading -> {

                }

                is ResultState.Success -> {
                    isRating = false
                    ToastUtils.showShort(getString(R.string.rate_success))
                }
            }
        }
    }

    private fun addToBookShelf(isAddBookshelf: Boolean) {
        if (isAddingToBookShelf) {
            return
        }
        isAddingToBookShelf = true
        // Both views show the new state before the request, and the Fail branch switches them
        // back, so they match the server again after a failure.
        binding.bookCoverView.updateCollectState(isAddBookshelf)
        binding.bookMenuView.updateCollectState(isAddBookshelf)
        viewModel.addToBookShelf(currentBookId, if (isAddBookshelf) 1 else 0).observe(this@BookReadActivity) {
            when (it) {
                is ResultState.Fail -> {
                    isAddingToBookShelf = false
                    ToastUtils.showShort(it.message)
                    binding.bookCoverView.updateCollectState(isAddBookshelf.not())
                    binding.bookMenuView.updateCollectState(isAddBookshelf.not())
                }

                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    isAddingToBookShelf = false
                    if (isAddBookshelf) {
                        ToastUtils.showShort(getString(R.string.add_bookshelf_toast))
                    } else {
                        ToastUtils.showShort(getString(R.string.remove_bookshelf_toast))
                    }
                    // Posted only after success, so bookshelf screens listening for this event
                    // reload the current list.
                    LiveEventBus.get(OnRefreshBookshelfEvent::class.java).post(OnRefreshBookshelfEvent())
                }
            }
        }
    }

    companion object {

        private const val KEY_NOVEL_ID = "KEY_NOVEL_ID"

        /**
         * Starts the reader for one book id; a null id ends up read as 0 by the id property.
         */
        fun open(context: Context, id: Long?) {
            val intent = Intent(context, BookReadActivity::class.java)
            intent.putExtra(KEY_NOVEL_ID, id)
            context.startActivity(intent)
        }
    }
}
