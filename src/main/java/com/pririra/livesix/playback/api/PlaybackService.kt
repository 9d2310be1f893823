/*
 * Retrofit endpoints for a live stream's paged playback list and for a single playback's detail,
 * each wrapped in ResponseBean. Both are suspend functions, so they must be called from a
 * coroutine.
 */
package com.pririra.livesix.playback.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.playback.bean.PlaybackListResponseBean
import com.pririra.livesix.playback.bean.PlaybackResponseBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaybackService {

    /**
     * The name parameter is sent as liveId. Page, pageSize and userId default to 1, 10 and 0.
     */
    @GET("sd/livestream/playback/list")
    suspend fun playbackList(
        @Query("liveId") name: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: Int = 0
    ): ResponseBean<PlaybackListResponseBean>

    @GET("sd/livestream/playback/{playbackId}")
    suspend fun playbackDetail(
        @Path("playbackId") playbackId: Int,
        @Query("userId") userId: Int = 0
    ): ResponseBean<PlaybackResponseBean>

}
