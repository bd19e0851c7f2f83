package com.altetro.android.bean

/**
 * A hot search word.
 */
class SearchHotBean {
    var name: String? = null
}
