/*
 * Declares the Retrofit endpoints for a live room: details and sharing, password checks, image
 * uploads, gifts and recharge packages, payments, rankings and online lists, chat history and
 * sending, message deletion and bans, notices, tasks, and an assistant chat. Each method is a
 * suspend function whose annotations set the HTTP verb, a path relative to the Retrofit base URL,
 * and whether each argument goes in the path, the query, a multipart part or the body. Every reply
 * is parsed into ResponseBean with the endpoint's own payload type. Retrofit drops a query
 * argument that is null from the URL.
 */
package com.pririra.livesix.ui.live.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.live.api.bean.AnchorContactResponseBean
import com.pririra.livesix.ui.live.api.bean.BanSpeakResponseBean
import com.pririra.livesix.ui.live.api.bean.GiftListResponseBean
import com.pririra.livesix.ui.live.api.bean.GiftPresetBean
import com.pririra.livesix.ui.live.api.bean.GiftRewardBean
import com.pririra.livesix.ui.live.api.bean.HistoryMessagePageResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveTaskResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveUserInfoResponseBean
import com.pririra.livesix.ui.live.api.bean.OnlineListResponseBean
import com.pririra.livesix.ui.live.api.bean.OrderResponseBean
import com.pririra.livesix.ui.live.api.bean.PackageListResponseBean
import com.pririra.livesix.ui.live.api.bean.RankResponseBean
import com.pririra.livesix.ui.live.api.bean.RechargeResultResponseBean
import com.pririra.livesix.ui.live.chatroom.ShareLiveResponseBean
import com.pririra.livesix.ui.live.api.bean.SuccessResponseBean
import com.pririra.livesix.ui.live.api.bean.request.BanSpeakParams
import com.pririra.livesix.ui.live.api.bean.request.BanUserParams
import com.pririra.livesix.ui.live.api.bean.request.ContentParams
import com.pririra.livesix.ui.live.api.bean.request.CreateOrderParams
import com.pririra.livesix.ui.live.api.bean.request.DeleteMessageParams
import com.pririra.livesix.ui.live.api.bean.request.RechargeResultParams
import com.pririra.livesix.ui.live.api.bean.request.SendAiMessageParams
import com.pririra.livesix.ui.live.api.bean.request.SendMessageParams
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.utils.UserInfoManager
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit supplies the implementation; every method suspends, so each call must run inside a
 * coroutine.
 */
interface LiveService {

    /**
     * When the caller omits uid, UserInfoManager is read again on that call, and 0 is sent if
     * there is no stored user or userId. liveId fills the path segment, so liveId 12 requests
     * sd/livestream/share/12.
     */
    @GET("sd/livestream/share/{liveId}")
    suspend fun shareLiveRoom(
        @Path("liveId") liveId: Int,
        @Query("regionType") regionType: Int,
        @Query("userId") uid: Int = UserInfoManager.getUserInfo()?.userId ?: 0,
    ): ResponseBean<ShareLiveResponseBean>


    /**
     * pwd and regionType are nullable; a call with both null sends only the path that carries the
     * live id.
     */
    @GET("sd/livestream/{liveId}")
    suspend fun liveDetail(
        @Path("liveId") liveId: Int,
        @Query("pwd") pwd: String?,
        @Query("regionType") regionType: Int?,
    ): ResponseBean<LiveDetailResponseBean>


    /**
     * Sends a single image part; liveId defaults to null and then stays out of the query.
     */
    @Multipart
    @POST("sd/livestream/uploadImage")
    suspend fun postUploadImg(
        @Part imgPath: MultipartBody.Part,
        @Query("liveId") liveId: Int? = null,
    ): ResponseBean<String>

    /**
     * Several images in one request, one part each; data holds their URLs in the order sent.
     */
    @Multipart
    @POST("sd/livestream/uploadImages")
    suspend fun postUploadImgMultiple(
        @Part images: List<MultipartBody.Part>,
        @Query("liveId") liveId: Int? = null,
    ): ResponseBean<List<String>>


    /**
     * Asks for the list with no parameters, unlike giftListV2, which calls the same path with v=2.
     */
    @GET("sd/livestream/giftList")
    suspend fun giftList(): ResponseBean<GiftListResponseBean>

    /**
     * The path already holds v=2 and Retrofit appends giftType after it, so giftType 3 gives
     * giftList?v=2&giftType=3, while null leaves only v=2.
     */
    @GET("sd/livestream/giftList?v=2")
    suspend fun giftListV2(
        @Query("giftType") giftType: Int?,
    ): ResponseBean<GiftListResponseBean>


    @GET("sd/payment/packageList")
    suspend fun packageList(): ResponseBean<PackageListResponseBean>

    @POST("sd/payment/rechargeResult")
    suspend fun rechargeResult(@Body params: RechargeResultParams): ResponseBean<RechargeResultResponseBean>

    /**
     * The gift object travels as the request body; data is a Boolean.
     */
    @POST("sd/livestream/gift/reward")
    suspend fun postGiftReward(
        @Body gift: GiftRewardBean,
    ): ResponseBean<Boolean>


    /**
     * Paging defaults to page 1 of 10 entries, so rankList(5) asks for
     * liveId=5&page=1&pageSize=10.
     */
    @GET("sd/livestream/user/rank")
    suspend fun rankList(
        @Query("liveId") liveId: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseBean<RankResponseBean>

    /**
     * Uses the same paging defaults as rankList, but liveId may be null, and then only page and
     * pageSize are sent.
     */
    @GET("sd/livestream/user/online")
    suspend fun onlineList(
        @Query("liveId") liveId: Int?,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseBean<OnlineListResponseBean>

    /**
     * Follow and unfollow are both GET requests keyed by the live id in the query, each answered
     * with a Boolean.
     */
    @GET("sd/livestream/follow")
    suspend fun followLive(@Query("liveId") liveId: Int): ResponseBean<Boolean>


    @GET("sd/livestream/unfollow")
    suspend fun unFollowLive(@Query("liveId") liveId: Int): ResponseBean<Boolean>


    @GET("sd/livestream/metric/watching")
    suspend fun liveWatching(
        @Query("liveId") liveId: Int?,
    ): ResponseBean<String>

    //  chat

    @GET("sd/livestream/message/history")
    suspend fun messageHistory(
        @Query("liveId") liveId: Int?,
    ): ResponseBean<List<LiveMessageModel>>

    /**
     * Pages through messages relative to msgId, which is omitted when null; direction defaults to
     * 1, and the defaults ask for page 1 with pageSize 50.
     */
    @GET("sd/livestream/message/historyById")
    suspend fun messageHistoryById(
        @Query("liveId") liveId: Int?,
        @Query("msgId") msgId: Long?,
        @Query("direction") direction: Int? = 1,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 50,
    ): ResponseBean<HistoryMessagePageResponseBean>

    @POST("sd/livestream/sendMessage")
    suspend fun sendMessage(@Body message: SendMessageParams): ResponseBean<Boolean>


    @GET("sd/livestream/liveTask/listv2")
    suspend fun liveTaskList(
        @Query("liveId") liveId: Int,
    ): ResponseBean<List<LiveTaskResponseBean>>


    /**
     * liveId is a nullable Long here, where most endpoints take Int; a null liveId is dropped,
     * while liveTaskId is always sent.
     */
    @GET("sd/livestream/liveTask/receive")
    suspend fun receiveTask(
        @Query("liveId") liveId: Long?,
        @Query("liveTaskId") liveTaskId: Long,
    ): ResponseBean<LiveTaskResponseBean>

    /**
     * Completion is keyed by liveTaskProcessId rather than liveTaskId; a null value leaves the
     * request with no query at all.
     */
    @GET("sd/livestream/liveTask/complete")
    suspend fun completeTask(
        @Query("liveTaskProcessId") liveTaskProcessId: Long?,
    ): ResponseBean<LiveTaskResponseBean>


    @GET("sd/livestream/anchorContact")
    suspend fun anchorContact(
        @Query("liveId") liveId: Int?,
    ): ResponseBean<AnchorContactResponseBean>


    /**
     * The password is sent in the query string of a GET, not in a body; data is the Boolean
     * answer.
     */
    @GET("sd/livestream/privately/checkPwd")
    suspend fun enterLiveCheckPwd(
        @Query("liveId") liveId: Int?,
        @Query("pwd") pwd: String?,
    ): ResponseBean<Boolean>


    /**
     * This deletion and deleteMessageByUid take the same DeleteMessageParams body and differ only
     * in path.
     */
    @POST("sd/livestream/history/delete")
    suspend fun deleteMessage(@Body body: DeleteMessageParams): ResponseBean<Boolean>

    @POST("sd/livestream/history/deleteByUid")
    suspend fun deleteMessageByUid(@Body body: DeleteMessageParams): ResponseBean<Boolean>

    @POST("sd/livestream/banUser")
    suspend fun banUser(@Body body: BanUserParams): ResponseBean<Boolean>

    @POST("sd/livestream/banSpeak")
    suspend fun banSpeak(@Body body: BanSpeakParams): ResponseBean<BanSpeakResponseBean>


    /**
     * Rolling and top notices share ContentParams and SuccessResponseBean; only the path differs.
     */
    @POST("sd/livestream/setRollingNotice")
    suspend fun setRollingNotice(@Body request: ContentParams): ResponseBean<SuccessResponseBean>

    @POST("sd/livestream/setTopNotice")
    suspend fun setTopNotice(@Body request: ContentParams): ResponseBean<SuccessResponseBean>


    @GET("sd/livestream/gift/preset")
    suspend fun getGiftPreset(
        @Query("liveId") liveId: Int,
    ): ResponseBean<List<GiftPresetBean>>


    /**
     * As in giftListV2, liveId is appended after the fixed v=2 parameter.
     */
    @GET("sd/livestream/user/info?v=2")
    suspend fun liveUserInfo(
        @Query("liveId") liveId: Int,
    ): ResponseBean<LiveUserInfoResponseBean>

    @POST("sd/payment/createOrder")
    suspend fun createOrder(@Body params: CreateOrderParams): ResponseBean<OrderResponseBean>

    /**
     * Posts under sd/assistant rather than sd/livestream, unlike the other chat calls here.
     */
    @POST("sd/assistant/chat/inLive")
    suspend fun sendAiMessage(@Body params: SendAiMessageParams): ResponseBean<SuccessResponseBean>


}
