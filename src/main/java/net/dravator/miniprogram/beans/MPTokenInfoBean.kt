/*
 * Carries a ticket, its expiry in milliseconds and a token across Parcel boundaries. CREATOR lets
 * Android rebuild instances.
 */
package net.dravator.miniprogram.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * @property ticket 票据信息
 * @property ticketExpMillis 过期时间
 */
data class MPTokenInfoBean(val ticket: String?, val ticketExpMillis: Long?,val token:String?) : Parcelable {

    /**
     * Reads must follow the write order ticket, expiry, token. Otherwise the fields shift into the
     * wrong slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticket)
        // writeValue keeps a null expiry. On read, readValue with the cast to Long gives it back,
        // or null.
        parcel.writeValue(ticketExpMillis)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPTokenInfoBean> {
        override fun createFromParcel(parcel: Parcel): MPTokenInfoBean {
            return MPTokenInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<MPTokenInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
