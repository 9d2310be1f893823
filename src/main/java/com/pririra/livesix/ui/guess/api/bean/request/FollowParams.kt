/*
 * Pairs a follow value with a userId; both are nullable.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class FollowParams(
        val follow: Int?,
        val userId: Long?,
) {
}
