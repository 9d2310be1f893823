/*
 * Holds three nullable integer fields from a precheck, with no logic of its own.
 */
package com.pririra.livesix.ui.forum.api.bean

data class PreCheckBean(
    val canPublish: Int?,
    val period: Int?,
    val regionType: Int?
)
