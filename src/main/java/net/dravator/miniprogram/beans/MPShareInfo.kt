package net.dravator.miniprogram.beans

/** What a mini program shares: title, summary, link and picture, and for a mini program card its introduction and icon. */
class MPShareInfo {
    /** 1 shares the mini program itself (a card with its introduction and icon). */
    var type: Int = 0
    var shareTitle: String? = null
    var shareSummary: String? = null
    var shareUrl: String? = null
    var sharePic: String? = null
    var miniIntroduction: String? = null
    var miniIcon: String? = null
}
