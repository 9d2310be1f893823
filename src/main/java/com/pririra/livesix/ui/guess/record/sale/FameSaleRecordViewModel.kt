/*
 * Loads sale records for a region one page at a time and delivers them as LiveData that emits
 * Loading and then either Success with the response data or Fail with a message. The page counter
 * moves before the request and steps back when a load-more request fails, so that a retry asks for
 * the same page again.
 */
package com.pririra.livesix.ui.guess.record.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class FameSaleRecordViewModel:BaseViewModel(){
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60*1000)
    /**
     * Page number of the latest request. A refresh resets it to 1 and each load-more adds one.
     */
    var page = 1

    fun saleRecords(isRefresh:Boolean, regionType:Int, pageSize:Int):LiveData<ResultState> = liveData{
        emit(ResultState.Loading())
        try {
            if(isRefresh)
                page = 1
            else
                page++

            val bean = apiService.saleRecords(regionType, page, pageSize)

            if (bean.isSuccess())
                emit(ResultState.Success(bean.data))
            else {
                if (!isRefresh)
                    // Undoes the earlier increment. For example, a load-more for page 3 that fails
                    // leaves the counter at 2.
                    page--
                emit(ResultState.Fail(null, bean.message))
            }
        }catch (e:Exception){
            if(!isRefresh)
                page--
            e.printStackTrace()
            // The generic network-error string is shown here instead of the exception text.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
