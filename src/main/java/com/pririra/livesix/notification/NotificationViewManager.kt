/*
 * Shows one in-app notification banner across all registered Activities and hides it after a
 * five-second timeout or on tap. Registering adds a NotificationContainerView to the Activity's
 * decor view. showNotification stores the message, starts the countdown and puts a new
 * NotificationView into every container. Hiding clears the stored message and fades each container
 * empty; a tap also opens the message's Android URI, if any.
 */
package com.pririra.livesix.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.get

import com.f.l.y.common.tools.showAlphaInAnimation
import com.f.l.y.common.tools.showAlphaOutAnimation
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.utils.router.Router

/**
 * 通知View管理类
 */
object NotificationViewManager {

    /**
     * Message of the live banner, or null; read when an Activity registers.
     */
    private var message: LiveMessageModel? = null

    private val activityList = ArrayList<Activity>()

    /**
     * onTick does nothing, so only the finish matters.
     */
    private val countDownTimer = object : CountDownTimer(5_000,1_000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            message = null
            hideAllNotificationView()
        }
    }

    /**
     * 注册，添加添加[NotificationContainerView]
     * @param activity Activity
     */
    fun register(activity: Activity) {
        // There is no duplicate check: registering an Activity twice lists it twice and adds a
        // second container.
        activityList.add(activity)
        addNotificationViewContainer(activity)
    }

    /**
     * 取消注册
     * @param activity Activity
     */
    fun unRegister(activity: Activity) {
        // This only drops the Activity from the list; its container stays on the decor view.
        activityList.remove(activity)
    }

    /**
     * 添加添加[NotificationContainerView]
     * @param activity Activity
     */
    private fun addNotificationViewContainer(activity: Activity) {
        // The container is added even when no message is live, so later showNotification calls
        // find one here.
        NotificationContainerView(activity).also { parent ->

            message?.let {
                val notificationView = createNotificationView(activity, it)
                parent.addView(notificationView)
            }

            (activity.window.decorView as FrameLayout).addView(parent)
        }
    }

    private fun hideAllNotificationView() {
        activityList.forEach { removeNotificationView(it) }
    }

    /**
     * 移除[NotificationContainerView]里的[NotificationView]
     * @param activity Activity
     */
    private fun removeNotificationView(activity: Activity) {
        val decor = activity.window.decorView as FrameLayout
        repeat(decor.childCount) {
            decor.getChildAt(it)?.let { parent ->
                if (parent is NotificationContainerView && parent.childCount != 0) {
                    // Fades the container's first child with duration 200 and empties the
                    // container in the remove callback.
                    showAlphaOutAnimation(parent[0], 200, remove = {
                        parent.removeAllViews()
                    })
                }
            }
        }
    }

    /**
     * message.message is dereferenced with !!, and callers only pass messages stored after
     * showNotification checked it non-null.
     */
    private fun createNotificationView(activity: Activity, message: LiveMessageModel): NotificationView {
        return NotificationView(activity).also { notification ->
           notification.setContent(message.message!!) {
               // A tap hides every banner, clears the stored message and cancels the timeout.
               hideAllNotificationView()
               this.message = null
               countDownTimer.cancel()
               message.message?.param?.run {
                   if (this.isNullOrEmpty()) return@run null
                   var param: LiveMessageIntrinsicModel.Param? = null
                   // The last Android-platform param wins: for params [iOS, Android A, Android B]
                   // the URI of B is used.
                   message.message?.param?.forEach { p ->
                       if (p.isAndroidPlatform) {
                           param = p
                       }
                   }
                   return@run param
               }?.also { p ->
                   if (p.uri.isNullOrEmpty()) return@also
                   try {
                       val uri = Uri.parse(p.uri)
                       val intent = Intent.parseUri(uri.toString(), 0)
                       // Clears the selector and the four URI-grant flags the parsed intent may
                       // carry before passing it to Router.
                       intent.selector = null
                       intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                               Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                               Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                               Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                       Router.gotoRouterActivity(intent)
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               }
           }
        }
    }

    /**
     * 显示通知
     */
    fun showNotification(message: LiveMessageModel) {
        // Messages without a payload are ignored, and any current banner and timer are left as
        // they are.
        if (null == message.message) return
        this.message = message
        // If a banner is already live, this restarts the five-second countdown.
        countDownTimer.start()
        activityList.forEach { activity ->
            activity.runOnUiThread {
                val notificationView = createNotificationView(activity, message)
                val decor = activity.window.decorView as FrameLayout
                repeat(decor.childCount) {
                    val parent = decor.getChildAt(it)
                    if (parent is NotificationContainerView) {
                        parent.visibility = View.VISIBLE
                        // Removing the old banner first means each container shows only the newest
                        // message.
                        parent.removeAllViews()
                        parent.addView(notificationView)
                        showAlphaInAnimation(notificationView, 200)
                    }
                }
            }
        }
    }

}
