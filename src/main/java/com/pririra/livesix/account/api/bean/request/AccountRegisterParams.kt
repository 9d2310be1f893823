/*
 * Collects registration fields and moves them through an Android Parcel field by field, in
 * declaration order. Every string defaults to empty text and autoLogin defaults to true. The var
 * fields can be filled in after construction.
 */
package com.pririra.livesix.account.api.bean.request

import android.os.Parcel
import android.os.Parcelable

data class AccountRegisterParams(
    var autoLogin: Boolean = true,
    val avatar: String = "",
    val email: String = "",
    val nickName: String? = "",
    var pwd: String = "",
    var verificationCode: String = "",
    var inviteCode: String = "",
    var countryCode: String = "",
    var phone: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // autoLogin is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (autoLogin) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeString(email)
        // nickName is the only nullable field, so a null may be written here and read back without
        // an assertion.
        parcel.writeString(nickName)
        parcel.writeString(pwd)
        parcel.writeString(verificationCode)
        parcel.writeString(inviteCode)
        parcel.writeString(countryCode)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountRegisterParams> {
        override fun createFromParcel(parcel: Parcel): AccountRegisterParams {
            // The arguments are positional and must follow writeToParcel's order. Every string
            // except nickName throws if the parcel holds null.
            return AccountRegisterParams(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AccountRegisterParams?> {
            return arrayOfNulls(size)
        }
    }
}
