// Stand-in backend (see StandInServer.kt): what the main screen asks for at start (app config, country codes, bet
// options, novel source rules, the Hall tab's home), from the data files of the same names; and the common calls
// of every part: share texts (data/share.json), share tokens (kind share_tokens: CZ0001 tokens any part hands out
// through [issueToken]), image uploads, the tools panel (data/tools.json).
package com.pririra.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.SecureRandom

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

    private val random = SecureRandom()
    private const val TOKEN_DAYS = 7L

    /** Hands out a share token ("CZ0001…") of [typeCode] (1 live room, 2 red-envelope help, 3 new user) from [owner]. */
    fun issueToken(typeCode: Int, owner: JsonObject, shareLink: String?, content: String?, ref: Long? = null): String {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789"
        val token = "CZ0001" + (1..8).map { letters[random.nextInt(letters.length)] }.joinToString("")
        StandInServer.store.list("share_tokens").add(JsonObject().apply {
            addProperty("token", token)
            addProperty("typeCode", typeCode)
            addProperty("ownerId", owner.long("userId"))
            addProperty("shareLink", shareLink)
            addProperty("content", content)
            ref?.let { addProperty("ref", it) }
            addProperty("createTime", System.currentTimeMillis())
        })
        return token
    }

    /** MainService.parseClipboardToken: the copied text's token, for a logged-in user; a help token helps. */
    fun parseClipboardToken(call: Call): Reply {
        val text = call.param("shareToken").orEmpty()
        val token = Regex("CZ0001[A-Za-z0-9]+").find(text)?.value ?: return fail(100016, "口令無效")
        val entry = StandInServer.store.list("share_tokens").firstOrNull { it.str("token") == token }
            ?: return fail(100016, "口令無效")
        val user = AccountRoutes.user(call) ?: return fail(100017, "請先登錄後打開口令")
        if (System.currentTimeMillis() - entry.long("createTime")!! > TOKEN_DAYS * 86_400_000) return fail(100018, "口令已過期")
        val owner = AccountRoutes.byId(entry.long("ownerId")!!)
        val typeCode = entry.get("typeCode").asInt
        if (typeCode == 2) MineRoutes.help(entry.long("ref")!!, user)?.let { return it }
        return ok(mapOf("typeCode" to typeCode, "shareLink" to entry.str("shareLink"), "content" to entry.str("content"),
            "inviterNickname" to owner?.str("nickName"), "inviterAvatar" to owner?.str("avatar")))
    }

    /** ShareService.shareCover: the app's share poster, its link carrying the caller's invite code. */
    fun shareCover(call: Call): Reply {
        val share = StandInServer.store.list("share").first { it.get("type").asInt == 3 }
        val code = AccountRoutes.user(call)?.let { MineRoutes.inviteCode(it) }
        return ok(mapOf("url" to share.str("url")!!.replace("{id}", "") + (code?.let { "&inviteCode=$it" } ?: ""),
            "content" to share.str("desc"), "image" to share.str("image")))
    }

    /** ShortVideoService.commonShare (type, id): the share text and link of a video, picture, app, table, post … */
    fun commonShare(call: Call): Reply {
        val type = call.int("type", 0)
        val share = StandInServer.store.list("share").firstOrNull { it.get("type").asInt == type }
            ?: return fail(100030, "分享類型不存在")
        val id = call.param("id")
        if (share.str("url")!!.contains("{id}") && id.isNullOrEmpty()) return fail(100031, "分享內容不存在")
        return ok(mapOf("title" to share.str("title"), "desc" to share.str("desc"), "iconUrl" to share.str("iconUrl"),
            "url" to share.str("url")!!.replace("{id}", id.orEmpty())))
    }

    /** The first file part of a multipart body: its file name and bytes. */
    fun upload(call: Call): Pair<String, ByteArray>? {
        val boundary = call.exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
            ?.trim('"')?.ifEmpty { null } ?: return null
        for (part in String(call.body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            return name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    private fun isImage(b: ByteArray) = b.size > 4 && ((b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte()) ||
        (b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte()) || String(b, 0, 4, Charsets.ISO_8859_1) in setOf("GIF8", "RIFF"))

    /** CommonApiService.postUploadImg (multipart "image"; use, type) and ChatServiceService.postUploadImg: the image's URL. */
    fun uploadImage(call: Call): Reply {
        AccountRoutes.user(call) ?: return notLoggedIn()
        val (name, bytes) = upload(call) ?: return fail(100032, "請選擇圖片")
        if (!isImage(bytes)) return fail(100033, "只能上傳圖片")
        return ok(Media.keep(bytes, name))
    }

    /** ToolsService.toolList: the tools panel (data/tools.json). */
    fun tools(call: Call): Reply = ok(StandInServer.store.doc("tools"))

    val routes: Map<String, Handler> = mapOf(
        "POST sd/common/parseClipboardToken" to ::parseClipboardToken,
        "POST sd/common/shareCover" to ::shareCover,
        "GET sd/common/share" to ::commonShare,
        "POST sd/common/uploadImage" to ::uploadImage,
        "GET sd/tools/home" to ::tools,
    )
}
