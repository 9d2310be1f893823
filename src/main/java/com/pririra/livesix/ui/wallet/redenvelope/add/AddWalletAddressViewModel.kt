/*
 * Submits an address to the wallet service and reports progress as a LiveData of ResultState. On
 * success it also updates the cached user info, which is where the activity reads its prefill.
 */
package com.pririra.livesix.ui.wallet.redenvelope.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.wallet.api.WalletService
import com.pririra.livesix.ui.wallet.api.bean.request.AddProviderParams
import com.pririra.livesix.utils.UserInfoManager

class AddWalletAddressViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, WalletService::class.java, 60 * 1000)

    /**
     * The block runs once observed: it emits Loading first, then exactly one Success or Fail.
     */
    fun addProvider(mfAddress: String, isUsdt: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The USDT case tags the request with "TRC20"; the other case sends null for that
            // field.
            val params = if (isUsdt) {
                AddProviderParams(mfAddress, "TRC20")
            } else {
                AddProviderParams(mfAddress, null)
            }
            val response = apiService.addProvider(params)
            if (response.isSuccess()) {
                // The cache is updated before Success is emitted, so the addresses are stored
                // before the activity finishes.
                if (isUsdt) {
                    UserInfoManager.updateUsdtWalletAddress(
                        response.data?.walletAddrHidden,
                        response.data?.walletAddr
                    )
                } else {
                    UserInfoManager.updateWalletAddress(
                        response.data?.mfWalletAddrHidden,
                        response.data?.walletAddr
                    )
                }
                emit(ResultState.Success(response.data))
            } else {
                // A server-side rejection carries no exception, only the response message.
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.getInstance().getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
