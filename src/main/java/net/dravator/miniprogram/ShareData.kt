package net.dravator.miniprogram

/**
 * Share parameters a mini program sends over the bridge; platform names the target, or is absent
 * when the user picks it on the share sheet.
 */
class ShareData(
    var title: String? = null,
    var desc: String? = null,
    var imgUrl: String? = null,
    var link: String? = null,
    var platform: ShareTypes? = null,
)
