/*
 * Parcelable holder of a ticket, its expiry millis and a token, each nullable.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenInfoBean(val ticket: String?, val ticketExpMillis: Long?, val token: String?) : Parcelable
