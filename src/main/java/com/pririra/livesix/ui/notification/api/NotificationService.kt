package com.pririra.livesix.ui.notification.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.notification.api.bean.NotificationResponseBean
import com.pririra.livesix.ui.notification.api.bean.NotificationUnReadV2ResponseBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 系统通知接口
 */
interface NotificationService {
    /**
     * Unread state of the system notifications, video messages, group and private chats and customer service.
     */
    @GET("sd/notify/unread/v2")
    suspend fun notificationUnReadV2(): ResponseBean<NotificationUnReadV2ResponseBean>

    @GET("sd/notify/list")
    suspend fun getNotifyList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<NotificationResponseBean>

    /**
     * Like the other single-id POSTs, the id goes in the query string.
     */
    @POST("sd/notify/read")
    suspend fun readNotification(@Query("id") id: Long?): ResponseBean<Boolean>
}
