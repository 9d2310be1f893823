/*
 * Hashes strings with MD5, SHA-1 or SHA-256 and files with MD5, and returns each digest as
 * lowercase hex built by toHex. String input is encoded with Kotlin's default toByteArray charset,
 * UTF-8.
 */
package com.f.l.y.common.tools

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object MessageDigestUtils {

    /**
     * 单向验证，把不固定长度的数据经过计算得出一个固定长度的字符或者数字输出。
     * 本实现采用的是MD5加密算法
     *
     * @param str 加密内容
     */
    fun md5(str: String): String {

        /** MD5  */
        val md5 = MessageDigest.getInstance("MD5")

        val result = md5.digest(str.toByteArray())
        // Prints the digest length to standard output; for MD5 it is always 16 bytes.
        println("result${result.size}")
        return toHex(result)
    }

    /**
     * 单向验证，把不固定长度的数据经过计算得出一个固定长度的字符或者数字输出。
     * 本实现采用的是MD5加密算法
     *
     * @param file 加密文件
     */
    fun fileMd5(file: File): String? {

        // Directories and missing paths give null, and so does any failure while opening or
        // reading the file.
        if (!file.isFile) {
            return null
        }

        val digest: MessageDigest
        val `in`: FileInputStream
        val buffer = ByteArray(1024)

        try {
            digest = MessageDigest.getInstance("MD5")
            `in` = FileInputStream(file)
            try {
                while (true) {
                    // Reads in chunks of up to 1024 bytes and feeds the digest only the bytes
                    // actually read; the finally block closes the stream even when read or update
                    // throws.
                    val read = `in`.read(buffer, 0, 1024)
                    if (read == -1) break
                    digest.update(buffer, 0, read)
                }
            } finally {
                `in`.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return toHex(digest.digest())
    }

    /**
     * 十六进制编码
     */
    fun toHex(byteArray: ByteArray): String {

        val stringBuilder = StringBuilder()
        byteArray.forEach {
            // Masking with 0xFF turns a signed byte into 0..255: byte -1 gives "ff", and byte 10
            // gives "a", padded to "0a". Every byte therefore yields two characters, 32 for MD5,
            // 40 for SHA-1 and 64 for SHA-256.
            val hexString = Integer.toHexString(0xFF and it.toInt())

            if (hexString.length == 1) {
                stringBuilder.append("0").append(hexString)
            } else {
                stringBuilder.append(hexString)
            }
        }

        return stringBuilder.toString()
    }


    /**
     * SHA安全加密算法
     *
     * @param str 加密内容
     * @return 加密后结果
     */
    fun sha1(str: String): String {
        val sha1 = MessageDigest.getInstance("SHA-1")
        val result = sha1.digest(str.toByteArray())
        return toHex(result)
    }

    /**
     * SHA安全加密算法
     *
     * @param str 加密内容
     * @return 加密后结果
     */
    fun sha256(str: String): String {

        val sha256 = MessageDigest.getInstance("SHA-256")
        val result = sha256.digest(str.toByteArray())
        return toHex(result)
    }
}
