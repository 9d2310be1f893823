/*
 * Loads one page of the ban list from the server and reports it as LiveData states: Loading first,
 * then Success or Fail. The page counter lives on the view model and is shared by every call. A
 * refresh resets it to 1, a load-more moves it forward, and a failed load-more moves it back.
 */
package com.pririra.livesix.ui.blackroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.blackroom.api.BlackRoomService

class BanListViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        BlackRoomService::class.java,
        60000L
    )
    /**
     * Number of the page last requested. For example, a refresh sets it to 1, a load-more sets it
     * to 2, and if that load-more fails it goes back to 1.
     */
    var page = 1

    fun banList(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> {
        // Each call returns a new LiveData, and its block runs once that LiveData has an active
        // observer.
        return liveData {
            emit(ResultState.Loading())
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page += 1
                }
                val response = apiService.banList(page, pageSize)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // Roll the page back so the next load requests it again
                    if (!isRefresh) {
                        page -= 1
                    }
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                // An exception undoes the increment the same way a server failure does, so page
                // stays at the last page that loaded.
                if (!isRefresh) {
                    page -= 1
                }
                e.printStackTrace()
                // Unlike a server failure, this carries the exception and a generic message but no
                // response code.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
