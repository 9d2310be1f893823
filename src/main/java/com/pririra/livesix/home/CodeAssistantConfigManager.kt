/*
 * Saves the code-assistant config as a JSON string in SPF and parses it back. A null config is
 * stored as an empty string.
 */
package com.pririra.livesix.home

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean

object CodeAssistantConfigManager {

    fun setCodeAssistantConfig(codeAssistantConfig: AppConfigResponseBean.CodeAssistantConfig?) {
        codeAssistantConfig ?: return run { SPF.codeAssistantConfig = "" }
        SPF.codeAssistantConfig = Gson().toJson(codeAssistantConfig)
    }

    fun getCodeAssistantConfig(): AppConfigResponseBean.CodeAssistantConfig? {
        // Gson returns null for empty input and parse errors are caught, so callers get either a
        // config or null.
        return try {
            Gson().fromJson(
                SPF.codeAssistantConfig,
                AppConfigResponseBean.CodeAssistantConfig::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
}
