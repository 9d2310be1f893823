/*
 * Carries a nullable id and option, the same shape as AnalyseParams.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class SubscribeParams(
        val id: Long?,
        val option: Int?,
) {
}
