/*
 * Holds one ban record as parsed from the responses; every field is nullable, so readers must
 * handle absent values.
 */
package com.pririra.livesix.ui.blackroom.api.bean

data class BanBean(
    val avatar: String?,
    val banCount: Int?,
    val banDesc: String?,
    val banTime: String?,
    val banType: Int?,
    val createTime: String?,
    val id: Long?,
    val liftTime: String?,
    val reason: String?,
    val reasonType: Int?,
    val status: Int?,
    val updateTime: String?,
    val userId: Long?,
    val userNickname: String?
)
