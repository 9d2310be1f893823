/*
 * Fetches red envelope records from WalletService as LiveData streams that first emit Loading and
 * then either Success with the response data or Fail with a message. redEnvelopeRecordForHome
 * always asks for page 1, five items, with groupByMonth and type set to 0, and it does not touch
 * the paging counter. redEnvelopeRecord pages through records grouped by month using a page
 * counter kept on this ViewModel. Each call returns a new LiveData whose request runs while it is
 * observed.
 */
package com.pririra.livesix.ui.liveredenvelope

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.wallet.api.WalletService

/**
 * 直播间红包
 */
class LiveRedEnvelopeViewModel : BaseViewModel() {
    private val apiService =
        Api.create(UrlConstant.BASE_URL, WalletService::class.java, 60 * 1000L)

    /**
     * This counter is shared by every redEnvelopeRecord call on this instance, so one instance
     * should serve one paged list.
     */
    private var page = 1

    fun redEnvelopeRecordForHome() = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val it = apiService.redEnvelopeRecord(
                groupByMonth = 0,
                page = 1,
                pageSize = 5,
                type = 0
            )
            if (it.isSuccess()) {
                emit(ResultState.Success(it.data))
            } else {
                // A server-side failure carries no exception, only the server's message.
                emit(ResultState.Fail(null, it.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as a network error, gives a Fail with the generic retry message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }


    // 红包记录
    fun redEnvelopeRecord(isRefresh: Boolean, type: Int, pageSize: Int) =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // Example: a refresh sets page to 1 and a load-more raises it to 2; if that
                // request fails, page drops back to 1, so the next load-more asks for page 2
                // again.
                if (isRefresh) {
                    page = 1
                } else {
                    ++page
                }
                // The caller's type is sent as type, while groupByMonth is fixed at 1.
                val it = apiService.redEnvelopeRecord(
                    groupByMonth = 1,
                    page = page,
                    pageSize = pageSize,
                    type = type
                )
                if (it.isSuccess()) {
                    emit(ResultState.Success(it.data))
                } else {
                    // Only load-more rolls back, because a refresh already leaves page at 1.
                    if (!isRefresh) --page
                    emit(ResultState.Fail(null, it.message))
                }
            } catch (e: Exception) {
                if (!isRefresh) --page
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
}
