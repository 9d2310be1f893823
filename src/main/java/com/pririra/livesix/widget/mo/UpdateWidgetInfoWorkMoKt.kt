/*
 * Starts or stops the periodic MO widget refresh as unique WorkManager work keyed by one name, so
 * calling enqueue again keeps a single job.
 */
package com.pririra.livesix.widget.mo

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

const val REGION_TYPE_MO = 1

private const val WORK_NAME_WIDGET_MO = "update_widget_info_work_mo"

fun enqueueUpdateWidgetMo(context: Context) {

    // 15 * 60 * 1000 ms equals 15 minutes, the shortest period WorkManager allows.
    val request =
        PeriodicWorkRequest.Builder(
            UpdateWidgetInfoWorkMo::class.java, 15 * 60 * 1000, TimeUnit.MILLISECONDS
        )
            .build()

    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        WORK_NAME_WIDGET_MO, ExistingPeriodicWorkPolicy.UPDATE, request
    )
}

fun cancelUpdateWidgetMo(context: Context) {
    WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME_WIDGET_MO)
}
