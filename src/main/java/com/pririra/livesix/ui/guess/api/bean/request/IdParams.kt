/*
 * Wraps a single nullable id as an immutable value object.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class IdParams(
    val id: Long?
) {
}
