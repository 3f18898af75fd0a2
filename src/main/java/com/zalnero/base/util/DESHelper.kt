/*
 * Decrypts Base64 text with DES in ECB mode and PKCS5 padding, building the key from the UTF-8
 * bytes of key on every call. Any failure, including a key shorter than 8 bytes, is printed and
 * becomes the empty string.
 */
package com.zalnero.base.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES解密（DES/ECB/PKCS5Padding，密文为Base64），密钥取前8个字节
 */
class DESHelper(private val key: String) {

    /**
     * 解密，失败时返回空字符串
     */
    fun decrypt(text: String?): String = try {
        val secretKey = SecretKeyFactory.getInstance("DES")
            .generateSecret(DESKeySpec(key.toByteArray(Charsets.UTF_8)))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        String(cipher.doFinal(Base64.decode(text ?: "", Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
