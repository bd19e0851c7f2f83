/*
 * Parcelable titled group of NewsBankWealthBean entries with a type, a link and a visibility flag.
 */
package com.dravator.basic.dao.model.response.news

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsBankWealthManagerBean(
    val title: String,
    var wealthList: List<NewsBankWealthBean>,
    val type: Int = 1,
    val url: String = "",
    var isVisible: Boolean,
) : Parcelable {
    @IgnoredOnParcel
    val subWealthList: List<NewsBankWealthBean>
        get() {
            // Derived on each read, so it is not parceled; 5 entries give items 0 and 1, while 2
            // or fewer return the whole list.
            return if (wealthList.size > 2) wealthList.subList(0, 2) else wealthList
        }
}
