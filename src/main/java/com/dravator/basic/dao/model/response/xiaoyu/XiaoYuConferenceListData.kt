/*
 * Wraps one page of conference records with total and page counts.
 */
package com.dravator.basic.dao.model.response.xiaoyu

class XiaoYuConferenceListData(
    val total: Int, val pages: Int,
    val records: MutableList<XiaoYuConferenceBean>
)
