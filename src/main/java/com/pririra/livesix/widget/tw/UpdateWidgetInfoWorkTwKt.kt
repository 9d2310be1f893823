/*
 * Schedules and cancels the periodic refresh of the region-3 widgets. Both calls share one unique
 * work name. Enqueueing again replaces the existing schedule instead of adding a second job, and
 * cancelling stops it.
 */
package com.pririra.livesix.widget.tw

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * The same region code keys both the API request and the local store, so fetched and displayed
 * data line up.
 */
const val REGION_TYPE_TW = 3

private const val WORK_NAME_WIDGET_TW = "update_widget_info_work_tw"

fun enqueueUpdateWidgetTw(context: Context) {
    // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
    val periodicWorkRequest = PeriodicWorkRequest
        .Builder(UpdateWidgetInfoWorkTw::class.java, 15L, TimeUnit.MINUTES)
        .build()
    WorkManager
        .getInstance(context)
        .enqueueUniquePeriodicWork(
            WORK_NAME_WIDGET_TW,
            ExistingPeriodicWorkPolicy.UPDATE,
            periodicWorkRequest
        )
}

fun cancelUpdateWidgetTw(context: Context) {
    WorkManager.getInstance(context)
        .cancelUniqueWork(WORK_NAME_WIDGET_TW)
}
