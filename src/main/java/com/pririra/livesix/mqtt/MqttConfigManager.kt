/*
 * Stores the MQTT broker address config in SPF as JSON and reads it back, using the built-in
 * default when nothing usable is stored. Each read also recomputes both retry limits from the
 * number of addresses, so call getMqttConfig before reading maxRetryMqtt or maxRetryChatMqtt.
 */
package com.pririra.livesix.mqtt

import com.google.gson.Gson
import com.live.base.spf.SPF
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean

object MqttConfigManager {


    private val defaultConfig = "{\n" +
            "  \"chatMqttAddrs\": [\n" +
            "    {\n" +
            "      \"host\": \"203.0.113.10\",\n" +
            "      \"port\": 1883\n" +
            "    }\n" +
            "  ],\n" +
            "  \"sysMqttAddrs\": [\n" +
            "    {\n" +
            "      \"host\": \"203.0.113.20\",\n" +
            "      \"port\": 1883\n" +
            "    }\n" +
            "  ]\n" +
            "}"

    /**
     * Starts equal to the null-list fallback below (1 × 5); getMqttConfig overwrites it.
     */
    var maxRetryMqtt = 5
    /**
     * Starts equal to the chat fallback in getMqttConfig (2 × 5).
     */
    var maxRetryChatMqtt = 10
    val retryMultiple = 5

    fun setMqttConfig(mqttConfig: AppConfigResponseBean.MqttConfig?) {
        if (mqttConfig == null) {
            SPF.mqttConfig = defaultConfig
        } else {
            SPF.mqttConfig = Gson().toJson(mqttConfig)
        }
    }

    fun getMqttConfig(): AppConfigResponseBean.MqttConfig {
        val config = (try {
            Gson().fromJson(
                SPF.mqttConfig,
                AppConfigResponseBean.MqttConfig::class.java
            )
        } catch (e: Exception) {
            // Stored JSON that fails to parse falls through to the default config.
            null
        } ?: Gson().fromJson(
            defaultConfig,
            AppConfigResponseBean.MqttConfig::class.java
        ))!!
        // Example: the default config lists one sys address, so this gives 1 × 5 = 5.
        maxRetryMqtt = (config.sysMqttAddrs?.size ?: 1) * retryMultiple
        maxRetryChatMqtt = (config.chatMqttAddrs?.size ?: 2) * retryMultiple
        return config
    }

}
