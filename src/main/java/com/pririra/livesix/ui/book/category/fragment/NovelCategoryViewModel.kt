/*
 * Loads paged novel lists for a category and adds novels to the bookshelf; each call returns a
 * LiveData of ResultState that emits Loading, then Success or Fail. The shared page field holds
 * the last page requested. A refresh resets it to 1, and a load-more increments it before the
 * request. A load-more that fails in any way rolls the page back, so a retry asks for the same
 * page.
 */
package com.pririra.livesix.ui.book.category.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService

class NovelCategoryViewModel : BaseViewModel(){
    val apiService = Api.create(
        UrlConstant.BASE_URL,
        BookService::class.java, 60000L
    )
    /**
     * The page is chosen inside the liveData block, so page changes only once the returned
     * LiveData is observed.
     */
    fun novelsByCategory(
        isRefresh: Boolean,
        categoryId: Long?,
        pageSize: Int = 10,
        sort: Long?,
        subCategoryId: Long?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Example: after pages 1 to 3 have loaded, a load-more sets page to 4. If that request
            // fails, page drops back to 3, and the next load-more asks for page 4 again.
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            val bean = apiService.novelsByCategory(
                categoryId, page, pageSize, sort, subCategoryId
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A failed refresh keeps page at 1, so the load-more that follows requests page 2.
                if (!isRefresh) {
                    //错误了，请求页码减1
                    page--
                }
                emit(
                    ResultState.Fail(null, bean.message, bean.code)
                )
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                //错误了，请求页码减1
                page--
            }
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun addToBookShelf(novelId: Long?, status: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.addToBookShelf(novelId, status)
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

    var page = 1

}
