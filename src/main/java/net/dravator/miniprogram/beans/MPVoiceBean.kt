package net.dravator.miniprogram.beans

/**
 * Result of a mini program's recording: the file's path; success is false when there is no file
 * (recording failed, or the microphone permission was refused).
 */
class MPVoiceBean(
    var filePath: String? = null,
    var success: Boolean? = filePath != null,
) : MPVoice()
