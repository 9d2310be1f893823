/*
 * Searches books by keyword one page at a time and exposes each request as LiveData that emits
 * Loading, then Success or Fail. The page counter is shared across calls, so a refresh restarts
 * the list and a load-more continues it.
 */
package com.pririra.livesix.ui.shortvideo.search.novel

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService

class NovelViewModel : BaseViewModel() {
    val apiService = Api.create<BookService>(UrlConstant.BASE_URL, BookService::class.java, 60000L)
    var page = 1
    /**
     * A refresh sets page to 1; a load-more increments page before the request, for example from 3
     * to 4. Any failure restores it to 3, so the next load-more asks for the same page again.
     */
    fun searchBook(isRefresh: Boolean, keyword: String, pageSize: Int) = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val bean = apiService.search(keyword, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
