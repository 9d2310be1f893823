/*
 * Fetches a book's source data over the network as a LiveData stream of ResultState values. Each
 * stream emits Loading first, then one Success holding the response data or one Fail holding the
 * server message or a localized network-error text.
 */
package com.pririra.livesix.ui.book.read.dialog.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService

class BookSourceViewModel : BaseViewModel() {
    /**
     * One BookService client is built per view model and shared by every bookSource call.
     */
    private val apiService: BookService = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60000L)

    /**
     * Each call returns a new LiveData whose block runs while it is observed, and bookId is passed
     * through even when null.
     */
    fun bookSource(bookId: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val result = apiService.bookSource(bookId)
                // A response that is not a success emits Fail with no exception, so only thrown
                // errors carry one.
                if (result.isSuccess()) emit(ResultState.Success(result.data))
                else emit(ResultState.Fail(null, result.message))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
