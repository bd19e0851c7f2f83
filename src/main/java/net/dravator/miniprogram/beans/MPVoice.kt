package net.dravator.miniprogram.beans

/**
 * A recording handed back to a mini program; [data] holds the audio as a data URI once read.
 */
open class MPVoice {
    var data: String? = null
}
