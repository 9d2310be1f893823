/*
 * A view model that searches pictures page by page and sends collect and thumb-up requests through
 * one gallery service. Each call returns a LiveData that emits Loading first, then Success with
 * the response data, or Fail with the server message or, when an exception is thrown, with a
 * localized network-error string. Successive search calls share a page counter: a refresh resets
 * it to 1, a load-more moves it forward, and a failed load-more moves it back.
 */
package com.pririra.livesix.ui.shortvideo.search.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.CollectParams
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams

class GallerySearchViewModel : BaseViewModel() {
    private val pictureApiService: GalleryService =
        Api.create(UrlConstant.BASE_URL, GalleryService::class.java, timeOut = 60 * 1000L)

    /**
     * Last page requested by getPagePicture, the only method that reads or writes it.
     */
    private var page = 1

    fun getPagePicture(
        isRefresh: Boolean,
        pageSize: Int,
        word: String
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The liveData block starts only when the returned LiveData is observed, so the
                // counter changes at that point. Example: after a refresh page is 1, and two
                // load-mores make it 3. If a third load-more fails, page goes to 4 and then back
                // to 3.
                page = if (isRefresh) 1 else page + 1
                val bean = pictureApiService.searchPicture(
                    page = page,
                    size = pageSize,
                    word = word,
                    regionType = 1,
                )
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // Roll back the page increment so the next load retries it
                    page = if (isRefresh) page else page - 1
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                // A failed refresh leaves page at 1, so the next load-more still asks for page 2.
                page = if (isRefresh) page else page - 1
                e.printStackTrace()
                // The exception is passed along in Fail, but the message shown is the generic
                // retry string, not the exception text.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun collectPicture(
        isCollect: Boolean,
        pictureId: Long,
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The status is 1 when isCollect is true and 0 otherwise. The picture id is sent
                // as its decimal string.
                val params = CollectParams(relatedId = pictureId.toString(), status = if (isCollect) 1 else 0, 1)
                val bean = pictureApiService.collect(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun thumbUpPicture(
        isThumbUp: Boolean,
        pictureId: Long,
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The thumb value follows isThumbUp: 1 when true, else 0.
                val params = ThumbUpParams(relatedId = pictureId.toString(), status = if (isThumbUp) 1 else 0, 1)
                val bean = pictureApiService.thumbUp(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
