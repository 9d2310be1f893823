/*
 * Loads paged diamond records from the wallet service. Each call returns a new LiveData that emits
 * Loading and then either Success with the data or Fail with a message. The page field is shared
 * across calls. A refresh sets it back to 1, a load-more moves it on by one, and a failed
 * load-more moves it back.
 */
package com.pririra.livesix.ui.wallet.diamond

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.wallet.api.WalletService

class MyDiamondViewModel : BaseViewModel() {
    private val apiService =
        Api.create(UrlConstant.BASE_URL, WalletService::class.java, 60 * 1000L)
    private var page = 1
    fun diamondRecord(
        isRefresh: Boolean,
        type: Int,
        pageSize: Int
    ): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Example: after pages 1 and 2 have loaded, a load-more asks for page 3. If that
            // fails, page goes back to 2, so the next load-more asks for page 3 again.
            if (isRefresh) page = 1 else page++
            val baseData = apiService.diamondRecord(0, page, pageSize, type)
            if (baseData.isSuccess()) {
                emit(ResultState.Success(baseData.data))
            } else {
                if (!isRefresh) page--
                emit(ResultState.Fail(null, baseData.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) page--
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
