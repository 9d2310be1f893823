// Stand-in backend (see StandInServer.kt): the in-memory store. Each kind (users, live_rooms, draws ...) is a list
// seeded from data/<kind>.json; single documents (settings, appconfig ...) are data/<name>.json objects. What the app
// sends changes the store, so later reads show it; the files stay as they are.
package com.pririra.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class Store(val dir: File) {
    private val kinds = HashMap<String, MutableList<JsonObject>>()
    private val docs = HashMap<String, JsonObject>()

    @Synchronized
    fun list(kind: String): MutableList<JsonObject> = kinds.getOrPut(kind) {
        val file = File(dir, "$kind.json")
        if (!file.exists()) mutableListOf()
        else JsonParser.parseString(file.readText()).asJsonArray.map { it.asJsonObject }.toMutableList()
    }

    @Synchronized
    fun doc(name: String): JsonObject = docs.getOrPut(name) {
        JsonParser.parseString(File(dir, "$name.json").readText()).asJsonObject
    }

    /** The next free value of the numeric [field] in [kind]. */
    fun nextId(kind: String, field: String = "id"): Long =
        (list(kind).maxOfOrNull { it.get(field)?.asLong ?: 0L } ?: 0L) + 1
}

/** [o]'s fields without the server's own ones (names starting with "_": password hashes, phone, follows ...). */
fun public(o: JsonObject): JsonObject = JsonObject().also { copy ->
    o.entrySet().filter { !it.key.startsWith("_") }.forEach { copy.add(it.key, it.value.deepCopy()) }
}

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
fun JsonObject.long(name: String): Long? = get(name)?.takeIf { !it.isJsonNull }?.asLong
