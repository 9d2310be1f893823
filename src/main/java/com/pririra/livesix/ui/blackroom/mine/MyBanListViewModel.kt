/*
 * Loads one page of the user's violation records per call and reports the progress through a new
 * LiveData, emitting loading first and then success or failure. The page number is kept in the
 * view model between calls. A refresh resets it to 1, a load more advances it, and a failed load
 * more steps it back.
 */
package com.pririra.livesix.ui.blackroom.mine

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.blackroom.api.BlackRoomService

/**
 * 违规记录列表
 */
class MyBanListViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, BlackRoomService::class.java, 60000L)

    private var page = 1

    fun userRecord(isRefresh: Boolean, pageSize: Int, uid: Long) = liveData {
        emit(ResultState.Loading())
        try {
            // The page number is changed before the request is sent, so a failure has to undo that
            // change.
            page = if (isRefresh) {
                1
            } else {
                page + 1
            }
            val responseData = apiService.userRecord(page, pageSize, uid.toString())
            if (responseData.isSuccess()) {
                emit(ResultState.Success(responseData.data))
            } else {
                // 加载更多失败时回退页码
                if (!isRefresh) {
                    // For example, if a load more moves the page from 2 to 3 and the request
                    // fails, it goes back to 2, so the next attempt asks for page 3 again.
                    page--
                }
                emit(ResultState.Fail(
                    null, responseData.message, responseData.code
                ))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            // Thrown errors are reported with a generic network message instead of the exception
            // text.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
