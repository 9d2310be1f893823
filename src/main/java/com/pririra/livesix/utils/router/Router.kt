package com.pririra.livesix.utils.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pririra.livesix.App
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager

object Router {

    private val registerRouterActivity = mutableMapOf<String, ActivityBean>()

    /**
     * 解析 Intent 中的 Data ，并打开相应地址
     */
    fun gotoRouterActivity(intent: Intent) {
        /**
         * 跳转到主页面
         */
        fun downgrade() {
            val intent = Intent(App.instance, MainActivity::class.java)
            App.instance.startActivity(intent)
        }

        // An intent without data does nothing, and neither does a key that was never registered.
        intent.data?.run {
            val regName = "livesix://${host + path}"
            val routerBean = registerRouterActivity.toMutableMap()[regName]
            routerBean?.also {
                if (it.isForceLogin && !UserInfoManager.isLogin()) {
                    val loginIntent = Intent(App.instance, LoginActivity::class.java)
                    // The launch goes through the application context, so a new-task flag is
                    // needed to start an Activity.
                    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.instance.startActivity(loginIntent)
                } else {
                    val intent = Intent(App.instance, it.clazz)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = this
                    App.instance.startActivity(intent)
                }
            }
        }
    }

    fun openActivityOrBrowser(context: Context, link:String?){
        if(link.isNullOrEmpty()){
            return
        }

        // Webview links are checked first; when neither early return fires, the link falls through
        // to the registry lookup below under the webview host.
        if (link.startsWith("livesix://webview")) {
            try {
                val uri = Uri.parse(link)
                // getQueryParameter already decodes web_url once.
                val webUrl = uri.getQueryParameter("web_url")
                val osBrowserParam = uri.getQueryParameter("osBrowser")
                // With osBrowser=1 the decoded web_url goes to the external browser and the
                // registry is skipped.
                if(osBrowserParam == "1") {
                    IntentUtil.openBrowser(context, webUrl)
                    return
                }else{
                    val webUri = Uri.parse(webUrl)
                    // needLogin is read from the inner web page URL, not from the livesix link
                    // itself.
                    val needLogin = webUri.getQueryParameter("needLogin")
                    if(needLogin == "1" && !UserInfoManager.isLogin()){
                        LoginActivity.open(context)
                        return
                    }
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }

        if (link.startsWith("livesix")) {
            try {
                val uri = Uri.parse(link)
                val regName = "livesix://${uri.host + uri.path}"
                val routerBean = registerRouterActivity[regName]
                routerBean?.also {
                    if (it.isForceLogin && !UserInfoManager.isLogin()) {
                        val loginIntent = Intent(App.instance, LoginActivity::class.java)
                        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        App.instance.startActivity(loginIntent)
                    } else {
                        val intent = Intent(App.instance, it.clazz)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.data = uri
                        App.instance.startActivity(intent)
                    }
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }

        }else if(link.startsWith("http")){
            IntentUtil.openBrowser(context, link)
        }
    }

    /**
     * 注册 Uri 与 Activity 的对应关系
     * @param uri Uri  比如 "livesix://test/pages/signin?bb=aa" ，只识别 test/pages/signin 部分
     * @param clz Class<*> 对应的 Activity
     */
    fun register(uri: Uri, clz: Class<out Activity>, isNeedLogin: Boolean) {
        register(uri.host + uri.path, clz, isNeedLogin)
    }

    /**
     * 注册 Uri 与 Activity 的对应关系
     * @param hostPath String 比如 "test/pages/signin"
     * @param clz Class<*> 对应的 Activity
     */
    fun register(hostPath: String, clz: Class<out Activity>, isForceLogin: Boolean) {
        // Registering the same host and path again replaces the earlier entry.
        synchronized(registerRouterActivity) {
            registerRouterActivity.put("livesix://$hostPath", ActivityBean(clz, isForceLogin))
        }
    }

    /**
     * 注销注册
     */
    fun unRegister(uri: Uri) {
        synchronized(registerRouterActivity) {
            if (uri.path != null) {
                registerRouterActivity.remove("livesix://${uri.host + uri.path}")
            } else {
                registerRouterActivity.remove("livesix://${uri.host}")
            }
        }
    }

    data class ActivityBean(val clazz: Class<out Activity>, val isForceLogin: Boolean)
}
