/*
 * Shows toasts on the main thread: every method posts its work to one shared handler bound to the
 * main looper, so callers may invoke them from any thread. The plain-text methods use the
 * application context and drop null or empty text. The task and medal methods inflate a custom
 * layout and fill an icon, a title and sometimes a count badge. The icon comes either from a
 * drawable resource or, through setNetImage, from a string value. These toasts are shown centered.
 */
package com.f.l.y.common.tools

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.f.l.y.common.CommonApplication
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage

object ToastUtils {

    /**
     * Created on first use. Posting to it runs the block later, so a toast appears after the
     * caller returns, not during the call.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun showShort(text: CharSequence?) {
        // Checked before posting, so null or empty text schedules nothing.
        if (text.isNullOrEmpty()) return
        handler.post { Toast.makeText(CommonApplication.instance, text, Toast.LENGTH_SHORT).show() }
    }

    fun showLong(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        handler.post { Toast.makeText(CommonApplication.instance, text, Toast.LENGTH_LONG).show() }
    }

    /**
     * 显示任务提示toast(本地图)
     *
     * @param context Context
     * @param iconResId Int
     * @param title String?
     * @param count Int?
     */
    fun showLiveTaskToast(
        context: Context,
        @DrawableRes iconResId: Int,
        title: String?,
        count: Int?
    ) {
        // The toast and its view are built inside the posted block with the caller's context, not
        // the application one, so that context is held until the block runs.
        handler.post {
            val toast = Toast(context)
            // Inflated with a null parent, so the layout_* attributes on the layout's root are not
            // applied to any container.
            val view = LayoutInflater
                .from(context)
                .inflate(R.layout.toast_daily_task_success, null)

            val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
            ivIcon.setImageResource(iconResId)

            view.findViewById<TextView>(R.id.tvTitle).text = title

            val tvCount = view.findViewById<TextView>(R.id.tvCount)
            // Null and zero both hide the count. Any other value, negative included, is shown
            // after a plus sign: 5 gives "+5" and -2 gives "+-2".
            if (count == null || count == 0) {
                tvCount.visibility = View.GONE
            } else {
                tvCount.visibility = View.VISIBLE
                tvCount.text = "+${count}"
            }
            // The custom view replaces the standard toast text. Center gravity with zero offsets
            // puts it in the middle of the screen.
            toast.view = view
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * 显示任务提示toast(本地图,只有内容显示)
     *
     * @param context Context
     * @param iconResId Int
     * @param title String?
     */
    fun showLiveTaskToast(context: Context, @DrawableRes iconResId: Int, title: String?) {
        // Same flow as the four-argument overload, but the layout has no count field, so only the
        // icon and title are set.
        handler.post {
            val toast = Toast(context)
            val view = LayoutInflater
                .from(context)
                .inflate(R.layout.toast_countdown_task_success, null)

            val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
            ivIcon.setImageResource(iconResId)

            view.findViewById<TextView>(R.id.tvTitle).text = title
            toast.view = view
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * 显示日常任务成功的toast(网图)
     *
     * @param context Context
     * @param icon String?
     * @param title String?
     * @param count String?
     */
    fun showDailyTaskToast(context: Context, icon: String?, title: String?, count: String?) {
        handler.post {
            val toast = Toast(context)
            val view = LayoutInflater
                .from(context)
                .inflate(R.layout.toast_daily_task_success, null)

            val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
            // The icon is a string handed to setNetImage rather than a drawable resource id.
            ivIcon.setNetImage(icon)

            view.findViewById<TextView>(R.id.tvTitle).text = title

            val tvCount = view.findViewById<TextView>(R.id.tvCount)
            // Here the count is a string, so only null or empty hides it. "0" is shown as "+0",
            // unlike in the Int overload.
            if (count.isNullOrEmpty()) {
                tvCount.visibility = View.GONE
            } else {
                tvCount.visibility = View.VISIBLE
                tvCount.text = "+${count}"
            }
            toast.view = view
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * 显示徽章完成任务
     *
     * @param context Context
     * @param icon String?
     * @param title String?
     */
    fun showMedalTaskToast(context: Context, icon: String?, title: String?) {
        handler.post {
            val toast = Toast(context)
            val view = LayoutInflater
                .from(context)
                .inflate(R.layout.toast_medal_task_success, null)

            val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
            ivIcon.setNetImage(icon)

            // This layout names its text field tvContent, so the title goes there.
            view.findViewById<TextView>(R.id.tvContent).text = title
            toast.view = view
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
