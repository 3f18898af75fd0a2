/*
 * Encrypts UTF-8 text with AES into Base64 ciphertext and decrypts it back again. Both operations
 * build the key the same way, and after logging any exception they return null instead of
 * throwing.
 */
package com.zalnero.base.util

import android.util.Base64
import android.util.Log

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密
 */
object AESUtils {
    /**
     * ECB with PKCS5 padding needs no IV, so the same key and text always give the same output;
     * padding rounds up to 16-byte blocks, so a 5-byte string becomes 16 bytes, which is 24 Base64
     * characters.
     */
    private const val CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding" // 默认的加密算法
    private const val KEY_ALGORITHM = "AES"
    private val CHARSET_UTF8: Charset = StandardCharsets.UTF_8 // UTF-8

    /**
     * 加密
     * @param secretKey   加密私钥
     * @param data        待加密字符串
     * @return            加密内容
     */
    fun encrypt(secretKey: String, data: String): String? = try {
        // The key is the raw UTF-8 bytes of secretKey, so only 16, 24 or 32 bytes are accepted;
        // any other length makes init fail and the method return null.
        val key = SecretKeySpec(secretKey.toByteArray(CHARSET_UTF8), KEY_ALGORITHM)
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        base64Encode(cipher.doFinal(data.toByteArray(CHARSET_UTF8)))
    } catch (e: Exception) {
        handleException("encrypt", e)
        null
    }
    /**
     * 解密
     *
     * @param secretKey    解密私钥
     * @param base64Data   待解密字符串
     * @return             解密内容
     */
    fun decrypt(secretKey: String, base64Data: String?): String? =
        try {
            // The flag must match base64Encode's NO_WRAP; malformed Base64 throws and ends in
            // null.
            val data = base64Decode(base64Data)
            val key = SecretKeySpec(secretKey.toByteArray(CHARSET_UTF8), KEY_ALGORITHM)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, key)
            // A wrong key usually fails the padding check in doFinal, which also lands in the
            // catch.
            String(cipher.doFinal(data), CHARSET_UTF8)
        } catch (e: Exception) {
            handleException("decrypt", e)
            null
        }

    /**
     * Base64编码字符串
     *
     * @param data Byte类型数据
     * @return     字符串
     */
    fun base64Encode(data: ByteArray?): String = Base64.encodeToString(data, Base64.NO_WRAP)

    /**
     * Base64解码
     *
     * @param data 字符串
     * @return     Byte数组
     */
    fun base64Decode(data: String?): ByteArray = Base64.decode(data, Base64.NO_WRAP)

    /**
     * Shared by both operations: prints the stack trace and logs the operation name with the
     * exception under TAG.
     */
    private fun handleException(methodName: String, e: Exception) {
        e.printStackTrace()
        Log.e(TAG, "$methodName---->$e")
    }

    private val TAG = "AESUtils"
}
