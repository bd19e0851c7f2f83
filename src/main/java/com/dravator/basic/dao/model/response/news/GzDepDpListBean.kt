/*
 * Parcelable wrapper around a mutable, nullable RSPINFOS list of NewsBankWealthBean response
 * entries.
 */
package com.dravator.basic.dao.model.response.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GzDepDpListBean(
    /**
     * 响应数据
     */
    var RSPINFOS: List<NewsBankWealthBean>?,
) : Parcelable
