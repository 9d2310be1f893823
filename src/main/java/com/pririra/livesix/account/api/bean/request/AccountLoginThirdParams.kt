/*
 * Packs a code string and an integer type into an Android Parcel and restores them in the same
 * order.
 */
package com.pririra.livesix.account.api.bean.request

import android.os.Parcel
import android.os.Parcelable

data class AccountLoginThirdParams(
    val code: String,
    val type: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountLoginThirdParams> {
        override fun createFromParcel(parcel: Parcel): AccountLoginThirdParams {
            // The string must be read before the int to match writeToParcel; swapping the two
            // would misread the parcel's bytes.
            return AccountLoginThirdParams(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountLoginThirdParams?> {
            return arrayOfNulls(size)
        }
    }
}
