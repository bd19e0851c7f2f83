package com.altetro.android.bean

/**
 * A recharge payment way from the pay_type dictionary: its label, its value ("2" UnionPay, "3"/"4"
 * other wallets) and a remark such as an offer.
 */
class PayTypeBean {
    var dictLabel: String? = null
    var dictValue: String? = null
    var remark: String? = null
}
