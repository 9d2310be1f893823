/*
 * Publishes a gallery post by first uploading each local image file one at a time, collecting the
 * string each upload returns, and then sending those strings with the color, region type and
 * series id in a single publish request. Progress is reported through the returned LiveData, which
 * starts with Loading and then ends with a Success or a Fail.
 */
package com.pririra.livesix.ui.gallery.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.PublishParams
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PublishGalleryViewModel : BaseViewModel() {
    /**
     * Both services share the base URL and the 60_000 value passed to Api.create.
     */
    private val galleryService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60_000)
    private val commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60_000)

    fun publish(color: Int, regionType: Int, seriesId: Int, imageFiles: List<File>): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Holds the upload results in the same order as imageFiles.
                val list = mutableListOf<String>()
                // Upload each image first; stop at the first failed upload
                imageFiles.forEach {
                    val part = MultipartBody.Part.createFormData("image", it.name, it.asRequestBody())
                    val bean = commonApiService.postUploadImg(part, "tuku")
                    if (bean.isSuccess() && bean.data != null) {
                        list.add(bean.data!!)
                    } else {
                        emit(ResultState.Fail(null, bean.message ?: App.instance.getString(R.string.net_error_try_again)))
                        // Returning from the builder skips the publish call, so no post is made
                        // with only some of the images.
                        return@liveData
                    }
                }
                val params = PublishParams(
                    color,
                    list,
                    regionType,
                    seriesId.toLong()
                )
                val bean = galleryService.publish(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // The server message is passed as is here, without the retry fallback used for
                    // failed uploads.
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
