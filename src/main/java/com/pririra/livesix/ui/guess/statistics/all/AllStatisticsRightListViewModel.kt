/*
 * Loads paged statistics through GuessService and reports each load as LiveData that emits Loading
 * first, then Success with the response data or Fail. The page counter is kept on the ViewModel,
 * so successive calls share it: a refresh resets it to 1 and a load-more advances it before
 * sending the request.
 */
package com.pririra.livesix.ui.guess.statistics.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class AllStatisticsRightListViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000)
    /**
     * Holds the page most recently requested; failed load-more calls step it back so it still
     * names the last loaded page.
     */
    private var page = 1  //当前页


    fun mystats(
        isRefresh: Boolean,
        regionType:Int?, betType:Int?,pageSize:Int
    ): LiveData<ResultState> = liveData{
        emit(ResultState.Loading())
        // Remembers the page this call asked for, so a rollback happens only if no other call has
        // moved page since.
        var requestPage = 0
        try {
            if (isRefresh){
                page = 1
            }else{
                page++
            }
            requestPage = page
            // For example, after page 2 has loaded, a load-more asks for page 3; if it fails, page
            // drops back to 2 and the next load-more asks for page 3 again.
            val bean = apiService.mystats(regionType,  betType, 2, page, pageSize)
            if (bean.isSuccess()){
                emit(ResultState.Success(bean.data))
            }else{
                // A failed load-more rolls page back, so the next attempt asks for the same page
                // again rather than skipping it, unless a refresh has reset it meanwhile.
                if (!isRefresh && page == requestPage){
                    page--
                }
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        }catch (e:Exception){
            if (!isRefresh && page == requestPage){
                page--
            }
            e.printStackTrace()
            // Exceptions carry a localized generic message, while server-side failures pass on the
            // server's message and code.
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }

    }


}
