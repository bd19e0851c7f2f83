/*
 * Pairs an optional ConfigData with a Long version value.
 */
package com.dravator.client.count.model

data class ConfigResponse(
    val data: ConfigData?,
    val version: Long
)
