/*
 * Schedules or cancels the periodic HK widget refresh as unique work under one fixed name, so
 * repeated enqueue calls never stack duplicate jobs.
 */
package com.pririra.livesix.widget.hk

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

const val REGION_TYPE_HK = 2

private const val WORK_NAME_WIDGET_HK = "update_widget_info_work_hk"

fun enqueueUpdateWidgetHk(context: Context) {

    // 15 * 60 * 1000 ms is 15 minutes, WorkManager's minimum periodic interval.
    val request =
        PeriodicWorkRequest.Builder(
            UpdateWidgetInfoWorkHk::class.java,
            15 * 60 * 1000,
            TimeUnit.MILLISECONDS
        )
            .build()

    // UPDATE keeps existing enqueued work and applies this request's settings.
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        WORK_NAME_WIDGET_HK,
        ExistingPeriodicWorkPolicy.UPDATE,
        request
    )
}

fun cancelUpdateWidgetHk(context: Context) {
    WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME_WIDGET_HK)
}
