/*
 * Wraps five user actions on a short video (thumbs-up, collect, share, follow the uploader, record
 * a view) as network calls whose progress is exposed as LiveData of ResultState. Each method
 * returns a fresh liveData builder, so a request runs only once the result is observed, and every
 * call yields a separate stream. Every stream emits Loading first, then exactly one Success or
 * Fail. Four actions go through one service client and following goes through a second client
 * built the same way.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.ui.shortvideo.bean.request.ThumbUpOrCollectParams
import com.pririra.livesix.ui.shortvideo.bean.request.WatchVideoParams

class ShortVideoItemViewModel : BaseViewModel() {

    /**
     * Built once when the view model is created and shared by every call, with the third argument
     * evaluating to 60,000 (60 * 1000 as a Long).
     */
    private val apiService =
        Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60 * 1000L)

    /**
     * A second client on the same base URL, used only by followUser.
     */
    private val guessService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)

    /**
     * 点赞视频
     */
    fun thumbUpVideo(isThumbUp:Boolean,videoId: Long): LiveData<ResultState> =
        liveData {
            // Emitted before the request so the observer can show progress before any result
            // arrives.
            emit(ResultState.Loading())
            try {
                // The server takes an integer flag, so true becomes 1 and false becomes 0; the
                // same call both sets and clears the thumbs-up.
                val thumbUp = if(isThumbUp)1 else 0
                val requestParams = ThumbUpOrCollectParams(thumbUp, videoId)
                val result = apiService.thumbUpVideo(requestParams)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // A server-side failure carries no exception and only the server's message,
                    // unlike followUser and watch, which also pass the code.
                    emit(ResultState.Fail(null, message = result.message))
                }
            } catch (e: Exception) {
                // Any thrown exception, such as a network failure, is reported with one generic
                // localized message rather than the exception's own text.
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e, message = App.instance
                            .getString(R.string.net_error_try_again)
                    )
                )
            }

        }


    /**
     * 收藏视频
     */
    fun collectVideo(isCollect:Boolean,videoId: Long): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // Same 1/0 mapping and the same params type as thumbUpVideo; only the endpoint
                // differs.
                val collect = if(isCollect)1 else 0
                val requestParams = ThumbUpOrCollectParams(collect, videoId)
                val result = apiService.collectVideo(requestParams)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    emit(ResultState.Fail(null, message = result.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e, message = App.instance
                            .getString(R.string.net_error_try_again)
                    )
                )
            }

        }

    /**
     * 分享视频
     */
    fun shareIncr(videoId: Long): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // The id is passed directly with no params wrapper.
                val result = apiService.shareIncr(videoId)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    emit(ResultState.Fail(null, message = result.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e, message = App.instance
                            .getString(R.string.net_error_try_again)
                    )
                )
            }

        }

    /**
     * 关注用户
     */
    fun followUser(isFollow: Boolean,userId:Long?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // A null userId is passed into the params unchanged.
                val requestParams = FollowParams(if(isFollow)1 else 0,userId)
                val result = guessService.followUser(requestParams)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // The result code is kept so the observer can react to specific server error
                    // codes.
                    emit(ResultState.Fail(null, message = result.message, code = result.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e, message = App.instance
                            .getString(R.string.net_error_try_again)
                    )
                )
            }

        }


    /**
     * 观看视频
     */
    fun watch(id:Long?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // A null id is wrapped unchanged, so the request still goes out.
                val requestParams = WatchVideoParams(id)
                val result = apiService.watch(requestParams)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // As in followUser, the code is kept alongside the message.
                    emit(ResultState.Fail(null, message = result.message, code = result.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e, message = App.instance
                            .getString(R.string.net_error_try_again)
                    )
                )
            }

        }

}
