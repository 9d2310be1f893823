/*
 * Declares the short-video backend calls for Retrofit, which builds the implementation at runtime.
 * Each suspend method maps to one path under sd/ and returns the server's ResponseBean envelope
 * around a typed payload, leaving status checks to callers. GET methods and a few POSTs pass their
 * arguments as query parameters, while most POSTs send a request object as the body through the
 * configured converter. Paged lists share page and pageSize parameters, with page defaulting to 1,
 * and nullable query arguments that are null are left out of the URL.
 */
package com.pririra.livesix.ui.shortvideo.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.friend.api.bean.UserFriendsResponseBean
import com.pririra.livesix.ui.main.api.bean.VideoAwardResponseBean
import com.pririra.livesix.ui.main.api.bean.VideoMoneyConfigResponseBean
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.ui.shortvideo.bean.DownloadVideoInfoBean
import com.pririra.livesix.ui.shortvideo.bean.KeywordAssociateBean
import com.pririra.livesix.ui.shortvideo.bean.LabelListResponseBean
import com.pririra.livesix.ui.shortvideo.bean.RecommendShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.SearchShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.ShareVideoCountBean
import com.pririra.livesix.ui.shortvideo.bean.ShareVideoInfoBean
import com.pririra.livesix.ui.shortvideo.bean.UploadInfoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.UploadShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.bean.VideoNotificationResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoSearchFiltersBean
import com.pririra.livesix.ui.shortvideo.bean.request.CommentTopParams
import com.pririra.livesix.ui.shortvideo.bean.request.DeleteVideoParams
import com.pririra.livesix.ui.shortvideo.bean.request.EnableCommentParams
import com.pririra.livesix.ui.shortvideo.bean.request.EnableDownloadParams
import com.pririra.livesix.ui.shortvideo.bean.request.ReadParams
import com.pririra.livesix.ui.shortvideo.bean.request.SearchVideoParams
import com.pririra.livesix.ui.shortvideo.bean.request.SetTopParams
import com.pririra.livesix.ui.shortvideo.bean.request.ThumbUpOrCollectParams
import com.pririra.livesix.ui.shortvideo.bean.request.UploadShortVideoParams
import com.pririra.livesix.ui.shortvideo.bean.request.VideoCommentParams
import com.pririra.livesix.ui.shortvideo.bean.request.WatchVideoParams

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ShortVideoService {

    /**
     * Defaults to a page of 40 labels, larger than the 10 used by the video lists.
     */
    @GET("sd/video/getLabelList")
    suspend fun getLabelList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 40
    ): ResponseBean<LabelListResponseBean>

    /**
     *  推荐(关注)页面数据
     */
    @GET("sd/video/pageRecommend")
    suspend fun getPageRecommend(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("dataType") dataType: Int? = null
    ): ResponseBean<RecommendShortVideoResponseBean>

    /**
     * Returns the followed-user feed, with the same page shape as the recommend feed but no
     * dataType filter.
     */
    @GET("sd/video/pageConcern")
    suspend fun pageConcern(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<RecommendShortVideoResponseBean>

    /**
     * Takes no parameters and returns the available search filters as one bean.
     */
    @GET("sd/video/searchFilters")
    suspend fun searchFilters(): ResponseBean<VideoSearchFiltersBean>

    /**
     * The uid picks whose uploads are listed; this list and the liked and collected lists below
     * all parse into RecommendShortVideoResponseBean.
     */
    @GET("sd/video/myVideoList")
    suspend fun myVideoList(
        @Query("uid") uid: Long,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<RecommendShortVideoResponseBean>

    @GET("sd/video/likedVideoList")
    suspend fun likedVideoList(
        @Query("uid") uid: Long,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<RecommendShortVideoResponseBean>

    @GET("sd/video/collectVideoList")
    suspend fun collectVideoList(
        @Query("uid") uid: Long,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<RecommendShortVideoResponseBean>

    /**
     * The id is nullable but has no default, so callers must pass it; passing null sends only the
     * type.
     */
    @GET("sd/common/share")
    suspend fun commonShare(
        @Query("type") type: Int,
        @Query("id") id: Long?
    ): ResponseBean<CommonShareBean>

    /**
     *  点赞视频
     */
    @POST("sd/video/likeVideo")
    suspend fun thumbUpVideo(@Body req: ThumbUpOrCollectParams): ResponseBean<Boolean>

    /**
     *  收藏视频
     */
    @POST("sd/video/collectVideo")
    suspend fun collectVideo(@Body req: ThumbUpOrCollectParams): ResponseBean<Boolean>

    /**
     *  上报看视频时长
     */
    @POST("sd/video/watch")
    suspend fun watch(@Body req: WatchVideoParams): ResponseBean<Boolean>

    /**
     *  上传视频
     */
    @POST("sd/video/uploadShortVideo")
    suspend fun uploadShortVideo(@Body req: UploadShortVideoParams): ResponseBean<UploadShortVideoResponseBean>

    /**
     * Fetches one video by id, unwrapped as a single VideoBean rather than a page.
     */
    @GET("sd/video/byId")
    suspend fun getVideoDetail(@Query("id") id: Long): ResponseBean<VideoBean>

    /**
     * Multipart is required here because cover is sent as a MultipartBody.Part, while filename and
     * method still travel in the URL query and drop out when null.
     */
    @Multipart
    @POST("sd/video/getUploadInfo")
    suspend fun getUploadInfo(
        @Part cover: MultipartBody.Part,
        @Query("filename") filename: String? = null,
        @Query("method") method: Int? = null
    ): ResponseBean<UploadInfoResponseBean>

    /**
     *  发短视频评论
     */
    @POST("sd/video/comment")
    suspend fun comment(@Body req: VideoCommentParams): ResponseBean<CommentShortVideoResponseBean.CommentBean>

    /**
     *  评论置顶
     */
    @POST("sd/video/comment/top")
    suspend fun commentSetTop(@Body req: CommentTopParams): ResponseBean<Boolean>

    /**
     * Sits under the userTask path and takes no arguments; the award payload type comes from the
     * main module's beans.
     */
    @GET("sd/userTask/reportVideoTask")
    suspend fun reportVideoTask(): ResponseBean<VideoAwardResponseBean>

    /**
     * relateId and type name what the comments belong to; sort defaults to 0, and commentId is
     * only sent when it is non-null.
     */
    @GET("sd/video/comment/list")
    suspend fun commentList(
        @Query("relateId") relateId: Long,
        @Query("type") type: Int,
        @Query("sort") sort: Int = 0,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("commentId") commentId: Long? = null,
    ): ResponseBean<CommentShortVideoResponseBean>

    /**
     * Requests download details for one video id.
     */
    @GET("sd/video/downloadInfo")
    suspend fun downloadVideoInfo(
        @Query("id") id: Long
    ): ResponseBean<DownloadVideoInfoBean>

    /**
     * This action and the next three return a VideoBean payload, unlike the like, collect and
     * watch calls, which return Boolean.
     */
    @POST("sd/video/setEnableComment")
    suspend fun setEnableComment(@Body req: EnableCommentParams): ResponseBean<VideoBean>

    @POST("sd/video/setEnableDownload")
    suspend fun setEnableDownload(@Body req: EnableDownloadParams): ResponseBean<VideoBean>

    @POST("sd/video/delete")
    suspend fun deleteVideo(@Body req: DeleteVideoParams): ResponseBean<VideoBean>

    @POST("sd/video/top")
    suspend fun setTop(@Body req: SetTopParams): ResponseBean<VideoBean>

    /**
     * Pages through video notifications, 10 per page by default.
     */
    @GET("sd/video/msgList")
    suspend fun msgList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<VideoNotificationResponseBean>

    /**
     * Takes its target in a ReadParams body and returns only a Boolean result.
     */
    @POST("sd/video/markMsgRead")
    suspend fun markMsgRead(@Body req: ReadParams): ResponseBean<Boolean>

    /**
     * The keyword is required, and the payload is a bare list rather than a paged bean.
     */
    @GET("sd/video/search/keywordAssociate")
    suspend fun keywordAssociate(
        @Query("keyword") keyword: String
    ): ResponseBean<List<KeywordAssociateBean>>

    /**
     * User search answers with the friends module's UserFriendsResponseBean and passes the keyword
     * as a query parameter.
     */
    @GET("sd/video/search/user")
    suspend fun searchUser(
        @Query("keyword") keyword: String = "",
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<UserFriendsResponseBean>

    /**
     * Video search is a POST whose criteria travel in a SearchVideoParams body instead of the
     * query string used by user search.
     */
    @POST("sd/video/search/video")
    suspend fun searchVideoList(@Body req: SearchVideoParams): ResponseBean<SearchShortVideoResponseBean>

    /**
     * 分享视频配置
     */
    @POST("sd/video/shareVideoInfo")
    suspend fun shareVideoInfo(
        @Query("id") id: Long
    ): ResponseBean<ShareVideoInfoBean>

    /**
     * Like shareVideoInfo above, this is a POST with only an id query parameter and no body; the
     * payload is a ShareVideoCountBean.
     */
    @POST("sd/video/shareIncr")
    suspend fun shareIncr(
        @Query("id") id: Long
    ): ResponseBean<ShareVideoCountBean>

    /**
     * Takes no arguments and returns the video money configuration from the userTask path.
     */
    @GET("sd/userTask/getVideoMoneyConfig")
    suspend fun getVideoMoneyConfig(): ResponseBean<VideoMoneyConfigResponseBean>

}
