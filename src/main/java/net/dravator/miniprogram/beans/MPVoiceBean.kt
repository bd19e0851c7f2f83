package net.dravator.miniprogram.beans

/**
 * Result of a mini program's recording: the file's path, or success = false when there is none
 * (e.g. the microphone permission was refused).
 */
class MPVoiceBean(
    var filePath: String? = null,
    var success: Boolean? = true,
) : MPVoice()
