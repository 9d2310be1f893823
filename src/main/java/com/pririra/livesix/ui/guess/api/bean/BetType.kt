/*
 * Serializable bet type record whose isDefault flag alone stays mutable.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

data class BetType(
    val betTypeCode: Int?,
    val betTypeName: String?,
    var isDefault: Int?
) : Serializable
