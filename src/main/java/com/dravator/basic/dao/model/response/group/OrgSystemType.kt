package com.dravator.basic.dao.model.response.group

/**
 * 组织架构图的数据类型
 */
enum class OrgSystemType(val type: Int) {

    /**
     * 机构数据
     */
    ORG(1),

    /**
     * 子机构数据
     */
    CHILD_ORG(2),

    /**
     * 机构下人员数据
     */
    PERSON(3),

    /**
     * 隔离栏
     */
    DIVIDER(4)
}
