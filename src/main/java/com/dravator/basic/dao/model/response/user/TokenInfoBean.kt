/*
 * Holds a ticket, its expiry in millis and a token. They are parcelled in a fixed order: ticket,
 * then a presence flag with the optional expiry, then token.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TokenInfoBean(
    val ticket: String?,
    val ticketExpMillis: Long?,
    val token: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenInfoBean> = object : Parcelable.Creator<TokenInfoBean> {
            override fun createFromParcel(source: Parcel): TokenInfoBean = TokenInfoBean(
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString()
            )
            override fun newArray(size: Int): Array<TokenInfoBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticket)
        // The nullable Long is written as flag 0 alone for null, or as flag 1 followed by the
        // value. For example, 5000 writes 1 and then 5000.
        if (ticketExpMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(ticketExpMillis)
        }
        dest.writeString(token)
    }
}
