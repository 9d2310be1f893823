/*
 * Serves the book reading screen: it loads book details, fetches chapters, rates books, adds books
 * to the shelf, uploads reading progress and clears the novel cache. Each public method returns a
 * LiveData that emits Loading and then a Success or Fail result. Server errors pass on the
 * server's message, and thrown exceptions map to a generic network-error string. For chapters from
 * an outside source, the code looks up a scraping rule and downloads the page HTML. It then cuts
 * out the text between marker strings and follows next-page links recursively. Every chapter that
 * comes back non-empty is written as UTF-8 text to a cache file named from bookModel.uniqueKey and
 * the chapter's own key.
 */
package com.pririra.livesix.ui.book.read

import android.text.TextUtils
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService
import com.pririra.livesix.ui.book.api.bean.SourceRuleResponseBean
import com.pririra.livesix.ui.book.api.bean.request.RateParams
import com.pririra.livesix.ui.book.api.bean.request.UploadReadLogParams
import com.pririra.livesix.ui.book.read.reader.domain.model.ReaderBookDomainModel
import com.pririra.livesix.ui.book.read.reader.ext.createUniqueKey
import com.pririra.livesix.ui.book.read.reader.rule.SourceRuleManger
import com.pririra.livesix.ui.book.read.reader.util.BookUtil
import com.pririra.livesix.ui.book.read.reader.util.Constant
import com.pririra.livesix.ui.book.read.reader.util.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter

class BookReadViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60000L)
    /**
     * Its uniqueKey is read only when a chapter is saved, so it must hold the current book's key
     * before getChapterByIndex runs, or chapters are filed under the wrong book.
     */
    val bookModel = ReaderBookDomainModel()

    /**
     * Emits Loading, then exactly one Success or Fail, and the public request methods below follow
     * this same pattern.
     */
    fun getDetail(id: Long?) = liveData {
        emit(ResultState.Loading())
        try {
            val res = apiService.detail(id)
            if (res.isSuccess()) {
                emit(ResultState.Success(res.data))
            } else {
                emit(ResultState.Fail(null, res.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * When isOutSource is true, the server supplies only the chapter URL and the text is scraped
     * using the rule for sourceId. Otherwise the server's own content is used. Both paths cache
     * the text before emitting Success.
     */
    fun getChapterByIndex(bookId: Long?, index: Int, isOutSource: Boolean, sourceId: Long?) =
        liveData {
            emit(ResultState.Loading())
            try {
                val res = apiService.chapterByIndex(bookId, index)
                if (res.isSuccess()) {
                    if (isOutSource) {
                        val url = res.data?.url
                        if (!url.isNullOrEmpty()) {
                            try {
                                val content = outSourceChapterContent(url, sourceId)
                                // An empty string covers every scraping miss: no rule found, a
                                // failed response, an empty page, or markers that are not found.
                                // All of these surface as "chapter is empty" rather than as a
                                // network error.
                                if (content.isEmpty()) {
                                    emit(ResultState.Fail(null, App.instance.getString(R.string.chapter_is_empty)))
                                    return@liveData
                                } else {
                                    // The scraped text is stored on the response bean so the
                                    // emitted Success carries it. println adds a trailing line
                                    // separator to the cached file.
                                    res.data!!.content = content
                                    val key = res.data.createUniqueKey()
                                    val targetPath = BookUtil.getBookFile(bookModel.uniqueKey, key)
                                    PrintWriter(BufferedWriter(OutputStreamWriter(FileOutputStream(targetPath),Charsets.UTF_8),8192)).use { out -> out.println(res.data.content) }

                                    emit(ResultState.Success(res.data))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
                            }
                        } else {
                            emit(ResultState.Fail(null, App.instance.getString(R.string.chapter_is_empty)))
                            return@liveData
                        }
                    } else {
                        //包含章节内容
                        val content = res.data?.content

                        if (content.isNullOrEmpty()) {
                            emit(ResultState.Fail(null, App.instance.getString(R.string.chapter_is_empty)))
                            return@liveData
                        }

                        // The same createUniqueKey used on the outside-source path names the file,
                        // so a chapter gets one cache location whichever path produced it.
                        val key = res.data?.createUniqueKey()
                        val targetPath = BookUtil.getBookFile(bookModel.uniqueKey, key)

                        PrintWriter(BufferedWriter(OutputStreamWriter(FileOutputStream(targetPath),Charsets.UTF_8),8192)).use { out -> out.println(res.data?.content) }
                        emit(ResultState.Success(res.data))
                    }
                } else {
                    emit(ResultState.Fail(null, res.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Returns the text of every page joined in order, or "" when getSourceRule yields no rule.
     */
    private suspend fun outSourceChapterContent(
        url: String,
        sourceId: Long?
    ) =
        withContext(Dispatchers.IO) {
            getSourceRule(sourceId)?.let { sourceRule ->
                val content = StringBuilder()
                getUrlContent(content, url, sourceRule)
                content.toString()
            } ?: run {
                return@withContext ""
            }
        }

    /**
     * 递归获取内容
     */
    private fun getUrlContent(
        content: StringBuilder,
        url: String,
        sourceRule: SourceRuleResponseBean.Rule
    ) {
        // The NotReplaceHost header is set on every page request made through the shared
        // Api.client, including each followed next-page link.
        val request = Request.Builder().url(url).header("NotReplaceHost", "true").build()
        val call = Api.client.newCall(request)
        // This is a blocking call and is only reached from inside the IO context of
        // outSourceChapterContent.
        val response = call.execute()
        // A non-success status adds nothing and ends the chain, so the pages gathered so far are
        // kept.
        if (!response.isSuccessful) {
            response.close()
            content.append("")
        } else {
            val html = response.body?.string() ?: ""
            if (html.isNotEmpty()) {
                var result: String? = html
                val contentRule = sourceRule.contentRule
                val start = contentRule?.start ?: ""
                val leftMark = contentRule?.left ?: ""
                val rightMark = contentRule?.right ?: ""
                //获取标记中内容
                result = html.processString(start, leftMark, rightMark)
                //删除干扰文字
                contentRule?.banTextList?.forEach {
                    result = result?.replace(it, "")
                }
                content.append(result)

                val nextContentLink = sourceRule.nextContentLink
                val nextLink = nextContentLink?.link
                // A page only leads on when the rule defines a next link. Recursion stops at the
                // first page whose extracted link is empty.
                if (nextLink != null) {
                    var link = html.processString(
                        nextLink.start ?: "",
                        nextLink.left ?: "",
                        nextLink.right ?: ""
                    )
                    // When useHost is "1", a relative link is made absolute. For example, host "H"
                    // and link "/2" give "H/2"; any other value uses the link as it was extracted.
                    if (TextUtils.equals(sourceRule.useHost, "1") && link.isNotEmpty()) {
                        link = sourceRule.host + link
                    }
                    if (link.isNotEmpty()) {
                        getUrlContent(content, link, sourceRule)
                    }
                }
            } else {
                content.append("")
            }
        }

    }

    /**
     * Checks the locally cached rule set first, matching on sourceId. Only on a miss does it ask
     * the server, and an exception there travels up to the inner catch in getChapterByIndex.
     */
    private suspend fun getSourceRule(sourceId: Long?) =
        withContext(Dispatchers.IO) {
            val sourceRule = SourceRuleManger.getSourceRule()
            val target = (sourceRule?.rules)?.firstOrNull {
                it.sourceId == sourceId
            }
            if (target != null) {
                target
            } else {
                val res = apiService.bookRules(sourceId)
                val rules = res.data?.rules
                if (!rules.isNullOrEmpty()) {
                    // The server's first rule is taken without checking its sourceId against the
                    // one requested.
                    rules.first()
                } else {
                    null
                }
            }
        }


    /**
     * Finds startString, then the first leftMark after it, then the first rightMark after that,
     * and returns the text between the two marks. For example, in "a<b>X</b>" with start "a", left
     * "<b>" and right "</b>" the result is "X". An empty startString matches at index 0, and an
     * empty rightMark yields "".
     */
    private fun String.processString(
        startString: String,
        leftMark: String,
        rightMark: String
    ): String {
        // 查找第一个标记的位置
        val start = this.indexOf(startString)
        if (start == -1) {
            return ""
        }
        // 查找左标记的位置
        val leftIndex = this.indexOf(leftMark, start + startString.length)
        // 如果找不到左标记，返回空字符串
        if (leftIndex == -1) {
            return ""
        }
        // 查找右标记的位置
        val rightIndex = this.indexOf(rightMark, leftIndex + leftMark.length)
        // 如果找不到右标记，返回空字符串
        if (rightIndex == -1) {
            return ""
        }
        // 返回左右标记中间的内容
        return this.substring(leftIndex + leftMark.length, rightIndex)
    }


    /**
     * The status is passed to the server unchanged, and a null novelId or status is also sent as
     * given.
     */
    fun addToBookShelf(novelId: Long?, status: Int?) = liveData {
        emit(ResultState.Loading())
        try {
            val res = apiService.addToBookShelf(novelId, status)
            if (res.isSuccess()) {
                emit(ResultState.Success(res.data))
            } else {
                emit(ResultState.Fail(null, res.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun rate(id: Long?, rate: Int) = liveData {
        emit(ResultState.Loading())
        try {
            // The rating value goes to the server as given, with no range check here.
            val params = RateParams(id, rate)
            val res = apiService.rate(params)
            if (res.isSuccess()) {
                emit(ResultState.Success(res.data))
            } else {
                emit(ResultState.Fail(null, res.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun uploadReadLog(
        chapterId: Long?,
        chapterIndex: Int?,
        novelId: Long?,
        readProgress: Int?,
        sourceId: Long?
    ) = liveData {
        emit(ResultState.Loading())
        try {
            // Every argument may be null and is forwarded as is inside UploadReadLogParams.
            val params = UploadReadLogParams(
                chapterId, chapterIndex, novelId, readProgress, sourceId
            )
            val res = apiService.uploadReadLog(params)
            if (res.isSuccess()) {
                emit(ResultState.Success(res.data))
            } else {
                emit(ResultState.Fail(null, res.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }


    fun deleteAllNovelCache() = liveData {
        emit(ResultState.Loading())
        try {
            // Deletes the whole book cache directory, so chapters cached by getChapterByIndex for
            // every book are lost.
            withContext(Dispatchers.IO) {
                FileUtil.deleteFile(Constant.BOOK_CACHE_PATH)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is emitted even when deletion threw, since the catch only prints the trace and
        // no Fail is ever emitted.
        emit(ResultState.Success(""))

    }


}
