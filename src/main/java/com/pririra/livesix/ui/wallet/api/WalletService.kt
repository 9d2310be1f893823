/*
 * Declares the Retrofit endpoints behind the wallet screens: paged coin and red-envelope records,
 * payment providers, recharge packages, withdrawal, and recharge orders. Every call is a suspend
 * function, so it must run inside a coroutine, and each wraps its payload in a ResponseBean. For
 * recharge, createOrder opens an App order, and orderInfo looks one up by its order number.
 * updatePayed reports a successful wallet payment. orderInfo and updatePayed both return
 * OrderInfoResponseBean.
 */
package com.pririra.livesix.ui.wallet.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.live.api.bean.OrderResponseBean
import com.pririra.livesix.ui.live.api.bean.request.CreateOrderParams
import com.pririra.livesix.ui.wallet.api.bean.AddProviderResponseBean
import com.pririra.livesix.ui.wallet.api.bean.OrderInfoResponseBean
import com.pririra.livesix.ui.wallet.api.bean.PackageListResponseBean
import com.pririra.livesix.ui.wallet.api.bean.RecordResponseBean
import com.pririra.livesix.ui.wallet.api.bean.WithDrawResponseBean
import com.pririra.livesix.ui.wallet.api.bean.request.AddProviderParams
import com.pririra.livesix.ui.wallet.api.bean.request.UpdatePayedParams
import com.pririra.livesix.ui.wallet.api.bean.request.WithDrawParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths are relative, so the base URL comes from the Retrofit instance that builds this
 * service. Both record endpoints take groupByMonth as 1 or 0 rather than a boolean, and a page
 * index that starts at 0.
 */
interface WalletService {

    /**
     * 我的钻石
     */
    @GET("sd/user/coin/record")
    suspend fun diamondRecord(
        @Query("groupByMonth") groupByMonth: Int/*是否根据月分组[1分组;0不分组]*/,
        @Query("page") page: Int/*分页,page从0起*/,
        @Query("pageSize") pageSize: Int/*分页大小*/,
        @Query("type") type: Int/*查询的类型:收入=1,消费=2*/
    ): ResponseBean<RecordResponseBean>

    /**
     * 我的红包
     */
    @GET("sd/user/redEnvelope/record")
    suspend fun redEnvelopeRecord(
        @Query("groupByMonth") groupByMonth: Int/*是否根据月分组[1分组;0不分组]*/,
        @Query("page") page: Int/*分页,page从0起*/,
        @Query("pageSize") pageSize: Int/*分页大小*/,
        @Query("type") type: Int/*查询的类型:收入=1,消费=2*/
    ): ResponseBean<RecordResponseBean>

    /**
     * Returns a list of the same AddProviderResponseBean type that addProvider returns for one
     * provider.
     */
    @GET("sd/payment/providers")
    suspend fun providers(): ResponseBean<List<AddProviderResponseBean>>

    /**
     * 充值套餐列表
     */
    @GET("sd/payment/recharge/amountList")
    suspend fun packageList(): ResponseBean<PackageListResponseBean>

    /**
     * 提现
     */
    @POST("sd/payment/withdraw")
    suspend fun withdraw(@Body withDrawParams: WithDrawParams): ResponseBean<WithDrawResponseBean>

    /**
     * 添加代理
     */
    @POST("sd/payment/provider/add")
    suspend fun addProvider(@Body addProviderParams: AddProviderParams): ResponseBean<AddProviderResponseBean>

    /**
     * 创建App内充值订单
     */
    @POST("sd/payment/recharge/createOrder")
    suspend fun createOrder(@Body params: CreateOrderParams): ResponseBean<OrderResponseBean>

    /**
     * 根据订单号查询订单信息
     */
    @GET("sd/payment/recharge/orderInfo")
    suspend fun orderInfo(@Query("orderNo") orderNo: String): ResponseBean<OrderInfoResponseBean>

    /**
     * 通知服务器钱包支付成功
     */
    @POST("sd/payment/recharge/updatePayed")
    suspend fun updatePayed(@Body params: UpdatePayedParams): ResponseBean<OrderInfoResponseBean>
}
