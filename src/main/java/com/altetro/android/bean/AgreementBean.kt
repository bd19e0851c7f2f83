package com.altetro.android.bean

/**
 * One agreement text (privacy, usage, service): title and its HTML body.
 */
class AgreementBean {
    var id: String? = null
    var title: String? = null
    var agreeDesc: String? = null
}
