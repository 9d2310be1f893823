/*
 * Background job that fetches the region-3 widget data from the remote API and saves it through
 * WidgetInfoManager only when the response succeeded and carried data. It then redraws the placed
 * widgets from whatever is stored. Any exception makes WorkManager retry the run later.
 */
package com.pririra.livesix.widget.tw

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.widget.WidgetInfoManager
import com.pririra.livesix.widget.api.WidgetApiService

class UpdateWidgetInfoWorkTw(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val widgetApiService: WidgetApiService =
        Api.create(UrlConstant.BASE_URL, WidgetApiService::class.java, 60 * 1000L)

    override suspend fun doWork(): Result {
        return try {
            val responseBean = widgetApiService.widget(REGION_TYPE_TW)
            if (responseBean.isSuccess() && responseBean.data != null) {
                WidgetInfoManager.saveWidgetInfo(REGION_TYPE_TW, responseBean.data)
            }
            // This runs even when the response failed or was empty, so the widgets redraw from the
            // last saved info.
            context.updateWidgetTw()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
