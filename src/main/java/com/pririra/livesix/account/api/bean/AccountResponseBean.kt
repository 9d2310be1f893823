/*
 * Holds the account and profile payload that login, sign-up, password, profile, switch and
 * token-refresh calls return inside ResponseBean.
 */
package com.pririra.livesix.account.api.bean

/**
 * Every field is nullable, so absent values are kept as null. The var fields, such as balances,
 * wallet addresses, nickname, intro and the three switches, can be changed in place after parsing.
 * The val fields, such as token and userId, stay fixed.
 */
data class AccountResponseBean(
    var accountBalance: Double?,
    var avatar: String?,
    var coinBalance: Int?,
    val createTime: String?,
    var mfWalletAddr: String?,
    var mfWalletAddrHidden: String?,
    var trc20WalletAddr: String?,
    var trc20WalletAddrHidden: String?,
    var nickName: String?,
    var auditNickName: String?,
    val token: String?,
    val userId: Int?,
    val userName: String?,
    val globalLevel: Int?,
    val lvlPicUrl: String?,
    val globalExpValue: Int?,
    val nextLvlExpValue: Int?,
    val followCount: Int?,
    val fansCount: Int?,
    val thumbUpCount: Int?,
    val betCounts: Int?,
    var intro: String?,
    var auditIntro: String?,
    var audioSwitch: Boolean?,
    var pushSwitch: Boolean?,
    var vibrateSwitch: Boolean?
)
