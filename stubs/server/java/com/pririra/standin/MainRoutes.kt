// Stand-in backend (see StandInServer.kt): what the main screen asks for at start (app config, country codes, bet
// options, novel source rules, the Hall tab's home), from the data files of the same names.
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object MainRoutes {
    /** MainService.appConfig: data/appconfig.json plus the broker this server runs, at the host the app reached. */
    fun appConfig(call: Call): Reply {
        val config = StandInServer.store.doc("appconfig").deepCopy()
        StandInServer.broker?.let { broker ->
            val host = StandInServer.store.doc("settings").str("mqttHost")?.ifEmpty { null } ?: call.host.substringBeforeLast(':')
            val addrs = JsonArray().apply { add(JsonObject().apply { addProperty("host", host); addProperty("port", broker.port) }) }
            config.addProperty("mqttAddress", "$host:${broker.port}")
            config.add("mqttConfig", JsonObject().apply {
                add("chatMqttAddrs", addrs)
                add("sysMqttAddrs", addrs.deepCopy())
                AccountRoutes.user(call)?.let { addProperty("friendMessagesTopic", "prod_chat/friend/${it.long("userId")}") }
            })
        }
        return ok(config)
    }

    fun countryCodes(call: Call): Reply = ok(StandInServer.store.doc("country_codes"))

    fun betOptions(call: Call): Reply = ok(StandInServer.store.doc("bet_options"))

    /** BookService.bookRules: all sources' rules, or the one of sourceId (0: all). */
    fun bookRules(call: Call): Reply {
        val id = call.param("sourceId")?.toLongOrNull() ?: 0
        val rules = StandInServer.store.list("book_rules").filter { id == 0L || it.long("sourceId") == id }
        return ok(mapOf("rules" to rules))
    }

    /** HomeService.getHomeList: the Hall tab's banners, menu and daily-luck titles. */
    fun home(call: Call): Reply = ok(StandInServer.store.doc("home"))
}
