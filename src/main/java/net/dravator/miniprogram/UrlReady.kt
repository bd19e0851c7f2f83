/*
 * Load event carrying the URL to open, possibly null; equality compares that URL, a null URL
 * hashes to 0, and toString prints it as Ready.
 */
package net.dravator.miniprogram

class UrlReady(val url: String?) : LoadEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UrlReady

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Ready(url=$url)"
    }
}
