/*
 * Declares onRequest, taking a UniqueIdCallback, with an empty default body.
 */
package com.dravator.client.count

interface UniqueIdRequest {
    fun onRequest(uniqueIdCallback: UniqueIdCallback) {}
}
