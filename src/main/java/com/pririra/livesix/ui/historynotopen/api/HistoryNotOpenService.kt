/*
 * Declares the Retrofit suspend endpoints for this screen. One lists the history types. The other
 * fetches detail rows for a region and type id, both sent as query parameters.
 */
package com.pririra.livesix.ui.historynotopen.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.historynotopen.api.bean.HistoryDetailBean
import com.pririra.livesix.ui.historynotopen.api.bean.HistoryTypeBean
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryNotOpenService {

    /**
     * 历史未开
     */
    @GET("sd/lottery/result/history/types")
    suspend fun historyTypes(): ResponseBean<MutableList<HistoryTypeBean>?>

    /**
     * 历史未开详情
     */
    @GET("sd/lottery/result/history/detail")
    suspend fun historyDetail(
        @Query("regionType") regionType: Int,
        @Query("typeId") typeId: Int
    ): ResponseBean<MutableList<HistoryDetailBean>?>

}
