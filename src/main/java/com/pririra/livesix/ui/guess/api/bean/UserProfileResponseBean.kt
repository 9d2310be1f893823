/*
 * Holds a user's profile data: balances, counts, level, wallet and avatar thumbnail. Every field
 * is nullable, so absent values are simply null. Only fansCount and intro are var, so only they
 * can be changed in place.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

/**
 * Being a data class gives equals, hashCode and copy over all constructor fields. Serializable
 * lets the whole profile go through Java serialization.
 */
data class UserProfileResponseBean(

    val accountBalance: Double?,  //余额
    val avatar: String?,
    val avatarThumb: AvatarThumb?,
    val betCounts: Int?,    //投注次数
    val coinBalance: Long?,   //coin 余额
    val createTime: String?,   //创建时间
    val current: Int?,
    var fansCount: Int?,  //粉丝数量
    val isFollow: Int?,  //是否关注
    val followCount: Int?, //关注数量
    val followStatus: Int?,
    val globalExpValue: Double?,
    val globalLevel: Int?,   //等级
    val lvlPicUrl: String?,
    val mfWalletAddr: String?,
    val mfWalletAddrHidden: String?,
    val nextLvlExpValue: Int?,
    val nickName: String?,
    val phone: String?,
    val profileBackground: String?,
    val isThumbUp: Int?,
    val thumbUpCount: Int?,
    val userId: Long?,
    val userName: String?,
    val canReword: Int?,
    val videoCount: Int?,
    val storeVideoCount: Int?,
    val likedVideoCount: Int?,
    var intro: String?
) : Serializable {
    /**
     * Must itself be Serializable; otherwise serializing a profile with a non-null avatarThumb
     * throws NotSerializableException.
     */
    data class AvatarThumb(
        val originalUrl: String?,
        val url: String?,
        val height: Int?,
        val width: Int?
    ) : Serializable
}
