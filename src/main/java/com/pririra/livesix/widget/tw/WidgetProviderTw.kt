package com.pririra.livesix.widget.tw

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * 台湾开奖结果小组件: draws the saved result; UpdateWidgetInfoWorkTw refreshes it every 15 minutes
 * while at least one such widget is on the home screen.
 */
class WidgetProviderTw : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        context.updateWidgetTw()
    }

    override fun onEnabled(context: Context) {
        enqueueUpdateWidgetTw(context)
    }

    override fun onDisabled(context: Context) {
        cancelUpdateWidgetTw(context)
    }
}
