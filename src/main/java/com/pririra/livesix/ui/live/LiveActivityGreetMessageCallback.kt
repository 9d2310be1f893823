/*
 * Receives a result state and ignores it; every state is a no-op.
 */
package com.pririra.livesix.ui.live

import com.pririra.livesix.api.bean.ResultState

internal object LiveActivityGreetMessageCallback : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
    }
}
