/*
 * Holds an id and an option value together; both may be null.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class AnalyseParams(
        val id: Long?,
        val option: Int?,
) {
}
