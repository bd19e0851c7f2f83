package net.dravator.miniprogram

/** Decoding tables for MPUserInfoBean.decode: each character's 6-bit value, -1 for a character outside the alphabet. */
object Base64Table {
    /** The standard Base64 alphabet (RFC 4648): A-Z, a-z, 0-9, '+' and '/'. */
    @JvmField
    val normal: ByteArray = ByteArray(256) { -1 }.also { table ->
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .forEachIndexed { value, c -> table[c.code] = value.toByte() }
    }
}
