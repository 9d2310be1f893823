/*
 * Declares the Retrofit endpoints for direct chat, group chat and hongbao calls, where each
 * suspend method performs one HTTP request whose relative path resolves against the client's base
 * URL. Every reply arrives wrapped in ResponseBean, and only the payload type changes from call to
 * call. GET calls send their arguments as query parameters, while each POST call serializes its
 * one params object as the JSON request body. The two history calls share a lastMessageTime cursor
 * and a limit, and the direct and group send calls share a body type.
 */
package com.pririra.livesix.ui.chatroom.api

import com.pririra.livesix.account.api.bean.SuccessResponseBean
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatBlackListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatFriendsResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionDetailResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatSystemListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.ChatUserConfigBean
import com.pririra.livesix.ui.chatroom.api.bean.EnvelopeCheckResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.EnvelopeDetailResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatInfoBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatListResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.MultiFriendsResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.SendMultiResponseBean
import com.pririra.livesix.ui.chatroom.api.request.AdminHandleMessageParams
import com.pririra.livesix.ui.chatroom.api.request.BlockParams
import com.pririra.livesix.ui.chatroom.api.request.CreateEnvelopeParams
import com.pririra.livesix.ui.chatroom.api.request.DeleteMessageParams
import com.pririra.livesix.ui.chatroom.api.request.DeleteSessionParams
import com.pririra.livesix.ui.chatroom.api.request.EnvelopeGrabParams
import com.pririra.livesix.ui.chatroom.api.request.GroupChatCreateParams
import com.pririra.livesix.ui.chatroom.api.request.GroupChatCreateWithAllUserParams
import com.pririra.livesix.ui.chatroom.api.request.GroupChatUpdateParams
import com.pririra.livesix.ui.chatroom.api.request.GroupReadReportParams
import com.pririra.livesix.ui.chatroom.api.request.ReadReportParams
import com.pririra.livesix.ui.chatroom.api.request.SendChatMessageParams
import com.pririra.livesix.ui.chatroom.api.request.SendMultiParams
import com.pririra.livesix.ui.chatroom.api.request.SessionMuteParams
import com.pririra.livesix.ui.chatroom.api.request.SessionTopParams
import com.pririra.livesix.ui.chatroom.api.request.TopicParams
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatRoomService {

    @GET("sd/chat/message/list")
    suspend fun sessionList(): ResponseBean<ChatSessionResponseBean>

    @GET("sd/chat/message/systemList")
    suspend fun systemList(): ResponseBean<ChatSystemListResponseBean>

    /**
     * All three query values are nullable, and Retrofit leaves a query parameter out of the URL
     * when its value is null, so passing null sends no page, pageSize or keyword at all.
     */
    @GET("sd/chat/message/multi/friends")
    suspend fun multiFriends(@Query("page") page: Int?, @Query("pageSize") pageSize: Int?, @Query("keyword") keyword: String?): ResponseBean<MultiFriendsResponseBean>

    @POST("sd/chat/message/delete")
    suspend fun deleteMessage(@Body params: DeleteMessageParams): ResponseBean<SuccessResponseBean>

    @POST("sd/chat/message/setTop")
    suspend fun setTop(@Body params: SessionTopParams): ResponseBean<SuccessResponseBean>

    @POST("sd/chat/message/mute")
    suspend fun setMute(@Body params: SessionMuteParams): ResponseBean<SuccessResponseBean>

    /**
     * lastMessageTime marks where the requested page of history starts, and Kotlin fills in a
     * limit of 100 when the caller omits it. The payload is a bare list of LiveMessageModel with
     * no count or page fields.
     */
    @GET("sd/chat/message/detail/history")
    suspend fun chatHistory(@Query("topic") topic: String, @Query("lastMessageTime") lastMessageTime: Long, @Query("limit") limit: Int = 100): ResponseBean<List<LiveMessageModel>>

    /**
     * The reply is a LiveMessageModel, the same type the history calls return, so a sent message
     * and a loaded history share one model.
     */
    @POST("sd/chat/message/send")
    suspend fun sendChatMessage(@Body params: SendChatMessageParams): ResponseBean<LiveMessageModel>

    @POST("sd/chat/message/send/multi")
    suspend fun sendMulti(@Body params: SendMultiParams): ResponseBean<SendMultiResponseBean>

    /**
     * A null uid drops the uid parameter from the query string entirely rather than sending an
     * empty value.
     */
    @GET("sd/user/isCanChat")
    suspend fun isCanChat(@Query("uid") uid: Long?): ResponseBean<ChatSessionDetailResponseBean>

    @GET("sd/chat/userConfigs")
    suspend fun chatUserConfigs(): ResponseBean<ChatUserConfigBean>

    @POST("sd/chat/message/invisible")
    suspend fun deleteSession(@Body params: DeleteSessionParams): ResponseBean<SuccessResponseBean>

    /**
     * With no arguments, this requests page 1 with 10 entries, the same defaults blockedList uses.
     */
    @GET("sd/user/myFriends")
    suspend fun myFriends(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 10): ResponseBean<ChatFriendsResponseBean>

    @POST("sd/chat/message/readReport")
    suspend fun readReport(@Body params: ReadReportParams): ResponseBean<SuccessResponseBean>

    /**
     * Unlike most POST calls here, block and report carry a plain Boolean payload instead of a
     * SuccessResponseBean. Report is a GET whose nullable reportType and userId are omitted when
     * null.
     */
    @POST("sd/chat/block")
    suspend fun block(@Body params: BlockParams): ResponseBean<Boolean>

    @GET("sd/chat/report")
    suspend fun report(@Query("reportType") reportType: Int?, @Query("userId") userId: Long?): ResponseBean<Boolean>

    @GET("sd/chat/blockedList")
    suspend fun blockedList(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 10): ResponseBean<ChatBlackListResponseBean>

    @GET("sd/chat/pay")
    suspend fun pay(): ResponseBean<Boolean>

    @GET("sd/groupChat/info")
    suspend fun groupChatInfo(@Query("topic") topic: String): ResponseBean<GroupChatInfoBean>

    /**
     * Mirrors chatHistory under the group chat path, with the same cursor parameter and the same
     * default limit of 100.
     */
    @GET("sd/groupChat/message/history")
    suspend fun groupChatHistory(@Query("topic") topic: String, @Query("lastMessageTime") lastMessageTime: Long, @Query("limit") limit: Int = 100): ResponseBean<List<LiveMessageModel>>

    /**
     * Reuses SendChatMessageParams, so one body type serves both direct and group sends and only
     * the path differs.
     */
    @POST("sd/groupChat/message/send")
    suspend fun sendGroupChatMessage(@Body params: SendChatMessageParams): ResponseBean<LiveMessageModel>

    @POST("sd/groupChat/message/readReport")
    suspend fun readGroupReport(@Body params: GroupReadReportParams): ResponseBean<SuccessResponseBean>

    @GET("sd/groupChat/user/select")
    suspend fun groupChatSelectUser(@Query("page") page: Int?, @Query("pageSize") pageSize: Int?, @Query("keyword") keyword: String?, @Query("topic") topic: String?): ResponseBean<GroupChatListResponseBean>

    /**
     * Creating a group and adding members both take GroupChatCreateWithAllUserParams, while
     * removing members and adding or removing admins take GroupChatCreateParams.
     */
    @POST("sd/groupChat/create")
    suspend fun groupChatCreate(@Body params: GroupChatCreateWithAllUserParams): ResponseBean<GroupChatInfoBean>

    @POST("sd/groupChat/update")
    suspend fun groupChatUpdate(@Body params: GroupChatUpdateParams): ResponseBean<GroupChatInfoBean>

    @POST("sd/groupChat/user/add")
    suspend fun groupChatAddMember(@Body params: GroupChatCreateWithAllUserParams): ResponseBean<SuccessResponseBean>

    @POST("sd/groupChat/user/remove")
    suspend fun groupChatRemoveMember(@Body params: GroupChatCreateParams): ResponseBean<SuccessResponseBean>

    @POST("sd/groupChat/exit")
    suspend fun exitGroupChat(@Body params: TopicParams): ResponseBean<SuccessResponseBean>

    @POST("sd/groupChat/dissolve")
    suspend fun dissolveGroupChat(@Body params: TopicParams): ResponseBean<SuccessResponseBean>

    @POST("sd/groupChat/admin/add")
    suspend fun groupChatAddAdmin(@Body params: GroupChatCreateParams): ResponseBean<SuccessResponseBean>

    /**
     * Unlike groupChatAddAdmin, which yields a SuccessResponseBean, removing an admin yields a
     * GroupChatInfoBean.
     */
    @POST("sd/groupChat/admin/remove")
    suspend fun groupChatRemoveAdmin(@Body params: GroupChatCreateParams): ResponseBean<GroupChatInfoBean>

    /**
     * onlyAdmin is the one required query value here, while page, pageSize, keyword and topic are
     * nullable and are omitted from the URL when null.
     */
    @GET("sd/groupChat/user/page")
    suspend fun groupChatUserList(@Query("onlyAdmin") onlyAdmin: Int, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?, @Query("keyword") keyword: String?, @Query("topic") topic: String?): ResponseBean<GroupChatListResponseBean>

    /**
     * The three moderation calls share AdminHandleMessageParams, and each returns a
     * LiveMessageModel rather than a success flag.
     */
    @POST("sd/groupChat/user/ban")
    suspend fun groupBanUser(@Body params: AdminHandleMessageParams): ResponseBean<LiveMessageModel>

    @POST("sd/groupChat/message/manage/delete")
    suspend fun groupDeleteMessage(@Body params: AdminHandleMessageParams): ResponseBean<LiveMessageModel>

    @POST("sd/groupChat/message/manage/deleteAll")
    suspend fun groupDeleteAllMessage(@Body params: AdminHandleMessageParams): ResponseBean<LiveMessageModel>

    /**
     * Creating an envelope yields only a SuccessResponseBean, while grabbing one and reading its
     * info both yield EnvelopeDetailResponseBean.
     */
    @POST("sd/hongbao/create")
    suspend fun createEnvelope(@Body params: CreateEnvelopeParams): ResponseBean<SuccessResponseBean>

    @POST("sd/hongbao/grab")
    suspend fun grabHongBao(@Body params: EnvelopeGrabParams): ResponseBean<EnvelopeDetailResponseBean>

    /**
     * info and checkHongBao identify the envelope by a nullable hongBaoId query value that is left
     * out of the URL when null.
     */
    @GET("sd/hongbao/info")
    suspend fun envelopeInfo(@Query("hongBaoId") hongBaoId: Long?): ResponseBean<EnvelopeDetailResponseBean>

    @GET("sd/hongbao/checkHongBao")
    suspend fun checkHongBao(@Query("hongBaoId") hongBaoId: Long?): ResponseBean<EnvelopeCheckResponseBean>

}
