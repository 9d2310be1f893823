/*
 * Wraps three book endpoints as LiveData producers, and each emits Loading followed by one Success
 * or Fail. A page counter is shared across calls for the paged like list. The counter moves before
 * the request and rolls back when a load-more fails, so the next call asks for the same page
 * again. A refresh restarts it at 1.
 */
package com.pririra.livesix.ui.book.home.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.book.api.BookService

class HomeNovelListViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, BookService::class.java, 60 * 1000L)
    /**
     * Holds the page number of the last like list request. It starts at 1, and only loadLikeBooks
     * changes it.
     */
    var page = 1

    /**
     * 首页目录小说列表
     */
    fun homeRecommendList(categoryId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.homeRecommendList(categoryId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 首页目录猜你喜欢小说列表
     */
    fun loadLikeBooks(isRefresh: Boolean, categoryId: Long?, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                // For example, once pages 1 and 2 have loaded, page is 2, so a load-more asks for
                // page 3.
                page++
            }
            val bean = apiService.likeBooks(categoryId, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A failed refresh leaves page at 1. A failed load-more returns it to its earlier
                // value, for example from 3 back to 2.
                if (!isRefresh) page--
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // Thrown errors get the same rollback, so a network failure never skips a page on the
            // next load-more.
            if (!isRefresh) page--
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 更新用户是否收藏
     */
    fun addToBookShelf(novelId: Long?, status: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.addToBookShelf(novelId, status)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
