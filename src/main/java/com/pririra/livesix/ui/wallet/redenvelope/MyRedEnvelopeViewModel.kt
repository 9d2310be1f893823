/*
 * Loads red envelope records from the wallet service as LiveData that emits Loading, then Success
 * or Fail. One call fetches a fixed first page for a home summary, while the other pages through
 * records using a page counter kept in this object and shared by every paging call. A failed
 * load-more rolls the counter back, so the next attempt asks for the same page again.
 */
package com.pririra.livesix.ui.wallet.redenvelope

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.wallet.api.WalletService

class MyRedEnvelopeViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        WalletService::class.java,
        60 * 1000L
    )

    /**
     * Last page requested by redEnvelopeRecord, starting at 1.
     */
    private var page = 1

    fun redEnvelopeRecordForHome(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Fixed page 1, size 10 and type 0; the page field is neither read nor changed.
            val result = apiService.redEnvelopeRecord(0, 1, 10, 0)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun redEnvelopeRecord(isRefresh: Boolean, type: Int, pageSize: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // Example: at page 3, a load-more requests page 4, and a failure returns the
                // counter to 3.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val result = apiService.redEnvelopeRecord(1, page, pageSize, type)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(null, result.message))
                }
            } catch (e: Exception) {
                // An exception also undoes the increment; a refresh already set page to 1, so it
                // needs no rollback.
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
}
