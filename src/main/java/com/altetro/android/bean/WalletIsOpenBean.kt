package com.altetro.android.bean

/**
 * Whether the user's wallet is opened.
 */
class WalletIsOpenBean {
    var isOpen: Boolean = false
}
