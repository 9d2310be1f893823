/*
 * Two top-level mutable lists of activity names kept as strings; every name in the first list also
 * appears in the second.
 */
package com.pririra.livesix.account.wx

val wxGoLoginActivityList = mutableListOf(
    "WXEditNicknameActivity",
    "WXEditPhoneActivity"
)
val wxLoginRegisterActivityList = mutableListOf(
    "LoginActivity",
    "WXEditNicknameActivity",
    "WXEditPhoneActivity",
    "WXCodeActivity",
    "WXPasswordActivity",
)
