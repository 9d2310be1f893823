/*
 * Sends a scanned string to QRCodeService.scanResult and reports the outcome to ScanActivity as a
 * LiveData of ResultState: Loading first, then Success with the response data or Fail.
 */
package com.pririra.livesix.ui.qrcode.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.qrcode.api.QRCodeService

class ScanViewModel: BaseViewModel() {
    private val apiService: QRCodeService =
        Api.create(UrlConstant.BASE_URL, QRCodeService::class.java, timeOut = 60000)

    /**
     * A rejected response keeps the server's own message, while a thrown exception is printed and
     * replaced by a generic localized network-error text; each call builds a fresh LiveData and so
     * a fresh request.
     */
    fun scanResult(token: String): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.scanResult(token)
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
