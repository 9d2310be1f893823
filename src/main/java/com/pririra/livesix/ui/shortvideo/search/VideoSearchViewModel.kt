/*
 * Serves the search screen as one-shot LiveData streams. Label pages, keyword suggestions and
 * filters come from the short-video HTTP service, while search history is read, saved and cleared
 * through the user data source on the IO dispatcher. Each public method builds a fresh liveData
 * block that emits Loading, then a Success or a Fail. The only shared state is the label page
 * counter: getLabelAndHistoryList resets it to 1 and loadMoreLabel advances it, so the first call
 * must come before any paging.
 */
package com.pririra.livesix.ui.shortvideo.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.database.entity.VideoSearchHistory
import com.pririra.livesix.datasource.Injection
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoSearchViewModel : BaseViewModel() {

    /**
     * The third argument, 1000 * 60, evaluates to 60000; this one service instance is shared by
     * every request this view model makes.
     */
    private val apiService =
        Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 1000 * 60)

    /**
     * Last label page requested; reset to 1 on a full load and moved back whenever a load-more
     * request fails.
     */
    private var labelPage = 1

    /**
     * 获取标签列表和搜索历史
     */
    fun getLabelAndHistoryList(labelPageSize: Int): LiveData<ResultState> =
        liveData{
            emit(ResultState.Loading())
            try {
                // History is read before the counter is reset, so an exception here leaves
                // labelPage at its previous value.
                val historyList = getHistoryListFromLocal()
                labelPage = 1
                val bean = apiService.getLabelList(labelPage, labelPageSize)
                if (bean.isSuccess()) {
                    // Local history is first in the pair and the first label page is second, so
                    // observers unpack both from one Success.
                    emit(ResultState.Success(Pair(historyList, bean.data)))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Every exception, including a local database failure, is reported with the same
                // network-error string.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * 加载更多标签列表数据
     */
    fun loadMoreLabel(labelPageSize: Int): LiveData<ResultState> =
        liveData{
            emit(ResultState.Loading())
            try {
                // Incremented before the call so the request targets the next page; after the
                // first page, 1 becomes 2.
                ++labelPage
                val bean = apiService.getLabelList(labelPage, labelPageSize)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // Undo the increment on a server-side failure: from page 2, a failed request
                    // for page 3 restores 2, so the next call asks for 3 again.
                    --labelPage
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                // Same rollback when the request throws, keeping the counter on the last page that
                // loaded.
                --labelPage
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Gets a data source from Injection on each call and runs the read on the IO dispatcher, off
     * the main thread.
     */
    private suspend fun getHistoryListFromLocal() =
        withContext(Dispatchers.IO) {
            val dataSource = Injection.provideUserDataSource()
            dataSource.getHistoryList()
        }

    fun saveSearchHistory(keyword: String): LiveData<ResultState> =
        liveData{
            emit(ResultState.Loading())
            try {
                saveHistory(keyword)
                // Success carries true only as a completion signal; the keyword is not echoed
                // back.
                emit(ResultState.Success(true))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Any exception from the insert propagates to saveSearchHistory, which turns it into a Fail.
     */
    private suspend fun saveHistory(keyword: String) {
        withContext(Dispatchers.IO) {
            val dataSource = Injection.provideUserDataSource()
            dataSource.insertHistory(keyword)
        }
    }

    /**
     * 获取搜索历史
     */
    fun getHistoryList(): LiveData<ResultState> =
        liveData{
            emit(ResultState.Loading())
            try {
                val historyList = getHistoryListFromLocal()
                // This path touches neither the network nor labelPage.
                emit(ResultState.Success(historyList))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    private suspend fun clearHistoryLocal() {
        withContext(Dispatchers.IO) {
            val dataSource = Injection.provideUserDataSource()
            dataSource.deleteAllHistory()
        }
    }

    /**
     * 清除历史记录
     */
    fun clearHistoryList(): LiveData<ResultState> =
        liveData{
            emit(ResultState.Loading())
            try {
                clearHistoryLocal()
                // Unit only marks that the delete finished.
                emit(ResultState.Success(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * 关键字联想
     */
    fun keywordAssociate(keyword: String): LiveData<ResultState> =
        liveData{
            emit(ResultState.Loading())
            try {
                val bean = apiService.keywordAssociate(keyword)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // A non-success response forwards the server's message with no exception
                    // attached.
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * 获取筛选条件
     */
    fun searchFilters(): LiveData<ResultState> =
        liveData{
            emit(ResultState.Loading())
            try {
                // A successful response passes bean.data through unchanged.
                val bean = apiService.searchFilters()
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
