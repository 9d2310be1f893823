package com.pririra.livesix.ui.popularbuy.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.popularbuy.api.bean.AmountResponseBean
import com.pririra.livesix.ui.popularbuy.api.bean.PeriodBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 热门购买
 */
interface PopularBuyingListService {
    /**
     * 获取总赔付
     *
     * @return 总赔付
     */
    @GET("sd/lottery/result/amount")
    suspend fun getAmountList(
        @Query("codeType") codeType: Int,
        @Query("period") period: String,
        @Query("regionType") regionType: Int
    ): ResponseBean<AmountResponseBean>

    /**
     * 获取投注期数
     *
     * @return 投注期数
     */
    @GET("sd/lottery/result/period")
    suspend fun periodList(
        @Query("regionType") regionType: Int
    ): ResponseBean<List<PeriodBean>>
}
