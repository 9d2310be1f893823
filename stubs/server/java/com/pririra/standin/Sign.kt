// Stand-in backend (see StandInServer.kt): the app's response envelope. data.sign is AES (ECB, PKCS5, the key
// string's first 16 UTF-8 bytes) over {"time":"Funny","real":"<data as JSON text>"}, Base64; "Funny" marks real as
// not encrypted again (GsonResponseBodyConverter).
package com.pririra.standin

import com.google.gson.JsonObject
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object Sign {
    fun encrypt(plain: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8).copyOf(16), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    /** The body for [code] and [message] with [real] (data as JSON text; null for none). */
    fun envelope(code: Int, message: String, real: String?, key: String): String {
        val body = JsonObject()
        body.addProperty("code", code)
        // The app puts the message between quotes as it comes: no quote or backslash may reach it.
        body.addProperty("message", message.replace("\"", "'").replace("\\", "/"))
        if (real == null) body.add("data", null) else body.add("data", JsonObject().apply {
            addProperty("sign", encrypt(gson.toJson(JsonObject().apply {
                addProperty("time", "Funny")
                addProperty("real", real)
            }), key))
        })
        return gson.toJson(body)
    }
}
