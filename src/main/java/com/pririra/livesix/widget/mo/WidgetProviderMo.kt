package com.pririra.livesix.widget.mo

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * 澳门开奖结果小组件: draws the saved result; UpdateWidgetInfoWorkMo refreshes it every 15 minutes
 * while at least one such widget is on the home screen.
 */
class WidgetProviderMo : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        context.updateWidgetMo()
    }

    override fun onEnabled(context: Context) {
        enqueueUpdateWidgetMo(context)
    }

    override fun onDisabled(context: Context) {
        cancelUpdateWidgetMo(context)
    }
}
