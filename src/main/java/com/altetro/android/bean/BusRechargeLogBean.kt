package com.altetro.android.bean

/**
 * One bus-card recharge: what was paid, how much and when.
 */
class BusRechargeLogBean {
    var orderSubject: String? = null
    var amount: String? = null
    var payTime: String? = null
}
