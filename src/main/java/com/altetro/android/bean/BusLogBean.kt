package com.altetro.android.bean

/**
 * One bus ride paid from the bus card: card number, amount (yuan) and time.
 */
class BusLogBean {
    var cardNo: String? = null
    var amount: String? = null
    var orderTime: String? = null
}
