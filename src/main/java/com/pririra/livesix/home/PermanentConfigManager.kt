/*
 * Stores the permanent app config in SPF as a Gson JSON string and reads it back, saving a null
 * config as an empty string.
 */
package com.pririra.livesix.home

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean

object PermanentConfigManager {
    fun setPermanentConfig(permanentConfig: AppConfigResponseBean.PermanentConfig?) {
        if(permanentConfig == null){
            SPF.permanentConfig = ""
        }else{
            SPF.permanentConfig = Gson().toJson(permanentConfig)
        }
    }

    fun getPermanentConfig(): AppConfigResponseBean.PermanentConfig? {
        return try {
            // Any exception while parsing the stored text returns null instead of being thrown.
            Gson().fromJson(SPF.permanentConfig, AppConfigResponseBean.PermanentConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
