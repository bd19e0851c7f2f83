/*
 * Parcelable response header holding a nullable result code and description, both read-only once
 * constructed.
 */
package com.dravator.basic.dao.model.response.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GzBaseBean(
    /**
     * 包处理结果响应码
     */
    val RspCd: String?,
    /**
     * 包处理结果描述
     */
    val RspInf: String?,
) : Parcelable
