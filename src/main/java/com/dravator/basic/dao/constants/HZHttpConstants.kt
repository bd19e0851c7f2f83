/*
 * Builds an encrypted, Base64 form of the current user's token through a static companion
 * function, reading the user from UserCache on each call.
 */
package com.dravator.basic.dao.constants

import android.util.Base64

import com.google.gson.Gson
import com.dravator.basic.common.http.HttpConstants
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserTokenParam

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class HZHttpConstants : HttpConstants() {


    companion object {

        /**
         * Serializes the current user's token with a timestamp to JSON, encrypts it with AES
         * and returns it Base64-encoded with all whitespace removed.
         */
        @JvmStatic
        fun buildEncryptedToken(): String {
            // The current time in milliseconds goes into each token, so two calls normally produce
            // different ciphertext.
            val token = XhJsUserTokenParam(UserCache.getInstance().userInfo.us, System.currentTimeMillis())
            val tokenJson = Gson().toJson(token)
            var tokenCipher: String? = null
            try {
                val key = "YOUR_AES_KEY_16B"
                val tokenKey = SecretKeySpec(key.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES")
                cipher.init(Cipher.ENCRYPT_MODE, tokenKey)
                val tokenByte = cipher.doFinal(tokenJson.toByteArray())
                // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; the
                // regex removes these along with any spaces, tabs or asterisks.
                tokenCipher = Base64.encodeToString(tokenByte, Base64.DEFAULT).replace("[\\s*\t\n\r]".toRegex(), "")
            } catch (ignored: Exception) {
            }
            // Any exception in the try block leaves tokenCipher null, so the !! turns an
            // encryption failure into a NullPointerException.
            return tokenCipher!!
        }
    }
}
