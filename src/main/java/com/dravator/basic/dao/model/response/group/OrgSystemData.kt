package com.dravator.basic.dao.model.response.group

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 组织架构图的通用数据定义
 */
data class OrgSystemData(
    override val itemType: Int,

    /**
     * 子机构数据
     */
    val childOrg: OrgData? = null,

    /**
     * 机构下人员数据
     */
    val orgPerson: OrgUserBean? = null,

    /**
     * 子机构编辑类型
     */
    var editType: Int = 0

) : MultiItemEntity
