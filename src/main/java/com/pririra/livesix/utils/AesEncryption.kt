/*
 * Encrypts and decrypts UTF-8 text with the JCA "AES" transformation, carrying ciphertext as
 * standard Base64. Both directions build the key the same way, so decrypt only recovers text
 * encrypted with the same key string.
 */
package com.pririra.livesix.utils

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesEncryption {
    private const val ALGORITHM = "AES"

    // 将密钥字符串转换为 SecretKey
    private fun getKeyFromString(key: String): SecretKeySpec {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        // copyOf pads a short key with zero bytes and truncates a long one: a 5-byte key gains 11
        // zeros, and only the first 16 UTF-8 bytes ever count.
        val secretKey = java.util.Arrays.copyOf(keyBytes, 16) // 使用 128-bit 密钥
        return SecretKeySpec(secretKey, ALGORITHM)
    }

    fun encrypt(plainText: String, key: String): String {
        val secretKey = getKeyFromString(key)
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(encryptedBytes)
    }

    fun decrypt(encryptedText: String, key: String): String {
        val secretKey = getKeyFromString(key)
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        val decodedBytes = Base64.getDecoder().decode(encryptedText)
        val decryptedBytes = cipher.doFinal(decodedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }
}
