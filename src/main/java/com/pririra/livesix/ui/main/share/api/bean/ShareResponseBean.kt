/*
 * Holds a share link, text and image, each of which may be null, and implements Parcelable so the
 * data can be passed between Android components.
 */
package com.pririra.livesix.ui.main.share.api.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareResponseBean(
    val url: String?,
    val content: String?,
    val image: String?
) :Parcelable{
    /**
     * Reads the strings in the same order that writeToParcel writes them; changing either order
     * would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(content)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareResponseBean> {
        override fun createFromParcel(parcel: Parcel): ShareResponseBean {
            return ShareResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<ShareResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
