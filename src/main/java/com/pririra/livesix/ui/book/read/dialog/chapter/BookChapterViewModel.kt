/*
 * Loads pages of a book's chapter list from the book service and exposes each load as LiveData
 * that emits Loading, then Success with the data or Fail. The view model keeps the page counter
 * across calls: a refresh resets it to 1 and a load-more advances it.
 */
package com.pririra.livesix.ui.book.read.dialog.chapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService
import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean

class BookChapterViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60000L)
    private var page = 1

    fun chapterList(
        isRefresh: Boolean, id: Long?, pageSize: Int, sort: Int?
    ): LiveData<ResultState?> =
        liveData {
            emit(ResultState.Loading())
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val result = apiService.chapterList(id, page, pageSize, sort)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // A failed load-more undoes its increment: page 3 becomes 4 for the request
                    // and goes back to 3, so the next load-more asks for page 4 again.
                    if (!isRefresh) page--
                    emit(ResultState.Fail(null, result.message, result.code))
                }
            } catch (throwable: Exception) {
                // Thrown exceptions get the same rollback as a failed result.
                if (!isRefresh) page--
                throwable.printStackTrace()
                emit(
                    ResultState.Fail(
                        throwable,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

}
