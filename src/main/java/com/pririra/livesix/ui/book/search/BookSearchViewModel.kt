/*
 * Backs a book search screen: each public method returns a new LiveData that first emits Loading,
 * then one Success or Fail result. Hot-search keywords, keyword suggestions and paged search
 * results come from a BookService client. Search history is read, saved and cleared through the
 * user data source on the IO dispatcher. The page field is the only state shared between calls,
 * and only searchBooks uses it. Any exception becomes Fail carrying the exception and the generic
 * network-error string.
 */
package com.pririra.livesix.ui.book.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.database.entity.BookSearchHistory
import com.pririra.livesix.datasource.Injection
import com.pririra.livesix.ui.book.api.BookService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookSearchViewModel : BaseViewModel() {
    private val apiService: BookService =
        Api.create(
            UrlConstant.BASE_URL,
            BookService::class.java, 60000L
        )

    /**
     * Page number of the last searchBooks request; a refresh sets it to 1 and a load-more adds 1.
     */
    private var page = 1

    /**
     * 获取热搜关键词列表和搜索历史列表
     */
    fun getRankAndHistory(): LiveData<ResultState> =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // History is read before the network call, so a database error also ends in the
                // catch block and fails the whole result. On success the payload is Pair(history
                // list, hot-search data).
                val historyList = getHistoryListFromLocal()
                val response = apiService.hotSearch()
                if (response.isSuccess()) {
                    emit(ResultState.Success(Pair(historyList, response.data)))
                } else {
                    // A response that is not successful emits Fail with no exception and the
                    // server's message.
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     *关键词联想list
     */
    fun keywordAssociate(keyword: String): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val response = apiService.keywordAssociate(keyword)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 关键词搜索结果list
     */
    fun searchBooks(isRefresh: Boolean, keyword: String, pageSize: Int): LiveData<ResultState> =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // Example: with page at 3, a load-more requests page 4 and a refresh requests page
                // 1.
                page = if (isRefresh) 1 else page + 1
                val response = apiService.search(keyword, page, pageSize)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // Undoes the increment so a retried load-more asks for the same page again.
                    // Example: page 4 fails, page returns to 3, and the next load-more requests 4.
                    // A failed refresh stays at 1.
                    if (!isRefresh) {
                        page -= 1
                    }
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                // Makes the same rollback as the non-success branch when the call throws.
                if (!isRefresh) {
                    page -= 1
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }

        }

    /**
     * 获取本地关键词历史
     */
    private suspend fun getHistoryListFromLocal(): List<BookSearchHistory> =
        withContext(Dispatchers.IO) {
            // Runs off the main thread because the data source reads local storage.
            Injection.provideUserDataSource().getHistoryListForBook()
        }

    /**
     * 保存本地搜索记录
     */
    fun saveSearchHistory(keyword: String): LiveData<ResultState> =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                saveHistory(keyword)
                // The payload is only a success flag; observers do not get the saved record back.
                emit(ResultState.Success(true))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }


    /**
     * 存储关键词历史
     */
    private suspend fun saveHistory(keyword: String) {
        withContext(Dispatchers.IO) {
            Injection.provideUserDataSource().insertHistoryForBook(keyword)
        }
    }

    /**
     * 获取本地搜索记录列表
     */
    fun getHistoryList(): LiveData<ResultState> =
        liveData<ResultState> {
            // Unlike getRankAndHistory, this reads only local history and makes no network call.
            emit(ResultState.Loading())
            try {
                val historyList = getHistoryListFromLocal()
                emit(ResultState.Success(historyList))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }

        }

    /**
     * 清除本地历史记录缓存
     */
    private suspend fun clearHistoryLocal() {
        withContext(Dispatchers.IO) {
            Injection.provideUserDataSource().deleteAllHistoryForBook()
        }
    }

    /**
     * 彻底清除历史记录
     */
    fun clearHistoryList(): LiveData<ResultState> =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                clearHistoryLocal()
                // Unit carries no data, so observers only need to check that the state is Success.
                emit(ResultState.Success(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }

        }


}
