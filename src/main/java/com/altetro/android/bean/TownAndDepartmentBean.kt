package com.altetro.android.bean

/**
 * A second-level news column (a town or a department) with its picture (img, or a bundled imgRes);
 * type is the first-level column it belongs to.
 */
class TownAndDepartmentBean() {
    var id: String = ""
    var type: String = ""
    var name: String = ""
    var img: String = ""
    var imgRes: Int = 0

    constructor(id: String, imgRes: Int, name: String) : this() {
        this.id = id
        this.imgRes = imgRes
        this.name = name
    }
}
