/*
 * Adds a keyword and nullable device token to the inherited request map.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicDetailByNameParam(
    val keyword: String,
    val deviceToken: String?,
) : BaseParam() {

    override fun getMap(): HashMap<String, String> {
        // Return value is discarded; entries go into the inherited map field.
        super.getMap()
        map["keyword"] = keyword
        map["deviceToken"] = deviceToken
        return map
    }
}
