/*
 * Loads pictures for a region type one page at a time, and exposes each request as LiveData that
 * emits Loading and then Success or Fail. The page counter is shared by every call of this model.
 * A refresh resets it to 1. A load-more moves it forward before the request and steps it back when
 * the request fails. That way the next load-more asks for the same page again.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.region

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

class GallerySingleColumnRegionViewModel : BaseViewModel() {
    private val apiService: GalleryService = Api.create(
        UrlConstant.BASE_URL
        , GalleryService::class.java
        , 60000
    )

    /**
     * Number of the page most recently requested, starting at 1.
     */
    var page = 1

    fun getPagePicture(
        isRefresh: Boolean,
        pageSize : Int,
        regionType: Int
    ): LiveData<ResultState> =
        liveData {
            // The liveData block runs once it is observed, so observers always see Loading before
            // the outcome.
            emit(ResultState.Loading())

            try {
                // Example: after pages 1 to 3 have loaded, a load-more requests page 4; if it
                // fails, page goes back to 3.
                if (isRefresh) {
                    page = 1
                } else {
                    page += 1
                }

                when (val result = apiService.searchPicture(page = page,
                    size = pageSize,
                    regionType = regionType)) {
                    is ResponseBean -> {
                        if (result.isSuccess()) {
                            emit(ResultState.Success(result.data))
                        } else {
                            // A refresh needs no rollback, because page is already reset to 1.
                            if (!isRefresh) {
                                page -= 1
                            }

                            // Carries the server's message and no exception, so observers can tell
                            // this apart from a thrown error.
                            emit(
                                ResultState.Fail(
                                    null,
                                    result.message
                                )
                            )
                        }
                    }
                }

            } catch (e: Exception) {
                // Same rollback as a server failure, so a network error never skips a page.
                if (!isRefresh) {
                    page -= 1
                }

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
