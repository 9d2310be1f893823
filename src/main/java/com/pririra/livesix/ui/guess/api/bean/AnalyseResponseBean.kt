/*
 * Carries a nullable period number, year and one bet option; any of these may be absent.
 */
package com.pririra.livesix.ui.guess.api.bean

data class AnalyseResponseBean(
    val periodNum: Int?,
    val year: Int?,
    val betVo: BetVo?
)
{
    data class BetVo(
        val betTypeCode: Int?,
        val betTypeName: String?,
        val isDefault: Int?
    )
}
