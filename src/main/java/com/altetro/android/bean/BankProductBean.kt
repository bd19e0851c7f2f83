package com.altetro.android.bean

/**
 * A loan product of a bank: its annual rate and term as shown.
 */
class BankProductBean {
    var id: String? = null
    var title: String? = null
    var annualRate: String? = null
    var deadline: String? = null
}
