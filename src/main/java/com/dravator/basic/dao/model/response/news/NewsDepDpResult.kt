/*
 * Parcelable response pairing a GzBaseBean header with a GzDepDpListBean payload, both nullable.
 */
package com.dravator.basic.dao.model.response.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsDepDpResult(
    val Head: GzBaseBean?,
    var Data: GzDepDpListBean?,
) : Parcelable
