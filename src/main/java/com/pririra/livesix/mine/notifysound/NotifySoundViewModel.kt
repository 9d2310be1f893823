/*
 * Sends notification switch changes to the account service and reports progress as a LiveData of
 * ResultState: Loading first, then Success or Fail. A null switch argument is passed into the
 * request as null.
 */
package com.pririra.livesix.mine.notifysound

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.account.api.AccountApiService
import com.pririra.livesix.account.api.bean.request.UpdateSwitchParams
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.utils.UserInfoManager

class NotifySoundViewModel: BaseViewModel() {

    private val apiService: AccountApiService = Api.create(
        UrlConstant.BASE_URL,
        AccountApiService::class.java, 60000
    )

    fun updateSwitch(audioSwitch: Boolean?, pushSwitch: Boolean?, vibrateSwitch: Boolean?): LiveData<ResultState> =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                val bean = apiService.updateSwitch(
                    UpdateSwitchParams(audioSwitch = audioSwitch, pushSwitch = pushSwitch  , vibrateSwitch = vibrateSwitch)
                )
                if (bean.isSuccess())
                {
                    emit(ResultState.Success(bean.data))
                    // Only the push value is copied into the stored user info, and only after a
                    // successful response; sound and vibration are not stored here.
                    if (pushSwitch!= null){
                        UserInfoManager.updatePushSwitch(pushSwitch)
                    }
                }
                else
                    emit(ResultState.Fail(message = bean.message, code = bean.code))
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown exception, such as a network failure, becomes a Fail with a generic
                // retry message instead of a server message.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
}
