/*
 * Hashes a string to a 32-character lowercase hex MD5 digest and offers its 16-character middle
 * slice.
 */
package com.pririra.livesix.ui.book.read.reader.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {
    fun strToMd5By16(str: String): String? {
        var reStr = strToMd5By32(str)
        if(reStr != null) {
            // Keeps characters 8 to 23, the middle half of the 32-character digest.
            reStr = reStr?.substring(8, 24)
        }
        return reStr
    }

    private fun strToMd5By32(str: String): String? {
        var reStr: String? = ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            // Kotlin encodes the string as UTF-8 before hashing.
            val bytes = md5.digest(str.toByteArray())
            val stringBuffer = StringBuilder()
            for (b in bytes) {
                val bt = b.toInt() and 0xff
                // Pads bytes below 16 with a leading zero, so 0x0a becomes "0a" and each byte adds
                // two characters.
                if (bt < 16) {
                    stringBuffer.append(0)
                }
                stringBuffer.append(Integer.toHexString(bt))
            }
            reStr = stringBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return reStr
    }
}
