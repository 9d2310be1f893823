/*
 * Context extensions for process identity, the clipboard and notifications. getProcessName keeps
 * the name it finds in a file-level variable, and isMainProcess compares that name with the
 * package name. The clipboard helpers return false or an empty string when the clipboard service
 * is unavailable.
 */
package com.f.l.y.common.tools.ext

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat

/**
 *Describe: Context扩展方法
 */

private var processNameCached = ""

/**
 * 获取当前进程名称
 *
 * @receiver Context
 * @return String
 */
fun Context.getProcessName(): String {
    // A blank value means no name has been found yet. Once it is set, every later call, from any
    // context, returns it without another lookup.
    if (processNameCached.isNotBlank()) {
        return processNameCached
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28 the name comes directly from Application.
        processNameCached = Application.getProcessName()
    } else {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val myPid = android.os.Process.myPid()
        // Older versions scan the running processes for this process id. If none matches, the
        // cache stays empty and the next call scans again.
        for (processInfo in activityManager.runningAppProcesses!!) {
            if (processInfo.pid == myPid) {
                processNameCached = processInfo.processName
            }
        }
    }
    return processNameCached
}

/**
 * 是否为主进程
 * @receiver Context
 * @return Boolean
 */
fun Context.isMainProcess(): Boolean = getProcessName() == packageName


/**
 * 复制文字到剪切板上
 * @receiver Context
 * @param text String
 * @return Boolean
 */
fun Context.copyTextToClipboard(text: String): Boolean {
    // If the clipboard service is null, nothing is copied and false is returned.
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager?
        ?: return false
    // The clip has no label and replaces whatever was on the clipboard.
    clipboardManager.setPrimaryClip(
        ClipData.newPlainText(null, text)
    )
    return true
}

/**
 * 从剪切板获取文字
 * @receiver Context
 * @return String
 */
fun Context.getTextFromClipboard(): String {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager?
        ?: return ""
    val clipData = clipboardManager.primaryClip
    if (clipData != null && clipData.itemCount > 0) {
        // Only the first item is read. coerceToText also turns non-text items, such as a URI or an
        // intent, into text.
        return clipData.getItemAt(0).coerceToText(this).toString()
    }
    return ""
}

/**
 * 清除所有通知
 * @receiver Context
 */
fun Context.cancelAllNotifications() {
    // Any exception raised while cancelling is printed and swallowed, so callers never see a
    // failure.
    try {
        ContextCompat.getSystemService(
            this,
            NotificationManager::class.java
        )?.cancelAll()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
