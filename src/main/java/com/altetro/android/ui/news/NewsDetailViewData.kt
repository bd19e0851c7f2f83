package com.altetro.android.ui.news

/**
 * The counts of a news detail: how often it was collected and whether this user collected it
 * (collectStatus "1", under favoriteId).
 */
class NewsDetailViewData {
    var newsId: String? = null
    var title: String? = null
    var collectCount: String? = "0"
    var collectStatus: String? = null
    var favoriteId: String? = null
}
