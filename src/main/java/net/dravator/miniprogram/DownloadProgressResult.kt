package net.dravator.miniprogram

/** A download in progress: [progress] percent of the file is there. */
data class DownloadProgressResult(val progress: Double) : BaseResult()
