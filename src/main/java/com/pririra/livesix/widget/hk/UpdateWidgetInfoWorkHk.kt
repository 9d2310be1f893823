/*
 * Fetches REGION_TYPE_HK widget data, caches it via WidgetInfoManager only when the response
 * reports success with data, then redraws the HK widgets from that cache. An exception anywhere
 * makes WorkManager retry the run.
 */
package com.pririra.livesix.widget.hk

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.widget.WidgetInfoManager
import com.pririra.livesix.widget.api.WidgetApiService

class UpdateWidgetInfoWorkHk(
    private val context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val widgetApiService =
        Api.create(UrlConstant.BASE_URL, WidgetApiService::class.java, 60 * 1000)

    override suspend fun doWork(): Result {

        return try {
            val response = widgetApiService.widget(REGION_TYPE_HK)
            if (response.isSuccess() && response.data != null) {
                WidgetInfoManager.saveWidgetInfo(REGION_TYPE_HK, response.data!!)
            }
            // Runs even after a failed or empty response, so widgets redraw from the last saved
            // data.
            context.updateWidgetHk()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

}
