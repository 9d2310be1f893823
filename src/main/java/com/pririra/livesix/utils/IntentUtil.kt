/*
 * Reads launch parameters from an Intent and starts external activities: an SMS composer, text and
 * image sharing, a fixed launcher component and a browser. The get*Param methods use the Intent
 * extra first and fall back to the data URI's query parameter. The SMS methods form a chain:
 * startSMSIntent falls back to startSMSIntent1, which falls back to startSMSIntent2, which shows a
 * toast as the last resort. Other launch failures are caught and shown as a toast, except
 * gotoWechat, which falls back to startShare.
 */
package com.pririra.livesix.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.App
import com.pririra.livesix.R

object IntentUtil {

    /**
     * 获取传递的int参数
     */
    fun getIntParam(intent: Intent, intExtraKey: String, queryKey: String, defaultValue: Int = -1): Int {
        // An extra explicitly set to defaultValue looks the same as a missing one, so it also
        // triggers the query lookup; with default -1, extra 5 gives 5, no extra and "?id=7" gives
        // 7, and "?id=abc" gives -1.
        return intent.getIntExtra(intExtraKey, defaultValue).let {
            if (it == defaultValue) {
                (intent.data?.getQueryParameter(queryKey) ?: defaultValue.toString()).let { value ->
                    try {
                        value.toInt()
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
            } else {
                it
            }
        }
    }

    /**
     * 获取传递的long参数
     */
    fun getLongParam(intent: Intent, longExtraKey: String, queryKey: String, defaultValue: Long = -1L): Long {
        // Same lookup as getIntParam, parsed as Long.
        return intent.getLongExtra(longExtraKey, defaultValue).let {
            if (it == defaultValue) {
                (intent.data?.getQueryParameter(queryKey) ?: defaultValue.toString()).let { value ->
                    try {
                        value.toLong()
                    } catch (e: Exception) {
                        defaultValue
                    }
                }
            } else {
                it
            }
        }
    }

    /**
     * 获取传递的String参数
     */
    fun getStringParam(intent: Intent, stringExtraKey: String, queryKey: String, defaultValue: String = ""): String {
        // orEmpty turns a null extra into "", so null and empty extras both fall through to the
        // query parameter.
        return intent.getStringExtra(stringExtraKey).orEmpty().let {
            if (it.isEmpty()) {
                // Only a null result from the URI falls back to defaultValue; a query value that
                // is present but empty is returned as "".
                intent.data?.getQueryParameter(queryKey) ?: defaultValue
            } else {
                it
            }
        }
    }

    /**
     * 直接发短信方式
     */
    fun startSMSIntent(phoneNumber: String?, message: String?) {
        // The launch runs from App.instance, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK
        // below is required for startActivity to accept it.
        val intent = Intent("android.intent.action.VIEW")
        intent.type = "vnd.android-dir/mms-sms"
        intent.putExtra("address", phoneNumber)
        intent.putExtra("sms_body", message)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            App.instance.startActivity(intent)
        } catch (e: Exception) {
            // Any launch failure, such as no handler for this MIME type, moves to the smsto:
            // variant.
            startSMSIntent1(phoneNumber, message)
            e.printStackTrace()
        }
    }

    fun startSMSIntent1(phoneNumber: String?, message: String?) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("smsto:$phoneNumber")
            intent.putExtra("sms_body", message)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // resolveActivity checks for a handler before starting, so a missing SMS app takes the
            // else branch instead of throwing.
            if (intent.resolveActivity(App.instance.packageManager) != null) {
                App.instance.startActivity(intent)
            } else {
                startSMSIntent2(phoneNumber, message)
                Log.w("IntentUtil", "not found sms app")
            }
        } catch (e: Exception) {
            startSMSIntent2(phoneNumber, message)
            e.printStackTrace()
        }
    }

    fun startSMSIntent2(phoneNumber: String?, message: String?) {
        try {
            val uri = Uri.parse("tel:" + phoneNumber)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.putExtra("sms_body", message)
            // setDataAndType is used because setting data and type separately clears the other
            // one.
            intent.setDataAndType(uri, "vnd.android-dir/mms-sms")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(intent)
        } catch (e: Exception) {
            // Last step of the SMS chain; nothing further is tried.
            ToastUtils.showShort(App.instance.getString(R.string.sms_app_fail))
            e.printStackTrace()
        }
    }

    /**
     * 其他分享形式
     */
    fun startShare(context: Context, content: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.type = "text/plain"
            // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort(App.instance.getString(R.string.share_app_fail))
            e.printStackTrace()
        }
    }

    /**
     * 分享图片
     */
    fun startShareImage(context: Context, title: String, uri: Uri) {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            // The chooser is always shown, titled with title, even when only one app can receive
            // the image.
            val intentChooser = Intent.createChooser(intent, title)
            context.startActivity(intentChooser)
        } catch (e: Exception) {
            ToastUtils.showShort(App.instance.getString(R.string.share_app_fail))
            e.printStackTrace()
        }
    }

    /**
     * 跳转微信，失败时改用系统分享
     */
    fun gotoWechat(context: Context, content: String) {
        try {
            val intent = Intent()
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            // An explicit component plus the launcher category opens that app's main screen; if
            // the package is absent, startActivity throws and the catch runs.
            intent.component = cmp
            context.startActivity(intent)
        } catch (e: Exception) {
            // content is used only on this fallback path, as the shared text.
            startShare(context, content)
            e.printStackTrace()
        }
    }

    /**
     * 跳转微信，失败时提示
     */
    fun gotoWechatStrict(context: Context) {
        try {
            val intent = Intent()
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.component = cmp
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort(context.getString(R.string.wechat_open_fail))
            e.printStackTrace()
        }
    }

    /**
     * 跳转浏览器
     */
    fun openBrowser(context: Context, url: String) {
        try {
            val targetUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
                url
            } else {
                "https://$url"
            }
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(targetUrl)
            }
            // An exception from a missing browser, or any other failure, ends in the toast below.
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("沒有可用的瀏覽器")
        }
    }
}
