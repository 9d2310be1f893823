/*
 * Persists the startup config as Gson JSON in SPF.startupConfig and reads it back, returning null
 * when the stored text cannot be parsed.
 */
package com.pririra.livesix.ui.splash

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean

object StartupConfigManager {

    fun setStartupConfig(startupConfig: AppConfigResponseBean.StartupConfig?) {
        if (startupConfig == null) {
            // A null config clears the stored string instead of leaving the previous one in place.
            SPF.startupConfig = ""
            return
        }
        SPF.startupConfig = Gson().toJson(startupConfig)
    }

    fun getStartupConfig(): AppConfigResponseBean.StartupConfig? {
        return try {
            Gson().fromJson(SPF.startupConfig, AppConfigResponseBean.StartupConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
