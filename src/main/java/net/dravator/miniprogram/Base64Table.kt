package net.dravator.miniprogram

/**
 * The decode table (character code to its 6-bit value, -1 for a character outside the table) of
 * the phone numbers the user-info service sends encoded. The service's own table is not part of
 * this code base: here every character is outside it, so an encoded phone decodes to nothing.
 */
object Base64Table {
    @JvmField
    val normal = ByteArray(256) { -1 }
}
