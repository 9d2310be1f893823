/*
 * Declares Retrofit suspend calls for paging the user's device list (page 1, size 10 by default)
 * and logging out one device, each returning its payload wrapped in ResponseBean.
 */
package com.pririra.livesix.mine.notifysound.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.device.api.bean.DevicesListResponseBean
import com.pririra.livesix.ui.device.api.bean.request.DeviceLogoutParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotifySoundService {

    /**
     * Both query values are sent with every call.
     */
    @GET("sd/user/devices")
    suspend fun devices(
        @Query("page") curPage: Int = 1,
        @Query("pageSize") pageSize :Int = 10,
    ): ResponseBean<DevicesListResponseBean>

    @POST("sd/user/device/logout")
    suspend fun deviceLogout(@Body deviceLogoutParams : DeviceLogoutParams): ResponseBean<Boolean>

}
