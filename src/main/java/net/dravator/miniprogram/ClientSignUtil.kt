package net.dravator.miniprogram

import com.dravator.basic.common.utils.MD5Utils

/**
 * Client signature handed to the mini program by getClientSign: an MD5 digest of the app sign,
 * like the other request signatures of the mini program (SignatureInterceptor, requestSignedParams).
 */
object ClientSignUtil {
    fun sign(appSign: String): String = MD5Utils.md5(appSign)
}
