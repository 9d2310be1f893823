/*
 * Wraps two BookService calls in liveData blocks that emit Loading and then one Success or Fail,
 * so each call returns a fresh LiveData for the caller to observe. The bookshelf list is paged
 * through the shared page field, which the list call adjusts before the request and rolls back on
 * failure.
 */
package com.pririra.livesix.ui.book.bookshelf.bookshelf

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService
import com.pririra.livesix.ui.book.api.bean.request.AddBooksShelfParams

class BookshelfViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60000L)


    /**
     * Rolled back on a failed load-more: from 3, a load-more asks for 4, and if that fails page
     * returns to 3 so a retry asks for 4 again.
     */
    var page = 1

    fun bookShelfList(isRefresh: Boolean, pageSize: Int = 10, sort: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val result = apiService.bookShelfList(page, pageSize, sort)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            // Exceptions roll back the page too and replace the server message with a generic
            // network-error string.
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun removeFromBookshelf(ids: List<Long>): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.addBooksShelf(AddBooksShelfParams(ids, 0))
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // Unlike the list call, the failure here carries no result code.
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
