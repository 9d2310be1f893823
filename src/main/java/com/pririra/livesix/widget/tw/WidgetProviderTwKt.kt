/*
 * Redraws the region-3 home screen widgets from locally stored widget info. updateWidgetTw
 * collects every widget id placed for WidgetProviderTw and hands them to updateWidgetInfoTw. That
 * function builds a fresh RemoteViews for each id, fills it only when stored info exists, and
 * pushes it to the AppWidgetManager.
 */
package com.pririra.livesix.widget.tw

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.pririra.livesix.R
import com.pririra.livesix.widget.RemoteViewsHelper
import com.pririra.livesix.widget.WidgetInfoManager

internal fun updateWidgetInfoTw(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    // There may be multiple widgets active, so update all of them
    for (appWidgetId in appWidgetIds) {
        // A failure for one id is only logged, and the loop goes on with the remaining ids.
        try {
            val views = RemoteViews(context.packageName, R.layout.layout_widget_content_tw)
            val widgetInfo = WidgetInfoManager.getWidgetInfo(REGION_TYPE_TW)
            // With no saved info yet, the bare layout is still pushed, so the widget shows its
            // default content.
            widgetInfo?.let {
                RemoteViewsHelper.setWidgetInfoView(context, views, it)
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Context.updateWidgetTw() {
    val widgetProvider = ComponentName(this, WidgetProviderTw::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(this)
    // When no widget is placed, this array is empty and nothing is drawn.
    val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProvider)
    updateWidgetInfoTw(this, appWidgetManager, appWidgetIds)
}
