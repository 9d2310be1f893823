/*
 * Fetches share data for the animal-number share type and exposes it as LiveData, emitting a
 * loading state first and then either a success or a failure state.
 */
package com.pririra.livesix.ui.animalnumber.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class ShareAnimalNumberViewLiveModel : BaseViewModel() {

    /**
     * Created once per view model with a 60000L timeout and reused by each commonShare call.
     */
    private val shareApiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java, 60000L
    )

    /**
     * Each call builds a new LiveData whose block runs once an observer becomes active.
     */
    fun commonShare(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // share type 4: animal number
            val shareBean = shareApiService.commonShare(4, null)
            if (shareBean.isSuccess()) {
                emit(ResultState.Success(shareBean.data))
            } else {
                // A reply that arrives but is not successful has no exception, so the server's
                // message is passed on.
                emit(ResultState.Fail(null, shareBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown exception falls back to a localized retry message instead of the
            // exception text.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
