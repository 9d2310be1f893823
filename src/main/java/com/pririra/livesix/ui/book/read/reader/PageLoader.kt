package com.pririra.livesix.ui.book.read.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.R
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderBookDomainModel
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderChapterDomainModel
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderRecordDomainModel
import com.pririra.livesix.ui.book.read.reader.event.OnPageChangeListener
import com.pririra.livesix.ui.book.read.reader.ext.getDefaultTextSize
import com.pririra.livesix.ui.book.read.reader.model.LineHeightMultiple
import com.pririra.livesix.ui.book.read.reader.model.PageMode
import com.pririra.livesix.ui.book.read.reader.model.PageStyle
import com.pririra.livesix.ui.book.read.reader.model.TxtPage
import java.io.BufferedReader

/**
 * 页面加载器: splits the chapters of [mCollBook] into pages that fit the PageView, draws the
 * current page, and turns pages and chapters. Where the chapter text comes from is the
 * subclass's part (getChapterReader, hasChapterData); the *Ext hooks tell it which chapters the
 * reader is about to need.
 */
abstract class PageLoader(
    private val mPageView: PageView,
    protected val mCollBook: ReaderBookDomainModel
) {

    companion object {
        const val STATUS_LOADING = 1 // 章节内容未就绪
        const val STATUS_FINISH = 2 // 章节已分页
        const val STATUS_ERROR = 3 // 章节内容为空或读取失败
    }

    val collBook: ReaderBookDomainModel
        get() = mCollBook

    /** 沿 nextChapterIndex 连起来的章节, filled by refreshChapterList */
    protected val mChapterList: MutableList<ReaderChapterDomainModel> = mutableListOf()

    protected var mCurChapterPos = 0
    protected var mStatus = STATUS_LOADING
    protected var mPageChangeListener: OnPageChangeListener? = null

    /** The chapter list is ready to open a chapter from. */
    protected var chapterListPrepare = false

    /** Position of the chapter being read in the loaded list, and the page in it. */
    var record: ReaderRecordDomainModel? = null
        private set

    private var mChapterOpened = false
    private var mCurPageList: List<TxtPage> = emptyList()
    private var mCurPage: TxtPage? = null

    var pageMode: PageMode = PageMode.SLIDE
        set(value) {
            field = value
            mPageView.pageMode = value
        }

    var pageStyle: PageStyle = PageStyle.COLOR_WHITE_STYLE
        set(value) {
            field = value
            val context = mPageView.context
            mTextPaint.color = ContextCompat.getColor(context, value.fontColor)
            mTitlePaint.color = mTextPaint.color
            mTipPaint.color = mTextPaint.color
            // The title and page number in the margins are lighter than the text.
            mTipPaint.alpha = 180
            mBgColor = ContextCompat.getColor(context, value.bgColor)
            mPageView.drawCurPage()
        }

    var textSize: Int = getDefaultTextSize()
        set(value) {
            field = value
            applyTextSize()
            reopenCurrentPage()
        }

    var lineHeightMultiple: LineHeightMultiple = LineHeightMultiple.LINE_HEIGHT_M
        set(value) {
            field = value
            reopenCurrentPage()
        }

    private val mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val mTitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = Typeface.DEFAULT_BOLD }
    private val mTipPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var mBgColor = 0

    private val mMarginWidth = getDpInt(16f)
    private val mMarginHeight = getDpInt(28f)
    private var mDisplayWidth = 0
    private var mDisplayHeight = 0
    private val mVisibleWidth get() = mDisplayWidth - mMarginWidth * 2
    private val mVisibleHeight get() = mDisplayHeight - mMarginHeight * 2

    init {
        applyTextSize()
        pageStyle = PageStyle.COLOR_WHITE_STYLE
    }

    private fun applyTextSize() {
        mTextPaint.textSize = textSize.toFloat()
        mTitlePaint.textSize = textSize * 1.2f
        mTipPaint.textSize = getDpInt(12f).toFloat()
    }

    fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        mPageChangeListener = listener
        if (chapterListPrepare) listener?.onChaptersFinished(mChapterList)
    }

    /**
     * The record to open at: openChapter shows its chapter and page.
     */
    fun setBookRecord(record: ReaderRecordDomainModel) {
        this.record = record
        mCurChapterPos = record.chapterPos
    }

    fun isChapterOpen(): Boolean = mChapterOpened

    /**
     * Opens the recorded chapter at the recorded page, once the chapter list is ready and the
     * view has its size. The first opening reports the chapter change.
     */
    fun openChapter() {
        if (!chapterListPrepare || mDisplayWidth == 0) return
        val firstOpen = !mChapterOpened
        mChapterOpened = true
        if (mChapterList.isEmpty()) {
            mStatus = STATUS_ERROR
            mPageView.drawCurPage()
            return
        }
        mCurChapterPos = mCurChapterPos.coerceIn(0, mChapterList.size - 1)
        parseCurChapter()
        val pagePos = record?.pagePos ?: 0
        mCurPage = mCurPageList.getOrNull(pagePos.coerceIn(0, (mCurPageList.size - 1).coerceAtLeast(0)))
        saveRecord()
        mPageView.drawCurPage()
        if (firstOpen) mPageChangeListener?.onChapterChange(mCurChapterPos)
        mPageChangeListener?.onPageChange(mCurPage?.position ?: 0)
    }

    /**
     * Jumps to the chapter at this list position, first page.
     */
    fun skipToChapter(pos: Int) {
        if (pos !in mChapterList.indices) return
        mCurChapterPos = pos
        record?.pagePos = 0
        parseCurChapter()
        mCurPage = mCurPageList.firstOrNull()
        saveRecord()
        mPageView.drawCurPage()
        mPageChangeListener?.onChapterChange(pos)
        mPageChangeListener?.onPageChange(0)
    }

    /**
     * Turns to the previous page, into the previous loaded chapter at its start; false when there
     * is none (the first page of the first loaded chapter).
     */
    internal fun prev(): Boolean {
        val cur = mCurPage
        if (mStatus == STATUS_FINISH && cur != null && cur.position > 0) {
            mCurPage = mCurPageList[cur.position - 1]
        } else if (mCurChapterPos > 0) {
            mCurChapterPos -= 1
            parsePrevChapter()
            mCurPage = mCurPageList.lastOrNull()
            mPageChangeListener?.onChapterChange(mCurChapterPos)
        } else {
            return false
        }
        saveRecord()
        mPageChangeListener?.onPageChange(mCurPage?.position ?: 0)
        return true
    }

    /**
     * Turns to the next page, into the next loaded chapter at its end; false when there is none.
     */
    internal fun next(): Boolean {
        val cur = mCurPage
        if (mStatus == STATUS_FINISH && cur != null && cur.position < mCurPageList.size - 1) {
            mCurPage = mCurPageList[cur.position + 1]
        } else if (mCurChapterPos < mChapterList.size - 1) {
            mCurChapterPos += 1
            parseNextChapter()
            mCurPage = mCurPageList.firstOrNull()
            mPageChangeListener?.onChapterChange(mCurChapterPos)
        } else {
            return false
        }
        saveRecord()
        mPageChangeListener?.onPageChange(mCurPage?.position ?: 0)
        return true
    }

    private fun saveRecord() {
        val record = record ?: ReaderRecordDomainModel().also { this.record = it }
        record.chapterPos = mCurChapterPos
        record.pagePos = mCurPage?.position ?: 0
    }

    private fun parsePrevChapter() {
        loadPages()
        parsePrevChapterExt()
    }

    private fun parseCurChapter() {
        loadPages()
        parseCurChapterExt()
    }

    private fun parseNextChapter() {
        loadPages()
        parseNextChapterExt()
    }

    /**
     * Splits the current chapter into pages; the status says whether it had text.
     */
    private fun loadPages() {
        val chapter = mChapterList.getOrNull(mCurChapterPos)
        mCurPageList = emptyList()
        mCurPage = null
        if (chapter == null || !hasChapterData(chapter)) {
            mStatus = STATUS_LOADING
            return
        }
        val pages = getChapterReader(chapter)?.use { splitPages(chapter.chapterTitle, it) }.orEmpty()
        mCurPageList = pages
        mStatus = if (pages.isEmpty()) STATUS_ERROR else STATUS_FINISH
        mPageChangeListener?.onPageCountChange(pages.size)
    }

    private fun lineHeight(paint: Paint) = paint.textSize * (1 + lineHeightMultiple.multiple)

    private fun splitPages(title: String, reader: BufferedReader): List<TxtPage> {
        val pages = mutableListOf<TxtPage>()
        var page = TxtPage()
        var usedHeight = 0f
        fun addLine(line: String, isTitle: Boolean) {
            val height = lineHeight(if (isTitle) mTitlePaint else mTextPaint)
            if (usedHeight + height > mVisibleHeight && page.lines.isNotEmpty()) {
                pages.add(page)
                page = TxtPage()
                usedHeight = 0f
            }
            page.lines.add(line)
            if (isTitle) page.titleLines += 1
            usedHeight += height
        }
        fun addParagraph(text: String, paint: TextPaint, isTitle: Boolean) {
            var rest = text
            while (rest.isNotEmpty()) {
                val count = paint.breakText(rest, true, mVisibleWidth.toFloat(), null).coerceAtLeast(1)
                addLine(rest.substring(0, count), isTitle)
                rest = rest.substring(count)
            }
        }
        addParagraph(title, mTitlePaint, true)
        reader.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            addParagraph("\u3000\u3000" + it, mTextPaint, false)
        }
        // A chapter with its title only counts as empty.
        if (page.lines.size > page.titleLines || pages.isNotEmpty()) pages.add(page)
        pages.forEachIndexed { index, txtPage ->
            txtPage.position = index
            txtPage.title = title
        }
        return pages
    }

    /**
     * Called by the view when its size is known or changes: the chapter is split again for it.
     */
    internal fun prepareDisplay(width: Int, height: Int) {
        mDisplayWidth = width
        mDisplayHeight = height
        if (mChapterOpened) reopenCurrentPage() else openChapter()
    }

    private fun reopenCurrentPage() {
        if (!mChapterOpened || mDisplayWidth == 0) return
        // The same page number stays in view (the last page when there are fewer now).
        val oldPage = mCurPage
        loadPages()
        mCurPage = if (oldPage == null) mCurPageList.firstOrNull()
        else mCurPageList.getOrNull(oldPage.position.coerceAtMost(mCurPageList.size - 1))
        saveRecord()
        mPageView.drawCurPage()
    }

    /**
     * Draws the current page (or the state of a chapter without text) on the bitmap.
     */
    internal fun drawPage(bitmap: Bitmap) {
        val canvas = Canvas(bitmap)
        canvas.drawColor(mBgColor)
        val page = mCurPage
        if (page == null) {
            if (mStatus == STATUS_ERROR) {
                val tip = mPageView.context.getString(R.string.chapter_is_empty)
                canvas.drawText(tip, (bitmap.width - mTextPaint.measureText(tip)) / 2, bitmap.height / 2f, mTextPaint)
            }
            return
        }
        // Chapter title and page number in the margins.
        canvas.drawText(page.title, mMarginWidth.toFloat(), mMarginHeight - mTipPaint.textSize / 2, mTipPaint)
        val pageTip = "${page.position + 1}/${mCurPageList.size}"
        canvas.drawText(
            pageTip,
            bitmap.width - mMarginWidth - mTipPaint.measureText(pageTip),
            bitmap.height - mMarginHeight / 2f,
            mTipPaint
        )
        var y = mMarginHeight.toFloat()
        page.lines.forEachIndexed { index, line ->
            val paint = if (index < page.titleLines) mTitlePaint else mTextPaint
            y += paint.textSize
            canvas.drawText(line, mMarginWidth.toFloat(), y, paint)
            y += paint.textSize * lineHeightMultiple.multiple
        }
    }

    /**
     * 刷新章节列表: fills mChapterList from mCollBook, sets chapterListPrepare and opens a chapter
     * when none is open.
     */
    abstract fun refreshChapterList()

    /** 获取章节的文本流, null when it isn't there */
    protected abstract fun getChapterReader(chapter: ReaderChapterDomainModel): BufferedReader?

    /** 章节数据是否存在 */
    protected abstract fun hasChapterData(chapter: ReaderChapterDomainModel): Boolean

    protected abstract fun parsePrevChapterExt()

    protected abstract fun parseCurChapterExt()

    protected abstract fun parseNextChapterExt()

    abstract fun openSpecifyChapter(specifyChapter: Int)
}
