package com.pririra.livesix.widget.hk

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * 香港开奖结果小组件: draws the saved result; UpdateWidgetInfoWorkHk refreshes it every 15 minutes
 * while at least one such widget is on the home screen.
 */
class WidgetProviderHk : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        context.updateWidgetHk()
    }

    override fun onEnabled(context: Context) {
        enqueueUpdateWidgetHk(context)
    }

    override fun onDisabled(context: Context) {
        cancelUpdateWidgetHk(context)
    }
}
