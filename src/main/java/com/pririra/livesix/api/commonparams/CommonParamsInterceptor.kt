/*
 * OkHttp interceptor that rebuilds each outgoing request with common headers: device id, user id
 * when known, platform, app version, network, device model, OS version and push device token. Any
 * exception while adding headers or proceeding is caught and returned as a synthetic error
 * response instead of being thrown.
 */
package com.pririra.livesix.api.commonparams

import com.f.l.y.base.ErrorResponseBody
import com.pririra.livesix.App
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.utils.DeviceUtil
import com.pririra.livesix.utils.UserInfoManager
import com.umeng.message.PushAgent
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 每次请求参数的拦截器
 * 为每次请求 统一添加申请参数信息
 */
class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val builder = chain.request().newBuilder()
            builder.addHeader("did","Android:"+DeviceUtil.getDeviceId())
            val userInfo: AccountResponseBean? = UserInfoManager.getUserInfo()
            if(userInfo!=null){
                // uid is added only when stored user info exists and its userId is non-null, so
                // anonymous requests omit it.
                userInfo.userId?.let { builder.addHeader("uid", it.toString()) }
            }
            builder.addHeader("platform","A")
            builder.addHeader("appVer","2.4.9")
            builder.addHeader("network", DeviceUtil.getNetworkType())
            builder.addHeader("deviceModel", DeviceUtil.getDeviceModel())
            builder.addHeader("osVer", DeviceUtil.getSystemVersion().toString())
            builder.addHeader("versionCode", "69")
            var deviceToken: String? = ""
            // A failing push registration lookup is ignored, so the request still goes out with an
            // empty token.
            try {
                deviceToken = PushAgent.getInstance(App.instance).registrationId
            } catch (e: Exception) {
            }
            builder.addHeader("deviceToken", deviceToken!!)
            return chain.proceed(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
            return ErrorResponseBody.createErrorResponse(chain.request())
        }
    }
}
