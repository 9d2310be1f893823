/*
 * Declares the Retrofit calls for account work under the sd/user path: email and phone
 * verification codes, password and third-party login, sign-up with a precheck, password reset and
 * set, profile, intro and switch updates, token refresh, logout and account removal. Retrofit
 * builds the implementation. Each call is a suspend function that returns the server's
 * ResponseBean wrapping a String, Boolean, SuccessResponseBean, LoginThirdResponseBean or
 * AccountResponseBean payload. Sign-up, precheck, password reset and profile modification all send
 * the same AccountRegisterParams body type.
 */
package com.pririra.livesix.account.api

import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.api.bean.LoginThirdResponseBean
import com.pririra.livesix.account.api.bean.SuccessResponseBean
import com.pririra.livesix.account.api.bean.request.AccountLoginParams
import com.pririra.livesix.account.api.bean.request.AccountLoginThirdParams
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.account.api.bean.request.NicknameCheckParams
import com.pririra.livesix.account.api.bean.request.UpdateIntroParams
import com.pririra.livesix.account.api.bean.request.UpdateSwitchParams
import com.pririra.livesix.account.api.bean.request.WXRegisterParams
import com.pririra.livesix.api.bean.ResponseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApiService {

    /**
     * 校验邮箱验证码
     * */
    @GET("sd/user/verificationCode/check")
    suspend fun getCheckVerificationCode(@Query("email") email: String, @Query("verificationCode") verificationCode: String): ResponseBean<String>

    /**
     * 验证码发送
     * */
    @GET("sd/user/verificationCode/send")
    suspend fun getSendVerificationCode(@Query("email") email: String): ResponseBean<String>


    /**
     * 用户登录接口
     * */
    @POST("sd/user/login")
    suspend fun postLogin(@Body params: AccountLoginParams): ResponseBean<AccountResponseBean>

    //    注册
    @POST("sd/user/signup")
    suspend fun postRegister(@Body params: AccountRegisterParams): ResponseBean<AccountResponseBean>

    // 注册预检
    @POST("sd/user/signup/precheck")
    suspend fun postRegisterPreCheck(@Body params: AccountRegisterParams): ResponseBean<String>

    // 重置密码
    @POST("sd/user/pwd/reset")
    suspend fun postResetPassword(@Body params: AccountRegisterParams): ResponseBean<AccountResponseBean>

    // 修改用户基础信息
    @POST("sd/user/modify")
    suspend fun postUpdateUserInfo(@Body params: AccountRegisterParams): ResponseBean<AccountResponseBean>

    //    我的信息
    @GET("sd/user")
    suspend fun getUserInfo(): ResponseBean<AccountResponseBean>

    //     登出
    @GET("sd/user/logout")
    suspend fun getLogout(): ResponseBean<String>

    //    注销账号
    @GET("sd/user/signdown")
    suspend fun getSignDown(): ResponseBean<String>

    //    刷新自己的 token 接口
    @GET("sd/user/token/refresh")
    suspend fun getRefreshToken(): ResponseBean<AccountResponseBean>

    //    三方登录
    @POST("sd/user/login/third")
    suspend fun loginThird(@Body params: AccountLoginThirdParams): ResponseBean<LoginThirdResponseBean>

    //     更新个人简介
    @POST("sd/user/updateIntro")
    suspend fun updateIntro(@Body params: UpdateIntroParams): ResponseBean<Boolean>

    //    更新开关
    @POST("sd/user/updateSwitch")
    suspend fun updateSwitch(@Body params: UpdateSwitchParams): ResponseBean<AccountResponseBean>

    //    发送验证码
    @GET("sd/user/verificationCode/send/phone")
    suspend fun sendPhoneVerificationCode(@Query("codeType") codeType: Int, @Query("countryCode") countryCode: String, @Query("phone") phone: String, @Query("unionId") unionId: String? = null): ResponseBean<SuccessResponseBean>


    //    校验验证码
    @GET("sd/user/verificationCode/check/phone")
    suspend fun getCheckPhoneVerificationCode(@Query("codeType") codeType: Int, @Query("countryCode") countryCode: String, @Query("phone") phone: String, @Query("verificationCode") verificationCode: String, @Query("unionId") unionId: String? = null): ResponseBean<SuccessResponseBean>

    //    校验昵称
    @POST("sd/user/nickname/check")
    suspend fun nicknameCheck(@Body params: NicknameCheckParams): ResponseBean<Boolean>

    //    设置密码
    @POST("sd/user/pwd/set")
    suspend fun pwdSet(@Body params: WXRegisterParams): ResponseBean<AccountResponseBean>
}
