/*
 * Bundles the registration fields so they can travel in a Parcel: autoLogin is written as an int
 * and the five strings follow in constructor order. CREATOR rebuilds the object, reading the
 * values back in that same order.
 */
package com.pririra.livesix.account.api.bean.request

import android.os.Parcel
import android.os.Parcelable

data class WXRegisterParams(
    var autoLogin:Boolean=true,//   否	注册用户是否通过验证码自动登录，默认为true
    val avatar:String="",// 是	无	用户头像
    val nickName:String="",//  否	无	用户昵称
    var phone:String="",//  是	无	手机号
    var pwd:String="",//  否	无	注册用户密码
    var unionId:String=""//    是	无	微信用户唯一标识
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or values end up in the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (autoLogin) 1 else 0) // Boolean 转为 int
        out.writeString(avatar)
        out.writeString(nickName)
        out.writeString(phone)
        out.writeString(pwd)
        out.writeString(unionId)
    }

    class Creator : Parcelable.Creator<WXRegisterParams>{
        override fun createFromParcel(parcel: Parcel): WXRegisterParams {
            // Any nonzero int becomes true. Each readString is asserted non-null with !!, which
            // throws if a null string was read.
            return WXRegisterParams(
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WXRegisterParams?> {
          return arrayOfNulls(size)
        }


    }
    companion object{
        @JvmField
         val CREATOR:Parcelable.Creator<WXRegisterParams> = Creator()
    }
}
