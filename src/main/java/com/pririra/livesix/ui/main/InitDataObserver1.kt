/*
 * Accepts a ResultState as a callback and discards it, doing nothing.
 */
package com.pririra.livesix.ui.main

import com.pririra.livesix.api.bean.ResultState

/**
 * 空实现：initData 中的第一个回调
 */
internal object InitDataObserver1 : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
    }
}
