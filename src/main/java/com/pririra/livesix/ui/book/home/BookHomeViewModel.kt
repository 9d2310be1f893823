/*
 * Fetches the home page categories each time homeCategory is called and reports the result as a
 * LiveData of ResultState. Loading comes first, then Success with the response data, or Fail.
 */
package com.pririra.livesix.ui.book.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService

class BookHomeViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60 * 1000L)

    /**
     * 首页目录
     */
    fun homeCategory(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.homeCategory()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A non-success response carries no exception, so only the server message is
                // passed to Fail.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // When the request throws, the exception is logged and passed on together with a
            // generic retry message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
