/*
 * Holds one user's profile, balances, experience and level-progress values as an immutable data
 * class in which every field is nullable.
 */
package com.pririra.livesix.ui.live.api.bean

/**
 * Being a data class, equality, hashCode, copy and componentN cover all constructor fields, so
 * callers must null-check each value before use.
 */
data class LiveUserInfoResponseBean(

    //账户余额心动余额
    val accountBalance: String?,
    val avatar: String?,
    //钻石余额
    val coinBalance: Int?,
    val createTime: String?,
    //是否是最高等级（贵族等级）
    val curIsHighestLevel: Boolean?,
    //当前等级经验值（到下一级）
    val curLevelExp: Int?,
    //升级进度
    val expPercentage: Double?,
    //通用经验值
    val expValue:Int?,
    //用户等级
    val level: Int?,
    //用户等级名称
    val levelName: String?,
    //升级所需经验值
    val needExp: Int?,
    //下一个跨级
    val nextLevel: Int?,
    //跨级所需经验
    val nextLevelExp: Int?,
    //下一级等级名称
    val nextLevelName: String?,
    //到下一级所需经验
    val nextLevelTips: String?,
    val nickName: String?,
    val userId: Int?,
    val userName: String?,
    //当前用户贵族等级
    val rootLevel: Int?,
    //当前用户下一个贵族等级
    val nextRootLevel: Int?,
    val levelCenter: String?,


    val role: Int?
)
