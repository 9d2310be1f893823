/*
 * Caches the latest widget payload for each region as a JSON string in SPF and reads it back. The
 * region type picks one of three stored strings. Gson converts in both directions, so the stored
 * shape follows WidgetResponseBean's fields. Unknown regions are skipped on save and give null on
 * read.
 */
package com.pririra.livesix.widget

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.widget.api.bean.WidgetResponseBean
import com.pririra.livesix.widget.hk.REGION_TYPE_HK
import com.pririra.livesix.widget.mo.REGION_TYPE_MO
import com.pririra.livesix.widget.tw.REGION_TYPE_TW

object WidgetInfoManager {

    fun getWidgetInfo(regionType: Int): WidgetResponseBean? {
        try {
            val widgetInfo = when (regionType) {
                REGION_TYPE_MO -> SPF.widgetInfoMo
                REGION_TYPE_HK -> SPF.widgetInfoHk
                REGION_TYPE_TW -> SPF.widgetInfoTw
                else -> null
            }
            // A null or empty stored string returns null without calling Gson.
            if (!widgetInfo.isNullOrEmpty()) {
                return Gson().fromJson(widgetInfo, WidgetResponseBean::class.java)
            }
        } catch (e: Exception) {
            // A parse failure is only logged, and the method falls through to return null.
            e.printStackTrace()
        }
        return null
    }

    fun saveWidgetInfo(regionType: Int, bean: WidgetResponseBean) {
        try {
            val widgetInfoJson = Gson().toJson(bean)
            when (regionType) {
                REGION_TYPE_MO -> SPF.widgetInfoMo = widgetInfoJson
                REGION_TYPE_HK -> SPF.widgetInfoHk = widgetInfoJson
                REGION_TYPE_TW -> SPF.widgetInfoTw = widgetInfoJson
            }
        } catch (e: Exception) {
            // An unknown region type writes nothing, so nothing is stored.
            e.printStackTrace()
        }

    }

}
