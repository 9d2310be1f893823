/*
 * Checks a private live room password through LiveService and reports the outcome as a LiveData
 * stream of ResultState that the password screen observes.
 */
package com.pririra.livesix.ui.privateliveroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService

/**
 * 私密直播间输入密码ViewModel
 */
class PrivatePasswordViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60000L)

    /**
     * 判断是否可以进入直播间
     */
    fun enterLiveCheckPwd(liveId: Int, psw: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.enterLiveCheckPwd(liveId, psw)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
