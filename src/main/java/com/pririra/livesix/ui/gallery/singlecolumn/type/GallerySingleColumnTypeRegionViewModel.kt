/*
 * Fetches the index options for a region type and exposes the request as LiveData that emits
 * Loading and then Success or Fail. A Success holds a Pair whose first value is the response data
 * and whose second is always null. Both failure paths use the generic network-error string. An
 * exception is kept on the Fail, while a server rejection leaves it null. There is no paging
 * state, so each call is independent.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class GallerySingleColumnTypeRegionViewModel : BaseViewModel() {
    /**
     * Each instance of this model builds its own service through Api.create.
     */
    private val apiService: GalleryService = Api.create(
        UrlConstant.BASE_URL
        , GalleryService::class.java
        , 60000
    )

    fun getIndexOptionAndFirstPage(regionType: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())

            try {
                when (val result = apiService.indexOption(regionType)) {
                    is ResponseBean -> {
                        if (result.isSuccess()) {
                            // The second slot of the pair is always null here, so observers must
                            // accept a null second value.
                            emit(
                                ResultState.Success(
                                    Pair(result.data,null)
                                )
                            )
                        } else {
                            // The server's own message is not passed on; the user sees the generic
                            // retry text.
                            emit(
                                ResultState.Fail(
                                    null,
                                    App.instance.getString(R.string.net_error_try_again)
                                )
                            )
                        }
                    }
                }

            } catch (e: Exception) {
                // The exception is both logged and put on the Fail, so observers can check it to
                // tell a thrown error from a rejected response.
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

}
