/*
 * Declares the Retrofit suspend endpoints for QR codes: resolving a scanned token into a result,
 * and fetching the current user's QR content, each wrapped in ResponseBean.
 */
package com.pririra.livesix.ui.qrcode.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.qrcode.api.bean.MyQRCodeResponseBean
import com.pririra.livesix.ui.qrcode.api.bean.ScanResultResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface QRCodeService {

    /**
     * 二维码扫码结果
     */
    @GET("sd/common/scanResult")
    suspend fun scanResult(@Query("token") token: String): ResponseBean<ScanResultResponseBean>

    /**
     * 我的二维码
     */
    @GET("sd/promotion/myQrCode")
    suspend fun myQrCode(): ResponseBean<MyQRCodeResponseBean>
}
