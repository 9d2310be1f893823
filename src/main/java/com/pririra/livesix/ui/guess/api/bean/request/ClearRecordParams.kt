/*
 * Pairs a required betType with a required regionType; neither may be null.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class ClearRecordParams(
        val betType: Int,
        val regionType: Int,
) {
}
