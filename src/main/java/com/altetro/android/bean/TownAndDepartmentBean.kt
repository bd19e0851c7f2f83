package com.altetro.android.bean

/**
 * A second-level news column (a town or a department) with its picture; type is the first-level
 * column it belongs to.
 */
class TownAndDepartmentBean {
    var id: String? = null
    var type: String? = null
    var name: String = ""
    var img: String = ""
}
