/*
 * Runs picture searches through GalleryService, narrowed by region type, year and color, with an
 * optional word. Each method returns a new LiveData of ResultState that emits Loading, then
 * Success with the data, Fail with the server message, or Fail with the exception and a generic
 * network error string. Both methods follow the same sequence and differ only in the arguments
 * they send.
 */
package com.pririra.livesix.ui.gallery.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class SearchViewModel : BaseViewModel() {
    /**
     * Each view model instance builds its own service client from the base URL.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java, 60000
    )

    /**
     * Sends no series and no word, so only color, year and region narrow the search.
     */
    fun searchColorYearAll(regionType: Int, year: Int, color: Int): LiveData<ResultState> = liveData {
        // The block runs once the returned LiveData has an active observer, so Loading is
        // delivered before the request starts.
        emit(ResultState.Loading())
        try {
            // Named arguments let the parameters left out here fall back to the defaults declared
            // by searchPicture.
            val bean =
                apiService.searchPicture(
                    color = color,
                    regionType = regionType,
                    year = year
                )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A failed response carries no exception, so observers can only tell it apart from
                // a network error by the null cause.
                emit(ResultState.Fail(null, message = bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * The only difference from searchColorYearAll is that word is sent too. It is passed
     * unchecked, so an empty word still goes to the server.
     */
    fun searchColorYearAllWord(regionType: Int, year: Int, color: Int, word: String): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val bean =
                    apiService.searchPicture(
                        color = color,
                        regionType = regionType,
                        word = word,
                        year = year
                    )
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, message = bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
}
