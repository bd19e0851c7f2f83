package net.dravator.miniprogram

/** The download of a mini program's package has reached [progress] percent. */
data class ProgressEvent(val progress: Double) : LoadEvent()
