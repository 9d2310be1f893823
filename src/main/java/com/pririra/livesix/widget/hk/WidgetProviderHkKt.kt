/*
 * Redraws the HK widgets from cached data: updateWidgetHk collects the IDs placed for
 * WidgetProviderHk, and updateWidgetInfoHk builds a fresh RemoteViews for each, fills it from the
 * REGION_TYPE_HK cache entry when present, and pushes it through AppWidgetManager.
 */
package com.pririra.livesix.widget.hk

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews

import com.pririra.livesix.R
import com.pririra.livesix.widget.RemoteViewsHelper
import com.pririra.livesix.widget.WidgetInfoManager

private fun updateWidgetInfoHk(
    context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
) {
    for (appWidgetId in appWidgetIds) {
        // Catching per ID keeps one failing widget from stopping updates for the rest.
        try {
            val views =
                RemoteViews(context.packageName, R.layout.layout_widget_content_hk)
            val  widgetResponseBean = WidgetInfoManager.getWidgetInfo(REGION_TYPE_HK)
            if (widgetResponseBean != null) {
                RemoteViewsHelper.setWidgetInfoView(
                    context, views,
                    widgetResponseBean
                )
            }
            // Pushed even with no cached data, so the widget shows the bare layout.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Context.updateWidgetHk() {
    val widgetName = ComponentName(this, WidgetProviderHk::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(this)
    val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetName)
    updateWidgetInfoHk(this, appWidgetManager, appWidgetIds)
}
