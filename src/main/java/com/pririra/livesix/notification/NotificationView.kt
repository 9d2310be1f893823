/*
 * Inflates the notification layout into itself and fills it from one message. It sets the title
 * and content text, a circular network icon with the launcher icon as fallback, and a click
 * listener on the content area.
 */
package com.pririra.livesix.notification

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewNotificationBinding
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel

class NotificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflating with this as root attaches the layout directly under this FrameLayout.
     */
    private val binding = ViewNotificationBinding.inflate(LayoutInflater.from(context), this)

    fun setContent(message: LiveMessageIntrinsicModel.Message, listener: OnClickListener) {
        binding.tvTitle.text = message.title
        binding.tvContent.text = message.content
        message.image.run {
            // Image loading is skipped for a non-Activity context or a destroyed Activity.
            if (context is Activity && !(context as Activity).isDestroyed) {
                binding.ivIcon.setNetImage(
                    this,
                    isCircle = true,
                    placeholder = R.mipmap.ic_launcher,
                    errorHolder = R.mipmap.ic_launcher
                )
            }
        }

        binding.content.setOnClickListener(listener)
    }

}
