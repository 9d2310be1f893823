/*
 * A Retrofit service for the home screen's common endpoints. Each suspend method makes one HTTP
 * call and returns the parsed body.
 */
package com.pririra.livesix.ui.main.api

import com.pririra.livesix.account.country.CountryCodeResponseBean
import com.pririra.livesix.account.country.ScratchInfoBean
import com.pririra.livesix.account.country.ShareNewCustomerBean
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetOptionsBean
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.ui.main.api.bean.ShareLinkResponseBean
import com.pririra.livesix.ui.main.api.bean.request.ShareTokenParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 首页相关接口定义
 */
interface MainService {
    @GET("sd/common/betOptions")
    suspend fun betOptions(): ResponseBean<BetOptionsBean?>

    /**
     * This method returns its own response type directly, without the ResponseBean wrapper.
     */
    @GET("sd/user/phone/countryCode/list")
    suspend fun countryCodeList(): CountryCodeResponseBean


    @GET("sd/common/getAncDialog")
    suspend fun getAncDialog(): ResponseBean<ScratchInfoBean>

    @GET("sd/common/shareNewCustomer")
    suspend fun shareNewCustomer(): ResponseBean<ShareNewCustomerBean>

    /**
     * The payload is nullable, so callers must handle a response that carries no config.
     */
    @GET("sd/common/appconfig")
    suspend fun appConfig(): ResponseBean<AppConfigResponseBean?>

    /**
     * The ShareTokenParams are serialized into the POST request body.
     */
    @POST("sd/common/parseClipboardToken")
    suspend fun parseClipboardToken(@Body params: ShareTokenParams): ResponseBean<ShareLinkResponseBean>
}
