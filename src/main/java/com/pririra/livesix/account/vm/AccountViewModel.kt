/*
 * Exposes the account screens' network calls (login, registration, verification codes, profile
 * edits, logout, account removal, unread notifications and app configuration) as LiveData streams
 * of ResultState. Most methods follow the same path: emit Loading, await one suspend call on one
 * of four Retrofit-style services built by Api.create, then emit Success with the response data or
 * Fail with the server message. Any exception thrown inside the block becomes Fail carrying the
 * exception and a localized network-error string. Each call returns a new LiveData, so every
 * invocation starts its own request. editAvatar chains two requests, and getUserInfo hands all of
 * its work to another function.
 */
package com.pririra.livesix.account.vm

import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.account.api.AccountApiService
import com.pririra.livesix.account.api.bean.request.AccountLoginParams
import com.pririra.livesix.account.api.bean.request.AccountLoginThirdParams
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.account.api.bean.request.NicknameCheckParams
import com.pririra.livesix.account.api.bean.request.UpdateIntroParams
import com.pririra.livesix.account.api.bean.request.WXRegisterParams
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.main.api.MainService
import com.pririra.livesix.ui.notification.api.NotificationService

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no mutable state: its only fields are the service instances, so methods can be called in
 * any order and any number of times.
 */
class AccountViewModel : BaseViewModel() {

    /**
     * Public, unlike the other three services, so callers outside this class can reach account
     * endpoints directly; all four services share the same base URL and the same third argument to
     * Api.create.
     */
    val apiService = Api.create(UrlConstant.BASE_URL, AccountApiService::class.java, 60000L)

    /**
     * 使用通用接口上传头像
     */
    private val commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000L)

    /**
     * 获取通知未读数量
     */
    private val notificationApiService = Api.create(
        UrlConstant.BASE_URL,
        NotificationService::class.java,
        60000L
    )

    /**
     * Used only by getAppUpdate.
     */
    private val mainApiService = Api.create(
        UrlConstant.BASE_URL,
        MainService::class.java,
        60000L
    )

    /**
     * 登录
     * @param params AccountLoginParams
     */
    fun postLogin(params: AccountLoginParams) = liveData<ResultState> {
        // Emitted before the suspend call so an observer can show progress at once; the liveData
        // block runs only while the result has an active observer.
        emit(ResultState.Loading())
        try {
            val bean = apiService.postLogin(params)
            // isSuccess decides between the two result kinds; a response that arrives but is not
            // successful is not an exception and does not reach the catch.
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A null exception marks a business failure reported by the server, while the
                // catch path always passes the exception, so observers can tell the two failure
                // kinds apart.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The same localized text is used for every thrown exception, whatever its cause, so
            // the message alone does not say what went wrong.
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 注册前预检查
     * @param params AccountRegisterParams
     */
    fun postRegisterPreCheck(params: AccountRegisterParams) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.postRegisterPreCheck(params)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 注册
     * @param params AccountRegisterParams
     */
    fun postRegister(params: AccountRegisterParams) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.postRegister(params)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 获取邮箱验证码
     * @param email String
     */
    fun getSendVerificationCode(email: String) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.getSendVerificationCode(email)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 获取手机验证码
     * @param codeType Int
     * @param phone String
     */
    fun sendPhoneVerificationCode(
        codeType: Int,
        countryCode: String,
        phone: String,
        unionId: String? = null
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // unionId defaults to null and is passed through unchanged.
            val bean = apiService.sendPhoneVerificationCode(codeType, countryCode, phone, unionId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Unlike most methods here, the failure also carries bean.code. The only other
                // places that do this are the two postUpdateUserInfo overloads, so observers can
                // branch on the server code there.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 核实邮箱AndVerificationCode
     * @param email String
     * @param verificationCode String
     */
    fun getCheckVerificationCode(email: String, verificationCode: String) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.getCheckVerificationCode(email, verificationCode)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 核实手机验证码
     */
    fun getCheckPhoneVerificationCode(
        codeType: Int,
        countryCode: String, phone: String, verificationCode: String,
        unionId: String? = null
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // unionId is forwarded as given, including null, together with the code to check;
            // codeType and countryCode are passed through without any local checks.
            val bean = apiService.getCheckPhoneVerificationCode(
                codeType,
                countryCode,
                phone,
                verificationCode,
                unionId
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /******************
     * 通用接口
     ***************/

    /**
     * 刷新token
     */
    fun getRefreshToken() = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Not successful responses are reported as Fail like any other call, with no retry or
            // extra handling here.
            val bean = apiService.getRefreshToken()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 退出登录
     */
    fun getLogout() = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.getLogout()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }


    /**
     * 注销
     */
    fun getSignDown() = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Called through the account service; the result is passed to the observer unchanged,
            // so any cleanup after success is left to the caller.
            val bean = apiService.getSignDown()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(refresh: Boolean = false) = liveData<ResultState> {
        // Emits nothing itself: Loading, Success and Fail all depend on the two-argument
        // getUserInfo, which receives the refresh flag (false by default) and this view model.
        getUserInfo(refresh, this@AccountViewModel)
    }

    /**
     * 修改用户信息
     */
    fun postUpdateUserInfo(params: AccountRegisterParams) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Sends the full AccountRegisterParams, the same type used by registration and
            // password reset, so whichever fields are set go to the update endpoint.
            val bean = apiService.postUpdateUserInfo(params)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 修改用户信息
     *
     * 仅单独修改介绍信息
     * @param intro String
     */
    fun postUpdateUserInfo(intro: String) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Overload by parameter type: a String argument picks this version, which wraps the
            // intro in UpdateIntroParams and calls updateIntro instead of postUpdateUserInfo.
            val bean = apiService.updateIntro(UpdateIntroParams(intro))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 粗暴一步完成头像上传与修改
     * @param file File
     * @param nickName String
     * @return LiveData<ResultState>
     */
    fun editAvatar(file: File, nickName: String) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Builds one multipart part named "image" with the file's own name; asRequestBody is
            // given no media type, and the file is read only when the request body is written.
            val form = MultipartBody.Part.createFormData(
                "image",
                file.name,
                file.asRequestBody()
            )
            // The upload goes through the common service with "avatar" as its second argument; the
            // profile update below runs only if this step succeeds.
            val bean1 = commonApiService.postUploadImg(form, "avatar")
            if (bean1.isSuccess()) {
                // The upload's data is used as the new avatar value. If it is null or not a
                // String, the cast throws and the catch reports the generic network-error message.
                val avatar = bean1.data as String
                // Only avatar and nickName are set; every other field keeps the default of
                // AccountRegisterParams.
                val beanParams = AccountRegisterParams(
                    avatar = avatar,
                    nickName = nickName
                )
                val bean2 = apiService.postUpdateUserInfo(beanParams)
                if (bean2.isSuccess()) {
                    // Success carries the avatar string from the upload, not bean2.data, so
                    // observers get the new avatar without another request.
                    emit(ResultState.Success(avatar))
                } else {
                    // Failure text comes from whichever step failed: bean2 here, bean1 in the
                    // branch below. When only bean2 fails, the image has already been uploaded.
                    emit(ResultState.Fail(null, bean2.message))
                }
            } else {
                emit(ResultState.Fail(null, bean1.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }


    /**
     * 重置密码
     */
    fun postResetPassword(params: AccountRegisterParams) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Takes the same params type as registration; which fields count for a reset depends
            // on the service, not on this method.
            val bean = apiService.postResetPassword(params)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }


    /**
     * 查询是否有未读通知
     */
    fun notificationUnRead() = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Calls the V2 unread endpoint on the notification service and passes its data through
            // unchanged.
            val bean = notificationApiService.notificationUnReadV2()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 第三方登录
     * @param code String
     */
    fun loginThird(code: String) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // The second constructor argument is fixed at 1 for every call; only the code comes
            // from the caller.
            val bean = apiService.loginThird(AccountLoginThirdParams(code, 1))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 昵称核实
     * @param nickName String
     */
    fun nicknameCheck(nickName: String) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // The nickname is wrapped in NicknameCheckParams and sent without any local check, so
            // an empty string reaches the server too.
            val bean = apiService.nicknameCheck(NicknameCheckParams(nickName))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 微信设密码
     * @param avatar String
     * @param nickName String
     * @param phone String
     * @param pwd String
     * @param unionId String
     */
    fun pwdSet(
        avatar: String = "", nickName: String = "",
        phone: String = "", pwd: String = "",
        unionId: String = ""
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // The first WXRegisterParams argument is always true. Any argument left out is sent as
            // an empty string, not null; for example, pwdSet(pwd = "x") sends empty avatar,
            // nickName, phone and unionId.
            val bean =
                apiService.pwdSet(WXRegisterParams(true, avatar, nickName, phone, pwd, unionId))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 获取应用配置
     */
    fun getAppUpdate() = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Despite the method name, this fetches appConfig from the main service and passes its
            // data through, so any update check is done by the observer.
            val bean = mainApiService.appConfig()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }


}
