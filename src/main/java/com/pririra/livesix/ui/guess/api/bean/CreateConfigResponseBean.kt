/*
 * Carries a charge flag, condition text and fee bounds as plain data in which every field is
 * nullable.
 */
package com.pririra.livesix.ui.guess.api.bean

data class CreateConfigResponseBean(
    val canCharge: Int?,
    val condition: String?,
    val maxFee: Int?,
    val minFee: Int?
)
