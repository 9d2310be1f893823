/*
 * Loads one page of cold/hot detail data per call and reports it through a LiveData that first
 * emits Loading, then either Success with the response data or Fail. Calls share the page counter:
 * a refresh restarts at page 1, while a load-more moves to the next page. A load-more that fails
 * moves the counter back, so a retry asks for the same page again.
 */
package com.pririra.livesix.ui.coldhot.detaillist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.coldhot.api.ColdHotService

class ColdHotDetailViewModel : BaseViewModel() {


    internal val apiService = Api.create(
        UrlConstant.BASE_URL,
        ColdHotService::class.java,
        10 * 1000 * 6L
    )
    /**
     * Next page number to request, kept between calls so that each load-more continues from the
     * page before it.
     */
    internal var page = 1

    fun coldHotDetailList(
        isRefresh: Boolean,
        pageSize: Int,
        number: String,
        regionType: Int,
        periodCount: Int
    ): LiveData<ResultState> =
        liveData {


            emit(ResultState.Loading())

            try {
                // For example, after a refresh page is 1, and the next load-more asks for page 2;
                // if that load fails, page returns to 1, so the retry asks for page 2 again.
                if (isRefresh) {
                    page = 1
                } else {
                    ++page
                }
                val bean =
                    apiService.coldHotDetailList(number, regionType, periodCount, page, pageSize)


                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // roll back the page that was advanced for this failed load
                    if (!isRefresh) {
                        --page
                    }
                    emit(ResultState.Fail(e = null, message = bean.message))
                }
            } catch (e: Exception) {
                // Thrown errors also undo the advance, so a network error never skips a page on
                // the next load-more.
                if (!isRefresh) {
                    --page
                }
                e.printStackTrace()

                emit(
                    ResultState.Fail(
                        message = App.instance.getString(R.string.net_error_try_again),
                        e = e
                    )
                )
            }
        }
}
