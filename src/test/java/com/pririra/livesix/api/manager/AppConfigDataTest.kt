/*
 * Checks saveAppConfigData against three responses in a row: a full config, a failed call with no
 * data, and a config without the terms address. Each call works on what the ones before it stored
 * in UrlConstant, SPF and MqttConfigManager, so the order of the calls matters.
 */
package com.pririra.livesix.api.manager

import com.google.gson.Gson
import com.live.base.spf.SPF
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.mqtt.MqttConfigManager
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppConfigDataTest {
    /**
     * Wraps the Gson-parsed JSON in a ResponseBean with code 1 and message success; fields the
     * JSON leaves out stay unset in the bean.
     */
    private fun config(json: String) =
        ResponseBean<AppConfigResponseBean?>(1, "success", Gson().fromJson(json, AppConfigResponseBean::class.java))

    /** The config's addresses and switches reach the screens; one without an address falls back to the default. */
    @Test
    fun configReachesSettingsAndMissingAddressFallsBack() {
        saveAppConfigData(config("""{"useTerms":"http://127.0.0.1:1/terms","wxAvailable":true,
            "mqttConfig":{"sysMqttAddrs":[{"host":"127.0.0.1","port":1883}]}}"""))
        assertEquals("http://127.0.0.1:1/terms", UrlConstant.TERM_URL)
        assertTrue(SPF.wxAvailable)
        assertEquals("127.0.0.1", MqttConfigManager.getMqttConfig().sysMqttAddrs!![0].host)

        // A failed call (no data) keeps what was stored
        saveAppConfigData(ResponseBean(500, "error", null))
        assertEquals("http://127.0.0.1:1/terms", UrlConstant.TERM_URL)

        // Unlike the null data above, data that is present but lacks useTerms resets TERM_URL to
        // the production web base plus user/term.
        saveAppConfigData(config("""{"wxAvailable":false}"""))
        assertEquals("${UrlConstant.WEB_PROD_BASE_URL}user/term", UrlConstant.TERM_URL)
        assertEquals(false, SPF.wxAvailable)
    }
}
