/*
 * Turns two share requests into LiveData streams of ResultState for the UI. Each call returns a
 * new liveData block that first emits Loading. It then makes one service call and emits Success
 * with the response data, or Fail with the server message. If the call throws, it emits Fail with
 * the exception and a localized network-error string. The two services are created once for each
 * view model and no other state is shared, so the methods can be called in any order.
 */
package com.pririra.livesix.ui.live.gallery.share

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

class ShareViewLiveModel : BaseViewModel() {

    /**
     * Both services use the same base URL and the same 60 * 1000L argument. Only their interface
     * types differ.
     */
    private val apiService: GalleryService =
        Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60 * 1000L)

    private val shareApiService: ShortVideoService =
        Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60 * 1000L)

    fun sharePicture(pictureId: Long): LiveData<ResultState> {
        // The liveData builder runs its block when an observer becomes active. Each call to this
        // method builds new LiveData, so each call sends a new request.
        return liveData {
            //发射一个loading状态
            emit(ResultState.Loading())
            try {
                val response = apiService.sharePicture(pictureId)
                if (response.isSuccess()) {
                    //返回成功,设置成功状态的livedata
                    emit(ResultState.Success(response.data))
                } else {
                    // A failure reported by the server has no exception, so the first argument is
                    // null and only response.message reaches the UI.
                    emit(
                        ResultState.Fail(null, response.message)
                    )
                }
            } catch (e: Exception) {
                //抛错,网络失败的liveData
                e.printStackTrace()
                // Thrown errors are logged and turned into a Fail that carries the exception
                // together with a generic retry message. The caught error is not passed on.
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }


    }

    fun commonShare(id: Long?): LiveData<ResultState> {
        return liveData {
            //发射一个loading状态
            emit(ResultState.Loading())
            try {
                // The constant 2 is always passed as the first argument. The id is passed on
                // unchanged, even when it is null.
                val response = shareApiService.commonShare(2, id)
                if (response.isSuccess()) {
                    //返回成功,设置成功状态的livedata
                    emit(ResultState.Success(response.data))
                } else {
                    emit(
                        ResultState.Fail(null, response.message)
                    )
                }
            } catch (e: Exception) {
                //抛错,网络失败的liveData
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
}
