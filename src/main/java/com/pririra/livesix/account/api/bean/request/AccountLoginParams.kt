/*
 * Holds a password, username and verification code and moves them through an Android Parcel.
 * writeToParcel and createFromParcel must use the same field order.
 */
package com.pririra.livesix.account.api.bean.request

import android.os.Parcel
import android.os.Parcelable

data class AccountLoginParams(
    val pwd: String,
    val username: String,
    val verificationCode: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pwd)
        parcel.writeString(username)
        parcel.writeString(verificationCode)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountLoginParams> {
        /**
         * Reads the three strings in the order writeToParcel wrote them. A null string from the
         * parcel throws here because of the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): AccountLoginParams {
            return AccountLoginParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountLoginParams?> {
            return arrayOfNulls(size)
        }
    }
}
