package net.dravator.miniprogram.beans

/** What a mini program's getUserInfo call receives: the user's audited name and picture, phone, the full user bean, and the H5-style user fields. */
class MPGetUserInfoBean {
    var avatar: String? = null
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    var info: MPUserInfoBean? = null
    var userInfo: MPJsUserInfoBean? = null
}
