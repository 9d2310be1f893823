/*
 * Runs paged keyword searches through a media room service client and reports each attempt as
 * LiveData that emits loading, then success or fail, keeping the page counter in the view model
 * between calls.
 */
package com.pririra.livesix.ui.shortvideo.search.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService

class MediaViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, MediaRoomService::class.java, 60000L)

    /**
     * Page of the latest request, starting at 1: a refresh resets it to 1, and a load-more adds
     * one before requesting.
     */
    var page: Int = 1


    fun searchMedia(isRefresh: Boolean, keyword: String, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val result = apiService.search(keyword, page, pageSize)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // Undoes the increment so the next load-more asks for the same page again, e.g.
                // page 3 fails and the counter returns to 2.
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            // Same rollback on an exception; a refresh needs none because page is already 1.
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
