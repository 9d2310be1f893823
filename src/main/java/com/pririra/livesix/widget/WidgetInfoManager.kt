package com.pririra.livesix.widget

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.widget.api.bean.WidgetResponseBean

object WidgetInfoManager {

    fun getWidgetInfo(regionType: Int): WidgetResponseBean? {
        try {
            val widgetInfo = when (regionType) {
                1 -> SPF.widgetInfoMo
                2 -> SPF.widgetInfoHk
                3 -> SPF.widgetInfoTw
                else -> null
            }
            if (!widgetInfo.isNullOrEmpty()) {
                return Gson().fromJson(widgetInfo, WidgetResponseBean::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun saveWidgetInfo(regionType: Int, bean: WidgetResponseBean) {
        try {
            val widgetInfoJson = Gson().toJson(bean)
            when (regionType) {
                1 -> SPF.widgetInfoMo = widgetInfoJson
                2 -> SPF.widgetInfoHk = widgetInfoJson
                3 -> SPF.widgetInfoTw = widgetInfoJson
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
