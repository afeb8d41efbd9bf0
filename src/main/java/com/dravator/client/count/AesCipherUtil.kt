/*
 * AES-CBC helpers that turn UTF-8 text into Base64 ciphertext and back, all with the same 16-byte
 * IV. Every method prints the stack trace and returns null when any step throws, so callers check
 * for null rather than catch.
 */
package com.dravator.client.count

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * @Description: Aes 加密或解密
 */
object AesCipherUtil {

    /**
     * Its 16 UTF-8 bytes match the AES block size that CBC needs for an IV.
     */
    private const val IV = "0000000000000000"

    @JvmStatic
    fun encrypt(key: String, content: String): String? {
        return try {
            val bytes = content.toByteArray(Charset.forName("UTF-8"))
            // AES accepts only 16, 24 or 32 key bytes, so any other UTF-8 length fails in init and
            // yields null.
            val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
            val encrypted = cipher.doFinal(bytes)
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, a form
            // Base64.decode reads back.
            Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun decrypt(key: String, body: String): String? {
        return try {
            val decodeByte = Base64.decode(body, Base64.DEFAULT)
            val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            val ivSpec = IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
            // With NoPadding the decoded input must be a whole number of 16-byte blocks or doFinal
            // throws, and no padding bytes are removed from the result.
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val original = cipher.doFinal(decodeByte)
            String(original, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun decryptWithDefaultKey(content: String): String? {
        return try {
            val decodeByte = Base64.decode(content, Base64.DEFAULT)
            val keySpec = SecretKeySpec("YOUR_AES_KEY_HERE".toByteArray(Charsets.UTF_8), "AES")
            val ivSpec = IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val original = cipher.doFinal(decodeByte)
            String(original, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
