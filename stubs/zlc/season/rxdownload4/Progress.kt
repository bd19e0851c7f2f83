// Stand-in for RxDownload4 (not served here): bytes downloaded so far of a total.
package zlc.season.rxdownload4

class Progress(
    var downloadSize: Long = 0L,
    var totalSize: Long = 0L,
    var isChunked: Boolean = false
) {
    /** Percent done, 0.0 when the total is unknown. */
    fun percent(): Double = if (totalSize <= 0L) 0.0 else downloadSize * 100.0 / totalSize

    fun percentStr(): String = String.format("%.2f%%", percent())
}
