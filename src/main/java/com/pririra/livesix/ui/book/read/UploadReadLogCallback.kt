/*
 * A callback that accepts a nullable ResultState and does nothing.
 */
package com.pririra.livesix.ui.book.read

import com.pririra.livesix.api.bean.ResultState

internal object UploadReadLogCallback : (ResultState?) -> Unit {
    override fun invoke(state: ResultState?) {
        //  没做处理
    }
}
