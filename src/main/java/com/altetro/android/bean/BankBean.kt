package com.altetro.android.bean

/**
 * A bank of the loan market.
 */
class BankBean {
    var id: String? = null
    var title: String? = null
    var name: String? = null
    var url: String? = null
}
