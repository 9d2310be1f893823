/*
 * Wraps one nickname string so it can be written to an Android Parcel and rebuilt from it.
 */
package com.pririra.livesix.account.api.bean.request

import android.os.Parcel
import android.os.Parcelable

data class NicknameCheckParams(
    val nickName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NicknameCheckParams> {
        override fun createFromParcel(parcel: Parcel): NicknameCheckParams {
            // Reads the single string written by writeToParcel. A null value throws, because
            // nickName is declared non-null.
            return NicknameCheckParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NicknameCheckParams?> {
            return arrayOfNulls(size)
        }
    }
}
