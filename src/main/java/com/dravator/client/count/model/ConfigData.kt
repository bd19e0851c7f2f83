/*
 * Holds a visit event's settings as nullable strings: limit value, description, unit and maximum.
 */
package com.dravator.client.count.model

data class ConfigData(
    val visitEvent: String?,
    val visitEventLimitValue: String?,
    val visitEventLimitValueDescribe: String?,
    val visitEventLimitValueUnit: String?,
    val visitEventMax: String?
)
