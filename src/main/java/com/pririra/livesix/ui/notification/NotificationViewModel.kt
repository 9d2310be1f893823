/*
 * Loads notification lists page by page and marks single notifications as read through a network
 * service with a 60000 ms timeout setting. Each call returns LiveData that emits Loading and then
 * one Success carrying the response data or one Fail carrying a message. The page counter is
 * shared by every list call, so refresh and load-more requests depend on its current value.
 */
package com.pririra.livesix.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.notification.api.NotificationService

class NotificationViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, NotificationService::class.java, 60000L)

    /**
     * Holds the last page requested. A refresh resets it to 1, and a load-more raises it by one
     * before the request.
     */
    private var page = 1

    fun getNotifyList(isRefresh: Boolean,pageSize: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // On a failed load-more the counter is lowered again, so a retry asks for the same
                // page. For example, after pages 1 to 3 load, a failing load-more goes to 4 and
                // then back to 3.
                if (isRefresh)  page = 1
                else  page++
                val result = apiService.getNotifyList(page, pageSize)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    if (!isRefresh)  page--
                    emit(ResultState.Fail(null, result.message))
                }
            } catch (e: Exception) {
                if (!isRefresh)  page--
                e.printStackTrace()
                // Any thrown exception becomes a Fail with the localized network-error text
                // instead of the server message.
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }

    fun readNotification(id: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.readNotification(id)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
