package com.f.l.y.common.tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object ActivityUtils {

    fun startActivity(context: Context, clazz: Class<out Activity>) = startActivity(null, context, clazz)

    /**
     * Started from a context that is no Activity (the application, a service), the activity gets a
     * new task.
     */
    fun startActivity(extras: Bundle?, context: Context, clazz: Class<out Activity>) {
        val intent = Intent(context, clazz)
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens the url in the system browser. Returns false when the url is empty or nothing can open
     * it.
     */
    fun startBrowser(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.e(msg = "no browser for $url")
            false
        }
    }
}
