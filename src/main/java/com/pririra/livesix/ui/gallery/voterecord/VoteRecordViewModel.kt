/*
 * Turns two gallery requests, the year and period options and a picture's vote records, into
 * LiveData streams built with the liveData coroutine builder. Each stream emits Loading, then
 * either Success with the response's data or Fail with a localized retry message. The request runs
 * once the returned LiveData gains an active observer.
 */
package com.pririra.livesix.ui.gallery.voterecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class VoteRecordViewModel : BaseViewModel() {
    /**
     * One service instance is shared by both requests.
     */
    private val apiService =
        Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000L)

    /**
     * 获取年度及时段
     */
    fun getYearsAndPeriods(
        regionType: Int,
        pictureTypeId: Long,
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val data = apiService.yearsAndPeriod(regionType, pictureTypeId)
                if (!data.isSuccess()) {
                    emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
                } else {
                    emit(ResultState.Success(data.data))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    /**
     * 获取投票记录
     */
    fun getVoteRecord(
        regionType: Int,
        pictureId: Long,
    ): LiveData<ResultState> {
        // Every call builds a new LiveData, so calling this again sends a new request.
        return liveData {
            emit(ResultState.Loading())
            try {
                val data = apiService.voteRecord(regionType, pictureId)
                if (!data.isSuccess()) {
                    emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
                } else {
                    emit(ResultState.Success(data.data))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
