/*
 * Drives the forward screen with three network calls: a paged friend search, sending a message to
 * several targets, and a pay request. Each call returns a new LiveData that emits Loading, then
 * one Success or Fail. All three share one ChatRoomService built with a 60000 timeout argument.
 * Only the friend search keeps state, the page counter. A server-side failure reports the response
 * message and code, while a thrown exception reports a generic network-error string.
 */
package com.pririra.livesix.ui.chatroom.forward

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.SendMultiParams

class ForwardViewModel : BaseViewModel() {

    private val apiService: ChatRoomService =
        Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60000)

    /**
     * Holds the last page the friend search moved to; a refresh resets it to 1 and a load-more
     * moves it on by one.
     */
    private var page = 1

    /**
     * The page update and request run when the LiveData is observed, not when this method is
     * called. For example, after page 3 a load-more asks for page 4, and if that fails, the
     * counter drops back to 3 so a retry asks for page 4 again.
     */
    fun multiFriends(isRefresh: Boolean, pageSize: Int, keyword: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                ++page
            }
            val responseBean = apiService.multiFriends(page, pageSize, keyword)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                // 接口错误，页码要还原
                if (!isRefresh) {
                    --page
                }
                emit(ResultState.Fail(null, responseBean.message, responseBean.code))
            }
        } catch (e: Exception) {
            // 接口错误，页码要还原
            if (!isRefresh) {
                --page
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Keeps no state, so a retry simply sends the same params again.
     */
    fun forwardMessage(params: SendMultiParams): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val responseBean = apiService.sendMulti(params)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                emit(ResultState.Fail(null, responseBean.message, responseBean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Takes no arguments, so the request can only depend on the service and its client.
     */
    fun pay(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val responseBean = apiService.pay()
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                emit(ResultState.Fail(null, responseBean.message, responseBean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
