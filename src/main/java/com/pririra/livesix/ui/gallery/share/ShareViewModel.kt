/*
 * Exposes two share requests to the UI as LiveData of ResultState. Each call returns a new
 * liveData block that emits Loading, performs one suspending request, then emits Success with the
 * response data or Fail. Both service clients are created once per view model and reused across
 * calls.
 */
package com.pririra.livesix.ui.gallery.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class ShareViewModel : BaseViewModel() {

    /**
     * Both clients share the base URL and the value 1000L * 60 = 60,000 and differ only in service
     * interface.
     */
    private val apiService= Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java,
        1000L * 60
    )

    private val shareApiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        1000L * 60
    )

    /**
     * 分享图片
     */
    fun sharePicture(pictureId:Long): LiveData<ResultState> = liveData {
        // Emitted before the request suspends, so observers see Loading first.
        emit(ResultState.Loading())
        try {
            val bean=apiService.sharePicture(pictureId)
            if (bean.isSuccess()){
                emit(ResultState.Success(bean.data))
            } else {
                // A null throwable marks a server-side rejection, unlike the catch branch, which
                // carries the exception and a localized error string.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e:Exception){
            e.printStackTrace()
            emit(ResultState.Fail(e,App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun commonShare(id: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The first argument is fixed at 2, and a null id is passed on unchanged.
            val bean=shareApiService.commonShare(2, id)
            if (bean.isSuccess()){
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e:Exception){
            e.printStackTrace()
            emit(ResultState.Fail(e,App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

}
