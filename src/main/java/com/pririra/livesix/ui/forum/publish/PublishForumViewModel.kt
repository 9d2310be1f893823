/*
 * Publishes forum posts and loads the participation config through the forum and common upload
 * services. Each call is returned as LiveData of ResultState that emits Loading first and then one
 * Success or Fail. Publishing uploads the images one at a time and collects the returned URLs.
 * Only after that does it create the post with those URLs, and the first failed upload ends the
 * flow. Exceptions are caught and reported as Fail with a generic retry message.
 */
package com.pririra.livesix.ui.forum.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService
import com.pririra.livesix.ui.forum.api.bean.request.CreateForumParams
import com.pririra.livesix.ui.forum.publish.participate.event.SelectedCompeteBean
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * desc   : 发布贴子
 */
class PublishForumViewModel : BaseViewModel() {

    /**
     * Both clients are built once per view model with the same base URL and a 60 * 1000L timeout
     * argument. They are shared by every call made from this view model.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ForumService::class.java,
        60 * 1000L
    )

    private val commonApiService = Api.create(
        UrlConstant.BASE_URL,
        CommonApiService::class.java,
        60 * 1000L
    )


    /**
     * 创建帖子
     */
    fun publish(
        articleType: Int,
        regionType: Int?,
        title: String?,
        content: String?,
        isCompete: Boolean,
        playType: Int?,
        competeDetailList: List<SelectedCompeteBean.SelectedSubPlay>,
        imageFiles: List<File>
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // URLs are added in the same order as imageFiles, so pictureList keeps the order the
            // user picked the images in.
            val imageUrlList = arrayListOf<String>()
            for (file in imageFiles) {
                val requestFile = file.asRequestBody()
                val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
                val resp = commonApiService.postUploadImg(body, "forum")
                val data = resp.data
                // A successful response with null data also counts as a failure, since there is no
                // URL to attach.
                if (resp.isSuccess() && data != null) {
                    imageUrlList.add(data)
                } else {
                    emit(
                        ResultState.Fail(
                            null,
                            resp.message ?: App.instance.getString(R.string.net_error_try_again)
                        )
                    )
                    // Returning here skips createForum, so no post is created with only part of
                    // the images. Images that were already uploaded stay on the server.
                    return@liveData
                }
            }
            // isCompete is sent as 1 or 0. An empty imageFiles list skips the loop and sends an
            // empty pictureList.
            val resp = apiService.createForum(
                CreateForumParams(
                    articleType = articleType,
                    regionType = regionType,
                    title = title,
                    content = content,
                    isCompete = if (isCompete) 1 else 0,
                    pictureList = imageUrlList,
                    playType = playType,
                    competeDetailList = competeDetailList
                )
            )
            if (resp.isSuccess()) {
                emit(ResultState.Success(resp.data))
            } else {
                // Here resp.message is passed on as it is, even when null, with no fallback text.
                emit(ResultState.Fail(null, resp.message))
            }
        } catch (e: Exception) {
            // Any exception, whether from an upload or from createForum, ends the flow with a Fail
            // that carries the exception.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 圈子参与配置
     */
    fun createCompeteConfig(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The request takes no arguments, and resp.data is passed to the caller unchanged
            // inside Success.
            val resp = apiService.createCompeteConfig()
            if (resp.isSuccess()) {
                emit(ResultState.Success(resp.data))
            } else {
                emit(ResultState.Fail(null, resp.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
