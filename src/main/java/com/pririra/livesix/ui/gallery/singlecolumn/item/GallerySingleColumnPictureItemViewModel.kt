/*
 * Wraps three network actions on a picture item (following its user, collecting the picture and
 * thumbing it up) as LiveData streams. Each method turns a boolean flag and an id into a request,
 * calls a service client held by this view model, and emits Loading, then either Success with the
 * response data or Fail. The coroutine in each liveData block starts once the returned LiveData
 * has an active observer, so callers must observe it for the request to run.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.item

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
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams

class GallerySingleColumnPictureItemViewModel : BaseViewModel() {
    /**
     * Both clients are built once per view model instance, with the same base URL and 60000 as the
     * third argument.
     */
    private val pictureApiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60 * 1000L)
    private val guessService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)

    fun followUser(isFollow: Boolean, userId: Long?): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // True maps to status 1 and false to 0; a null userId is passed into FollowParams
            // unchanged.
            val bean = guessService.followUser(FollowParams(if (isFollow) 1 else 0, userId))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Unlike the picture actions below, a failed follow also carries the server's
                // code.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception becomes a Fail with a localized retry message instead of
            // propagating.
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun collectPicture(isCollect: Boolean, pictureId: Long): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // The id is sent as its decimal string, so 42 becomes "42".
            val bean =
                pictureApiService.collect(CollectParams(relatedId = pictureId.toString(), status = if (isCollect) 1 else 0, 1))
            if (!bean.isSuccess()) {
                emit(ResultState.Fail(null, bean.message))
            } else {
                emit(ResultState.Success(bean.data))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun thumbUpPicture(isThumbUp: Boolean, pictureId: Long): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean =
                pictureApiService.thumbUp(ThumbUpParams(relatedId = pictureId.toString(), status = if (isThumbUp) 1 else 0, 1))
            if (!bean.isSuccess()) {
                emit(ResultState.Fail(null, bean.message))
            } else {
                emit(ResultState.Success(bean.data))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
