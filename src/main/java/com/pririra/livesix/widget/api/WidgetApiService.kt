/*
 * Retrofit request for one region's widget data, wrapped in ResponseBean. It must be called from a
 * coroutine.
 */
package com.pririra.livesix.widget.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.widget.api.bean.WidgetResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface WidgetApiService {

    @GET("sd/lottery/widget")
    suspend fun widget(@Query("regionType") regionType: Int): ResponseBean<WidgetResponseBean>

}
