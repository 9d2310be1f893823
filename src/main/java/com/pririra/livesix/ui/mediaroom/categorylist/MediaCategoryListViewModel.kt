/*
 * Loads paged film lists by type, plus a per-type header, from the media room service, each
 * emitted as Loading followed by Success or Fail. A shared page counter is reset on refresh and
 * advanced on load-more before the request. It is rolled back when a load-more fails, so the next
 * load-more asks for the same page again.
 */
package com.pririra.livesix.ui.mediaroom.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService

class MediaCategoryListViewModel : BaseViewModel() {

    val apiService =
        Api.create(UrlConstant.BASE_URL, MediaRoomService::class.java, 60000)

    /**
     * Number of the last requested list page, starting at 1 and shared by every filmTypePage call
     * on this instance.
     */
    var page = 1

    fun filmTypePage(isRefresh: Boolean, type: Int, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Example: after a refresh page is 1, so a load-more sets it to 2 and requests page 2;
            // if that fails it returns to 1.
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val response = apiService.filmTypePage(type, page, pageSize)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Undo the increment so a failed load-more does not skip a page. This Fail also
                // carries response.code.
                if (!isRefresh) page--
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            // Same rollback when the request throws.
            if (!isRefresh) page--
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    /**
     * Header request is not paged and leaves page untouched.
     */
    fun filmTypePageHeader(type: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.filmTypePageHeader(type)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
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
