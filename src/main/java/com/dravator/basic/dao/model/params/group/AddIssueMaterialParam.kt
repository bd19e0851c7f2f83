package com.dravator.basic.dao.model.params.group

/**
 * Only the four string fields are required; description and type default to null.
 */
data class AddIssueMaterialParam(
    val topicsId: String, //话题id
    val path: String, //素材路径
    val name: String, //素材名称
    val originalName: String, //原始素材名称
    val description: String? = null, //备注
    val type: Int? = null //类型
)
