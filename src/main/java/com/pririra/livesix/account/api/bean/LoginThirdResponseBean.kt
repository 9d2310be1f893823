/*
 * Carries a login reply: account data, a status code and an outside user's name, image URL and
 * union id; every field may be null.
 */
package com.pririra.livesix.account.api.bean

data class LoginThirdResponseBean(
    val loginResult: Int?,
    val loginVO: AccountResponseBean?,
    val nickNameStatus: Int?,
    val thirdUserVO: ThirdUserVO?
) {
    data class ThirdUserVO(
        val headimgurl: String?,
        val nickname: String?,
        val unionid: String?
    )
}
