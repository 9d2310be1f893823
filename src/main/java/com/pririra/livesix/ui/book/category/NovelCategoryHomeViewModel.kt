/*
 * Requests the novel sub-category list and reports it as a LiveData of ResultState. The block
 * emits Loading, then one of three results: Success with the response data when isSuccess() holds,
 * Fail with the server message when it does not, or Fail with a localized retry message when the
 * call throws.
 */
package com.pririra.livesix.ui.book.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService

class NovelCategoryHomeViewModel : BaseViewModel(){
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        BookService::class.java, 60000L
    )

    /**
     * Each call returns a new LiveData whose block runs once it is observed, so every call makes
     * its own request.
     */
    fun subCategory(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.subCategory(0L)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(
                    ResultState.Fail(null, bean.message)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
