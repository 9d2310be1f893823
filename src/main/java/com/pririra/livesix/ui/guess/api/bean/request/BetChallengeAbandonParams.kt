/*
 * Wraps one non-null betChallengeId as an immutable value with generated equality.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class BetChallengeAbandonParams(
        val betChallengeId: Long,
) {
}
