package com.dravator.client.count.model

/**
 * Envelope of the count service's answers: a status (200 when accepted), a message and the
 * payload.
 */
data class CountResponse<T>(
    val status: Int,
    val msg: String?,
    val obj: T?
) {
    val isSuccess: Boolean
        get() = status == 200
}
