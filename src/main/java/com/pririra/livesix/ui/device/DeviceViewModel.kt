/*
 * Exposes the device list and device logout as LiveData streams that first emit a loading state
 * and then a success or failure result. The list call keeps a page counter across calls: a refresh
 * resets it to 1, a load-more advances it, and a failed load-more rolls it back so the next
 * attempt asks for the same page. Exceptions become a failure carrying a generic network-error
 * message.
 */
package com.pririra.livesix.ui.device

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.device.api.DeviceService
import com.pririra.livesix.ui.device.api.bean.request.DeviceLogoutParams

class DeviceViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, DeviceService::class.java, 60000)

    /**
     * Last page requested; shared by every devices call on this instance, so it is changed before
     * each request and restored on failure.
     */
    private var page = 1

    fun devices(isRefresh:Boolean, pageSize:Int) = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh){
                page = 1
            }else{
                page++
            }
            val bean = apiService.devices(page, pageSize)
            // A null response counts as a failure, so Fail then receives null for both message and
            // code.
            if (bean?.isSuccess() == true){
                emit(ResultState.Success(bean.data))
            }else{
                // roll back the page advanced for this failed load-more
                if (!isRefresh) page--
                emit(ResultState.Fail(message = bean?.message, code = bean?.code))
            }
        }catch (e: Exception){
            // Example: with page 3 loaded, a load-more raises it to 4, the request throws, and
            // page returns to 3.
            if (!isRefresh) page--
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun deviceLogout(deviceId: String) = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.deviceLogout(DeviceLogoutParams(deviceId))
            if (bean.isSuccess()){
                emit(ResultState.Success(bean.data))
            }else{
                emit(ResultState.Fail(message = bean.message, code = bean.code))
            }
        }catch (e: Exception){
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
