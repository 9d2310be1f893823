/*
 * Loads pages of the user's help list from LiveRedEnvelopeService and reports each attempt as
 * LiveData, emitting Loading and then Success or Fail. The page counter persists between calls: a
 * refresh resets it to 1, a load-more advances it, and a failed load-more rolls it back.
 */
package com.pririra.livesix.ui.liveredenvelope.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.liveredenvelope.api.LiveRedEnvelopeService

class MyHelpRedEnvelopeViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        LiveRedEnvelopeService::class.java,
        60 * 1000L
    )

    private var page = 1

    fun myHelpList(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Example: page 3 with a load-more requests page 4; if that fails, page returns to 3,
            // so the next load-more asks for 4 again.
            page = if (isRefresh) 1 else page + 1
            val response = apiService.myHelpList(page, pageSize)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                if (!isRefresh) page--
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            // Exceptions roll back the same way and report a generic network message.
            if (!isRefresh) page--
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
