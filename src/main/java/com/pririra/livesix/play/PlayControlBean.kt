/*
 * Holds the player's screen orientation, rotation lock, whole-screen lock, volume and brightness,
 * and makes them Parcelable so they can travel in a Bundle or Intent. writeToParcel and
 * createFromParcel must handle the five fields in the same order, or values land in the wrong
 * fields.
 */
package com.pririra.livesix.play

import android.content.pm.ActivityInfo
import android.os.Parcel
import android.os.Parcelable

data class PlayControlBean(
    var screenOrientation:Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,   //屏幕方向
    var screenRotationLock: Boolean = false,            //屏幕旋转锁定
    var lock:Boolean = false,                           //整个屏幕锁定
    var volume:Int = 0,                                 //手机音量
    var brightness:Int = 0,                             //手机亮度
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(screenOrientation)
        // Booleans are written as 1 or 0, and the reader turns any non-zero int back into true.
        dest.writeInt(if(screenRotationLock) 1 else 0)
        dest.writeInt(if(lock) 1 else 0)
        dest.writeInt(volume)
        dest.writeInt(brightness)
    }

    /**
     * Parcelable needs the creator to be reachable as a static field named CREATOR, which is why
     * the companion has that name.
     */
    companion object CREATOR: Parcelable.Creator<PlayControlBean> {
        override fun createFromParcel(parcel: Parcel): PlayControlBean {
            return PlayControlBean(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<PlayControlBean?> {
            return arrayOfNulls(size)
        }
    }
}
