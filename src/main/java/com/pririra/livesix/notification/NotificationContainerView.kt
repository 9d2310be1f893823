/*
 * Empty FrameLayout that the notification manager finds by type in each decor view.
 */
package com.pririra.livesix.notification

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NotificationContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

}
