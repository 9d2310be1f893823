/*
 * Fetches gallery index options and picture pages for a region type, keeping the current page in
 * one shared field. getIndexOptionAndFirstPage resets that field to 1, and loadMoreData advances
 * it before each request, so the first-page call should run whenever the region changes. Each call
 * returns a new LiveData that emits Loading, then one Success or Fail.
 */
package com.pririra.livesix.ui.gallery.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class GalleryHomeViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60 * 1000L)

    /**
     * Last page requested; the code never sets it below 1.
     */
    private var page = 1

    fun getIndexOptionAndFirstPage(regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val indexOptionResp = apiService.indexOption(regionType)
            // Runs after the first request; if either request throws, page keeps its old value.
            val picResp = apiService.searchPicture(regionType = regionType)
            page = 1 // 相当于每次切换分类，都是第一页
            // Only one of the two replies needs to succeed; the Pair holds both data fields as
            // they were returned.
            if (indexOptionResp.isSuccess() || picResp.isSuccess()) {
                emit(ResultState.Success(Pair(indexOptionResp.data, picResp.data)))
            } else {
                emit(
                    ResultState.Fail(e = null, message = App.getInstance()
                        .getString(R.string.net_error_try_again))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.getInstance().getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun loadMoreData(regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val picResp = apiService.searchPicture(page = ++page, regionType = regionType)
            if (picResp.isSuccess()) {
                emit(ResultState.Success(picResp.data))
            } else {
                // Undo the increment so the failed page is retried: from page 1 the call asks for
                // page 2, and a failure sets page back to 1.
                page--
                if (page < 1) {
                    page = 1
                }
                emit(
                    ResultState.Fail(e = null, message = App.getInstance()
                        .getString(R.string.net_error_try_again))
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // the failed page is requested again next time
            page--
            if (page < 1) {
                page = 1
            }
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.getInstance().getString(R.string.net_error_try_again)
                )
            )
        }
    }

}
