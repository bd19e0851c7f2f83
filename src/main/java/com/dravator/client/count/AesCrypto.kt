/*
 * Decrypts and encrypts Base64 text with AES in CBC mode, using the UTF-8 bytes of a key string
 * and a fixed IV of sixteen ASCII '0' characters. Each method turns any failure, such as bad
 * Base64, a wrong key length or bad padding, into a printed stack trace and a null result.
 */
package com.dravator.client.count

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

internal object AesCrypto {

    fun decryptWithDefaultKey(content: String): String? {
        val defaultKey = "REPLACE_WITH_KEY"
        return try {
            val raw = Base64.decode(content, Base64.DEFAULT)
            // AES accepts only 16, 24 or 32 key bytes; any other UTF-8 length makes init throw, so
            // the method returns null.
            val skeySpec = SecretKeySpec(defaultKey.toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec("0000000000000000".toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            val original = cipher.doFinal(raw)

            String(original, Charsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun decryptWithKey(key: String, content: String): String? {
        return try {
            val raw = Base64.decode(content, Base64.DEFAULT)
            val skeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec("0000000000000000".toByteArray(Charsets.UTF_8))
            // Without padding the input must be whole 16-byte blocks, and any trailing bytes left
            // after decryption stay in the returned string.
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            val original = cipher.doFinal(raw)

            String(original, Charsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun encrypt(key: String, content: String): String? {
        return try {
            val original = content.toByteArray(charset("UTF-8"))
            val skeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec("0000000000000000".toByteArray(Charsets.UTF_8))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            val raw = cipher.doFinal(original)

            // Base64.DEFAULT adds line breaks, which the Base64.DEFAULT decoding in both decrypt
            // methods accepts.
            Base64.encodeToString(raw, Base64.DEFAULT)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
