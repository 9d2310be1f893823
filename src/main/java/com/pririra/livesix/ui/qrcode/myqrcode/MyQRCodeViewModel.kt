/*
 * Requests QR code data through QRCodeService and reports the outcome as a LiveData of
 * ResultState: Loading first, then Success carrying the response data or Fail with a message.
 */
package com.pririra.livesix.ui.qrcode.myqrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.qrcode.api.QRCodeService

class MyQRCodeViewModel : BaseViewModel() {
    private val apiService: QRCodeService =
        Api.create(UrlConstant.BASE_URL, QRCodeService::class.java, timeOut = 60000)

    /**
     * Each call returns a new LiveData whose block runs once it gets an active observer, so every
     * call starts a separate request; thrown errors get a generic localized message instead of the
     * exception text.
     */
    fun myQrCode(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.myQrCode()
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(e = null, message = bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
