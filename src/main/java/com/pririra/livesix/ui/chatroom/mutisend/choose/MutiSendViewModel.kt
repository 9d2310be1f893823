/*
 * Loads the friend list for multi-send from the chat room service and reports each attempt as
 * LiveData of ResultState: Loading first, then Success or Fail. The companion lists are shared
 * across the process, and the choose-user dialog reads them directly.
 */
package com.pririra.livesix.ui.chatroom.mutisend.choose

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.bean.FriendBean

class MutiSendViewModel : BaseViewModel() {
    companion object {
        var allItems = listOf<FriendBean>()
        var chooseItems = listOf<FriendBean>()
    }

    private val apiService: ChatRoomService =
        Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60_000)

    /**
     * Each call starts a new request; a null keyword is passed through unchanged, and the first
     * two arguments are always null.
     */
    fun multiFriends(keyword: String?): LiveData<ResultState> = liveData {
        this.emit(ResultState.Loading())
        try {
            val resp = apiService.multiFriends(null, null, keyword)
            if (resp.isSuccess()) {
                //将得到的数据通过ResultState发送出去
                this.emit(ResultState.Success(resp.data))
            } else {
                // A server-side failure carries the server's message and code but no exception.
                this.emit(ResultState.Fail(null, resp.message, resp.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown error reports a fixed localized network message instead of the exception
            // text.
            this.emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
