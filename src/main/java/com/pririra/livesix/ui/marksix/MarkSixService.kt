/*
 * Declares the Retrofit endpoints for next-draw statistics, the top result, the history list and
 * the trend list. Each is a suspend call, so it must run in a coroutine, and each wraps its
 * payload in ResponseBean.
 */
package com.pririra.livesix.ui.marksix

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.marksix.bean.HistoryListResponseBean
import com.pririra.livesix.ui.marksix.bean.NextStatisticsResponseBean
import com.pririra.livesix.ui.marksix.bean.ResultTopResponseBean
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean
import com.pririra.livesix.ui.marksix.bean.request.HistoryListParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MarkSixService {
    /**
     * 六合彩下一期预测统计
     */
    @GET("sd/lottery/next/statistics")
    suspend fun nextStatistics(
        @Query("regionType") regionType: Int = 1
    ): ResponseBean<NextStatisticsResponseBean?>

    @GET("sd/lottery/result/top")
    suspend fun resultTop(
        @Query("regionType") regionType: Int = 1
    ): ResponseBean<ResultTopResponseBean?>


    /**
     * historyList and trendList send the same HistoryListParams type as the request body. Like the
     * GET calls, they add regionType as a query parameter that defaults to 1.
     */
    @POST("sd/lottery/history/list")
    suspend fun historyList(
        @Body params: HistoryListParams,
        @Query("regionType") regionType: Int = 1
    ): ResponseBean<HistoryListResponseBean>

    @POST("sd/lottery/trend/list")
    suspend fun trendList(
        @Body params: HistoryListParams,
        @Query("regionType") regionType: Int = 1
    ): ResponseBean<TrendListResponseBean>
}
