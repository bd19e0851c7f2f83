package com.altetro.android.bean

/**
 * A news item in the user's favourites; isFavorite 1 while it is kept, 0 once removed.
 */
class FavoriteData {
    var favoriteId: Int? = null
    var newsId: String? = null
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var viewsNum: Int = 0
    var isFavorite: Int? = null
}
