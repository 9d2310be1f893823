/*
 * Wraps four book-service calls (paged reading records, adding a novel to the shelf, deleting one
 * reading record and clearing all of them) as LiveData that emits Loading, then either Success
 * with the response data or Fail. Each request runs inside the liveData builder, so it starts once
 * the returned LiveData has an active observer. Only readList keeps state between calls: the
 * shared page counter. Failures carry the server's message, or a localized network-error string
 * when the call throws.
 */
package com.pririra.livesix.ui.book.bookshelf.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService
import com.pririra.livesix.ui.book.api.bean.request.DeleteReadLogParams

class BookshelfHistoryViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60000L)

    /**
     * Last page requested by readList; a refresh resets it to 1 and each load-more advances it by
     * one.
     */
    private var page = 1

    //阅读记录
    fun readList(isRefresh: Boolean, pageSize: Int = 10): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // The counter moves before the request, so the page sent is the one being loaded.
                if (isRefresh) {
                    page = 1
                } else {
                    page += 1
                }

                val response = apiService.readList(page, pageSize)

                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // Undo the advance so the next load-more asks for the same page again; for
                    // example, page 2 becomes 3, the call fails, and it returns to 2.
                    if (!isRefresh) {
                        page -= 1
                    }

                    // Only readList forwards the response code with the failure.
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                // Thrown errors roll back the same way as unsuccessful responses.
                if (!isRefresh) {
                    page -= 1
                }

                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }


    //加入书架
    fun addToBookShelf(novelId: Long?, status: Int?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.addToBookShelf(novelId, status)

                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }


    //删除阅读记录
    fun deleteReadLog(novelId: Long?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // The endpoint takes a list of ids, so the single id is wrapped as a one-element
                // list.
                val data = DeleteReadLogParams(listOf(novelId))
                val response = apiService.deleteReadLog(data)

                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }


    //清空阅读记录
    fun clearReadLog(): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.clearReadLog()

                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }
}
