package com.altetro.android.bean

/**
 * A car of the parking account; isDefault "1" marks the default car.
 */
class CarManageBean {
    var id: String? = null
    var license: String? = null
    var isDefault: String? = null
}
