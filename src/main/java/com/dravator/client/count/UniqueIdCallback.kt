package com.dravator.client.count

/**
 * Answer of the app's [UniqueIdRequest]: the time stamp and the signed device parameters that the
 * token request sends, or nulls when the app has none.
 */
interface UniqueIdCallback {
    fun onCall(timeStamp: String?, params: String?)
}
