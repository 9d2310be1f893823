package com.pririra.livesix.ui.ai.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.ai.api.bean.AIPurchasePanelResponseBean
import com.pririra.livesix.ui.ai.api.bean.AIPurchaseResponseBean
import com.pririra.livesix.ui.ai.api.bean.request.AIPurchaseParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * @desc AI服务接口
 */
interface AIService {

    /**
     * @desc 购买面板
     */
    @GET("sd/assistant/chat/purchase/panel")
    suspend fun aiPurchasePanel(): ResponseBean<AIPurchasePanelResponseBean>

    /**
     * @desc AI-购买次数
     */
    @POST("sd/assistant/chat/purchase")
    suspend fun aiPurchase(@Body params: AIPurchaseParams): ResponseBean<AIPurchaseResponseBean>

}
