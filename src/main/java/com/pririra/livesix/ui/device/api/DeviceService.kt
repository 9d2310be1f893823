/*
 * Retrofit suspend endpoints that fetch the signed-in user's devices one page at a time and log a
 * device out, each wrapped in ResponseBean.
 */
package com.pririra.livesix.ui.device.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.device.api.bean.DevicesListResponseBean
import com.pririra.livesix.ui.device.api.bean.request.DeviceLogoutParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceService {

    /**
     * Callers that omit paging get page 1 with 10 entries; the declared result is nullable, so
     * callers must handle null.
     */
    @GET("sd/user/devices")
    suspend fun devices(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<DevicesListResponseBean>?

    @POST("sd/user/device/logout")
    suspend fun deviceLogout(
        @Body params: DeviceLogoutParams
    ): ResponseBean<Boolean>

}
