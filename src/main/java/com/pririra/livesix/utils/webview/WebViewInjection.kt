/*
 * Configures a WebView for the app's web pages and connects it to native code. inject applies
 * WebSettings and a user-agent suffix, registers a WebViewJsBridge under the JS name "livesix",
 * and installs an InjectWebViewClient unless one is already in place. The client keeps link
 * navigation inside the view for the current page's host and sends other links to external apps.
 * On main-page load errors it loads a URL that UrlConstant.getFallbackWebUrl builds from the
 * failing URL and the next domain from WebDomainManager. The bridge answers page calls with JSON
 * strings, and when an answer arrives later, as after login, it uses WebViewEvaluation to push the
 * result into a window function.
 */
package com.pririra.livesix.utils.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.f.l.y.base.manager.TokenManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.ui.web.WebDomainManager
import com.pririra.livesix.utils.ActivityStackManager
import com.pririra.livesix.utils.DeviceUtil
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router

/**
 * WebView 注入类
 *
 * 提供 WebViewClient 拦截和 JavaScript Bridge 注册能力。
 * 链接内容跳转特殊处理在外部注入（传参扩展）
 *
 * 使用方式：
 * ```
 * // 基础使用 - 只需传递 webView、activity 和 url
 * WebViewInjection.inject(
 *     url = "https://example.com",
 *     webView = webView,
 *     activity = activity,
 * )
 *
 * // 进阶使用 - 添加扩展回调
 * WebViewInjection.inject(
 *     url = "https://example.com",
 *     webView = webView,
 *     activity = activity,
 *     onPageStarted = { /* 页面开始加载 */ },
 *     onPageFinished = { /* 页面加载完成 */ },
 *     onWebDidLoad = { /* JS 桥接: 页面加载完成通知 */ },
 *     onBackPreviousPage = { /* JS 桥接: 返回上一页 */ }
 * )
 * ```
 */
class WebViewInjection {

    companion object {

        private const val TAG = "WebViewInjection"

        /**
         * 注入 WebViewClient 和 JavaScript Bridge
         *
         * @param url 初始加载的URL
         * @param webView 目标 WebView
         * @param activity 宿主 Activity
         * @param onPageStarted 页面开始加载回调（可选，用于扩展）
         * @param onPageFinished 页面加载完成回调（可选，用于扩展）
         * @param onWebDidLoad JS 桥接: 页面加载完成通知回调
         * @param onBackPreviousPage JS 桥接: 返回上一页特殊处理回调
         * @param onCaptchaVerifySuccess JS 桥接: 验证码校验成功回调
         */
        fun inject(
            url: String?,
            webView: WebView,
            activity: Activity,
            onPageStarted: () -> Unit = {},
            onPageFinished: () -> Unit = {},
            onWebDidLoad: () -> Unit = {},
            onBackPreviousPage: () -> Unit = {},
            onCaptchaVerifySuccess: () -> Unit = {}
        ) {
            // Read before anything is replaced, so a client set earlier is captured; a null value
            // becomes a plain WebViewClient.
            val originClient = webView.webViewClient ?: WebViewClient()
            // WebView 配置
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.domStorageEnabled = true
            settings.blockNetworkImage = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 设置 UA 标识
            val userAgent = webView.settings.userAgentString
            // The suffix is checked first so that calling inject again on the same WebView does
            // not append it a second time.
            if (!userAgent!!.contains("livesix-android")) {
                val newUserAgent = "$userAgent livesix-android/69"
                webView.settings.userAgentString = newUserAgent
            }

            // JavaScript Bridge 注入
            val evaluation = WebViewEvaluation(webView)
            // Page scripts reach the bridge's @JavascriptInterface methods as
            // window.livesix.<method>(), for example window.livesix.getAppInfo().
            webView.addJavascriptInterface(
                WebViewJsBridge(
                    activity = activity,
                    evaluation = evaluation,
                    onWebDidLoad = onWebDidLoad,
                    onBackPreviousPage = onBackPreviousPage,
                    onCaptchaVerifySuccess = onCaptchaVerifySuccess
                ),
                "livesix"
            )

            // WebView Client 注入
            if (originClient !is InjectWebViewClient) {
                // The type check above keeps a second inject call from wrapping an
                // InjectWebViewClient inside another one. In that case the existing client keeps
                // its own url and callbacks, so onPageStarted and onPageFinished passed to the
                // later call are not installed.
                webView.webViewClient = InjectWebViewClient(
                    webUrl = url,
                    webView = webView,
                    currentClient = originClient,
                    onPageStartedCallback = onPageStarted,
                    onPageFinishedCallback = onPageFinished,
                )
            }
            // This setting is process-wide, covering every WebView, and is on only when the app is
            // built debuggable.
            WebView.setWebContentsDebuggingEnabled((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
    }


    /**
     * 自定义 WebViewClient 注入实现
     *
     * 核心功能：
     * - 页面加载状态回调（扩展点）
     * - 加载失败时切换备用域名重试
     */
    class InjectWebViewClient(
        private var webUrl: String?,
        private val webView: WebView,
        private val currentClient: WebViewClient,
        private val onPageStartedCallback: () -> Unit = {},
        private val onPageFinishedCallback: () -> Unit = {}
    ) : WebViewClient() {
        // Index of the next fallback domain, shared by both retry paths. Nothing in this class
        // resets it, so with a list of 3 domains at most 3 fallback loads happen over this
        // client's lifetime, whichever error triggers them.
        var nextDomainIndex = 0
        // Returning true tells WebView the app has handled the loss, so the app process is not
        // killed along with the renderer. The WebView that lost its renderer cannot be used again.
        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            // 当 WebView 崩溃时，返回 true 阻止 Crash
            if (detail != null && detail.didCrash()) {
                Log.e("WebViewCrash", "Render process crashed due to system error")
            } else {
                // 系统回收了进程
                Log.e("WebViewCrash", "Render process killed by system")
            }
            // 返回 true，表示已处理该崩溃，不再抛出 Crash
            return true;
        }

        /**
         * 重写链接跳转
         *
         * onPageFinished: 主页面加载完成后回调
         * onPageStarted: 主页面刚开始加载时回调
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                val isWeb = "http".equals(scheme, true) || "https".equals(scheme, true)
                if (isWeb && isSameHost(uri)) {
                    webView.loadUrl(url)
                } else {
                    openExternally(uri)
                }
            }
            return true
        }

        // Returns false when either host is missing or webUrl is null, which sends the link out of
        // the app. It compares against webUrl, which changes after a fallback, so the same-host
        // rule follows the domain currently in use.
        private fun isSameHost(uri: Uri): Boolean {
            val host = uri.host ?: return false
            val baseHost = Uri.parse(webUrl ?: return false).host ?: return false
            return host.equals(baseHost, ignoreCase = true)
        }

        private fun openExternally(uri: Uri) {
            try {
                // NEW_TASK is added because the context is the WebView's own, which need not be an
                // Activity. Only ActivityNotFoundException is caught, and in that case the link is
                // dropped after logging.
                val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                webView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("WebViewInjection", "no activity to open uri=" + uri)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The extension callback runs after super on every page start, including fallback
            // reloads.
            onPageStartedCallback()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageFinishedCallback()
        }


        /**---错误处理---**/
        override fun onReceivedError(
            view: WebView?,       // 发生错误的 WebView
            errorCode: Int,       // 错误代码（网络错误代码）
            description: String?, // 错误描述
            failingUrl: String?   // 发生错误的 URL
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)

            Log.e(
                "WebViewInjection",
                "onReceivedError errorCode=" + errorCode + ",description=" + description + ",failingUrl=" + failingUrl + ",webview.info=" + view
            )

            // Fallback retries happen here without comparing failingUrl to webUrl, unlike
            // onReceivedHttpError.
            if (failingUrl == null)return

            // A null or empty list means no retry, and the error page stays.
            val webDomainList = WebDomainManager.getWebDomainList()
            if (webDomainList.isNullOrEmpty())return

            // With the list [d0, d1], the first error loads the d0-based URL and sets the index to
            // 1, the second tries d1, and a third does nothing.
            if (nextDomainIndex < webDomainList.size) {
                val fallbackUrl = UrlConstant.getFallbackWebUrl(failingUrl, webDomainList[nextDomainIndex])
                // webUrl follows the fallback so that later host checks and the HTTP-error match
                // use the new address.
                webUrl = fallbackUrl
                webView.loadUrl(fallbackUrl)
                nextDomainIndex++
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // On API 23+ this super call forwards main-frame errors to the four-argument overload
            // above, which is where fallback retries happen; sub-resource errors are only logged.
            super.onReceivedError(view, request, error)
            Log.e("WebViewInjection", "onReceivedError request=" + request + ",error=" + error + ",webview.info=" + view)
        }

        // The annotation only informs lint; the framework delivers this callback from O_MR1 on,
        // and beyond super's default handling the hit is only logged.
        @TargetApi(Build.VERSION_CODES.O_MR1)
        override fun onSafeBrowsingHit(
            view: WebView?,
            request: WebResourceRequest?,
            threatType: Int,
            callback: SafeBrowsingResponse?
        ) {
            super.onSafeBrowsingHit(view, request, threatType, callback)

            Log.e(
                "WebViewInjection",
                "onSafeBrowsingHit request=" + request + ",threatType=" + threatType + ",webview.info=" + view
            )
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)

            Log.e(
                "WebViewInjection",
                "onReceivedHttpError request.url=" + request?.url + ",errorResponse=" + errorResponse + ",webview.info=" + view
            )

            try {
                val failingUrl: String? = request?.url?.toString()
                // Only an HTTP error on exactly the current main URL triggers a retry, so a 404
                // for an image on the same site leaves the page alone. TextUtils.equals treats two
                // nulls as equal, hence the extra null check.
                if (TextUtils.equals(failingUrl, webUrl) && failingUrl != null ) {
                    val webDomainList = WebDomainManager.getWebDomainList()
                    if (webDomainList.isNullOrEmpty())return

                    if (nextDomainIndex < webDomainList.size) {
                        val fallbackUrl = UrlConstant.getFallbackWebUrl(failingUrl, webDomainList[nextDomainIndex])
                        webUrl = fallbackUrl
                        webView.loadUrl(fallbackUrl)
                        nextDomainIndex++
                    }
                }
            } catch (ex: Exception) {
                // Any exception is printed and the retry for this response is skipped.
                ex.printStackTrace()
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // super's default cancels the load; the error is otherwise only logged.
            super.onReceivedSslError(view, handler, error)
            Log.e("WebViewInjection", "onReceivedSslError error=" + error + ",webview.info=" + view)
        }
    }

    /**
     * WebView JavaScript 调用工具类
     *
     * 提供 JavaScript 函数调用 API
     */
    class WebViewEvaluation(
        private val webView: WebView
    ) {

        /**
         * 调用 JavaScript 函数
         *
         * @param functionName JavaScript 函数名
         * @param params 参数列表（已是 JavaScript 字面量字符串，按原样以逗号拼接）
         * @param callback 回调函数（可选）
         */
        fun callJsFunction(
            functionName: String,
            params: List<String>,
            callback: ValueCallback<String>? = null
        ) {
            // Params are inserted verbatim, so strings must already be quoted JS literals:
            // functionName "f" with ["1", "\"a\""] evaluates window.f(1,"a"). evaluateJavascript
            // must be called on the UI thread, and the callback, if given, receives the result as
            // a JSON string.
            val js = params.joinToString(separator = ",")
            webView.evaluateJavascript("window.${functionName}(${js})", callback)
        }
    }

    /**
     * JavaScript Bridge
     *
     * 职责：
     * - 暴露 Native 方法给 JS 调用
     * - 处理 JS 调用并返回结果
     *
     * 注意：
     * - 可以通过构造函数传入 Activity 引用（用于打开新页面等）
     */
    class WebViewJsBridge(
        private val activity: Activity,
        internal val evaluation: WebViewEvaluation,
        private val onWebDidLoad: () -> Unit,
        private val onBackPreviousPage: () -> Unit,
        private val onCaptchaVerifySuccess: () -> Unit,
    ) {

        /**
         * Bridge methods run on a WebView background thread, not the UI thread, and each returned
         * string reaches JS as the call's return value. height is ImmersionBar's status bar height
         * for the activity, and devicePixelRatio is a fixed string.
         */
        @JavascriptInterface
        fun getStatusBarHeight(): String {
            val jObj = JsonObject()
            val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
            jObj.addProperty("height",statusBarHeight)
            jObj.addProperty("devicePixelRatio","3")
            return Gson().toJson(jObj)
        }

        @JavascriptInterface
        fun backPreviousPage(): String {
            // The extension callback runs first. The activity is then finished only when the top
            // of ActivityStackManager's stack is a WebViewActivity, and success is 1 either way.
            onBackPreviousPage()

            val jObj = JsonObject()
            val currentActivity = ActivityStackManager.instance.currentActivity()
            val target = currentActivity?.get()
            if (target is WebViewActivity) {
                activity.finish()
            }
            jObj.addProperty("success", 1)
            return Gson().toJson(jObj)
        }

        /**
         * 提供 Web 调用方法，获取当前用户信息
         */
        @JavascriptInterface
        fun currentUserInfo(): String? {
            return getUserJson()
        }

        @JavascriptInterface
        fun invokeLogin(): String? {
            // If the user is logged in, the user JSON is returned at once. Otherwise the call
            // returns null right away and opens login on the UI thread; when login's callback
            // runs, the user JSON is pushed to window.invokeLoginCallback, and nothing is sent if
            // there is still no user.
            return if (UserInfoManager.getUserInfo() != null) {
                //已登录
                getUserJson()
            } else {
                //未登录
                // 在 UI 线程中打开登录页
                activity.runOnUiThread {
                    LoginActivity.open(activity) {
                        // 登录完成后把用户信息回传给页面
                        getUserJson()?.let { evaluation.callJsFunction("invokeLoginCallback", listOf(it)) }
                    }
                }
                //用户登录后，再获取登录信息
                null
            }
        }

        /**
         * Returns null when there is no user. expire is always 0, token comes from TokenManager,
         * and the remaining fields mirror the stored user.
         */
        internal fun getUserJson(): String? {
            val user = UserInfoManager.getUserInfo()
            return if (user != null) {
                val jObj = JsonObject()
                jObj.addProperty("token", TokenManager.token())
                jObj.addProperty("accountBalance", user.accountBalance)
                jObj.addProperty("avatar", user.avatar)
                jObj.addProperty("coinBalance", user.coinBalance)
                jObj.addProperty("createTime", user.createTime)
                jObj.addProperty("expire", 0)
                jObj.addProperty("mfWalletAddr", user.mfWalletAddr)
                jObj.addProperty("mfWalletAddrHidden", user.mfWalletAddrHidden)
                jObj.addProperty("nickName", user.nickName)
                jObj.addProperty("userId", user.userId)
                jObj.addProperty("userName", user.userName)
                jObj.addProperty("globalLevel", user.globalLevel)
                jObj.addProperty("lvlPicUrl", user.lvlPicUrl)
                jObj.addProperty("globalExpValue", user.globalExpValue)
                jObj.addProperty("nextLvlExpValue", user.nextLvlExpValue)
                jObj.addProperty("followCount",  user.followCount)
                jObj.addProperty("fansCount", user.fansCount)
                jObj.addProperty("thumbUpCount", user.thumbUpCount)
                jObj.addProperty("betCounts", user.betCounts)
                return Gson().toJson(jObj)
            } else {
                null
            }
        }

        /**
         * 获取 App 基础信息
         */
        @JavascriptInterface
        fun getAppInfo(): String {
            val jObj = JsonObject()
            // uid is added only when a user with a non-null userId exists, and numeric values are
            // sent as strings. appVer and versionCode are fixed literals.
            jObj.addProperty("did", "Android:${DeviceUtil.getDeviceId()}")

            val user = UserInfoManager.getUserInfo()
            if (user != null) {
                user.userId?.let { jObj.addProperty("uid", it.toString()) }
            }
            jObj.addProperty("platform", "A")
            jObj.addProperty("appVer", "2.4.9")
            jObj.addProperty("network", DeviceUtil.getNetworkType())
            jObj.addProperty("deviceModel", DeviceUtil.getDeviceModel())
            jObj.addProperty("osVer", DeviceUtil.getSystemVersion().toString())
            jObj.addProperty("versionCode", "69")
            return Gson().toJson(jObj)
        }

        @JavascriptInterface
        fun openScheme(json: String): String {
            val parser = JsonParser()
            val jsonElement = parser.parse(json)
            val jsonObject = jsonElement.asJsonObject
            var scheme: String? = null;
            try {
                // A missing or non-string key throws inside the try and leaves the value null.
                scheme = jsonObject["scheme"].asString;
            }catch (e: Exception){

            }
            if (scheme.isNullOrEmpty()) {
                var url: String? = null
                try {
                    url = jsonObject["url"].asString;
                }catch (e: Exception){

                }
                scheme = url
            }
            return if (!scheme.isNullOrEmpty()) {
                Router.openActivityOrBrowser(activity, scheme)
                val jObj = JsonObject()
                jObj.addProperty("success", 1)
                Gson().toJson(jObj)
            } else {
                val jObj = JsonObject()
                // On failure the message itself is the key, with value 0, instead of a success
                // field.
                jObj.addProperty("fail." + "Both scheme and url are empty.", 0)
                Gson().toJson(jObj)
            }
        }

        /**
         * 页面加载完成
         */
        @JavascriptInterface
        fun didLoad(): String {
            // The host is notified first, then the call answers with success 1.
            onWebDidLoad()

            val jObj = JsonObject()
            jObj.addProperty("success", 1)
            return Gson().toJson(jObj)
        }

        @JavascriptInterface
        fun openSMS(json: String): String {
            val parser = JsonParser()
            val jsonElement = parser.parse(json)
            val jsonObject = jsonElement.asJsonObject
            val phone = jsonObject["phone"].asString
            val msg = jsonObject["msg"].asString
            // phone and msg are read as strings and handed to IntentUtil.startSMSIntent, and the
            // reply is success 1.
            IntentUtil.startSMSIntent(phone, msg)

            val jObj = JsonObject()
            jObj.addProperty("success", 1)
            return Gson().toJson(jObj)
        }

        /**
         * 验证码校验成功回调
         */
        @JavascriptInterface
        fun captchaVerifySuccess() {
            // Returns nothing, so the JS call yields undefined.
            onCaptchaVerifySuccess()
        }

        /**
         * 显示钱包充值页面
         */
        @JavascriptInterface
        fun showWalletRecharge(): String {
            // Opens the recharge screen from the bridge's activity and reports success 1 without
            // waiting for any result.
            WalletRechargeActivity.open(activity)

            val jObj = JsonObject()
            jObj.addProperty("success", 1)
            return Gson().toJson(jObj)
        }
    }
}
