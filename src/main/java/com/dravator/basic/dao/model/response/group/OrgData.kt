package com.dravator.basic.dao.model.response.group

/**
 * 组织架构公共数据
 */
data class OrgData(

    val accepted: Int = 0,
    val areaId: String = "",
    val children: List<OrgData>? = null,
    val classify: Int = 1,
    val createTime: String = "",
    val id: String,
    val isCreateDept: Int = 0,
    val level: Int = 0,
    val name: String = "",
    val needAcceptNotice: Int = 0,
    val needAcceptTask: Int = 0,
    val orgNumber: Int = 0,
    val orgType: Int = 1,
    val pid: String = "",
    val pushStoryChannel: String = "",
    // 根据orgType判断，orgType=1，组织机构，type=1（代表子机构）；orgType=2（机构下人员）；orgType=3 群组类型 ( type取具体值：0-默认组 1-管理组 2-采访组 3-编辑组)
    val type: Int = 1
)
