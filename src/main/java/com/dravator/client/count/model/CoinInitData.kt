package com.dravator.client.count.model

/**
 * Answer of the SDK init: the user secret, encrypted with the app's transfer key, and the time it
 * stays valid until.
 */
data class CoinInitData(
    val us: String?,
    val expireTime: Long?
)
