package com.pririra.livesix.ui.assist.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean
import com.pririra.livesix.ui.live.api.bean.ShareTokenResponseBean
import com.pririra.livesix.ui.main.api.bean.request.ShareTokenParams

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 助力API
 */
interface RedEnvelopeService {

    /**
     * 红包口令解析
     */
    @GET("sd/redEnvelope/parse/help")
    suspend fun parseRedEnvelope(@Body params: ShareTokenParams): ResponseBean<ShareTokenResponseBean>

    /**
     * 助力红包信息
     */
    @GET("sd/redEnvelope/receive/info")
    suspend fun receiveInfo(@Query("receiveId") receiveId: Long?): ResponseBean<ReceiveInfoResponseBean>

    /**
     * 口令分享助力红包
     */
    @GET("sd/redEnvelope/share/help")
    suspend fun shareRedEnvelope(@Query("receiveId") receiveId: Long?): ResponseBean<ShareTokenResponseBean>
}
