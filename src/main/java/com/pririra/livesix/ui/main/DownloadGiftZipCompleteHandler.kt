/*
 * Receives the ResultState passed when the gift zip download finishes and ignores it, so that
 * finish has no effect.
 */
package com.pririra.livesix.ui.main

import com.pririra.livesix.api.bean.ResultState

/**
 * 空实现：downloadGiftZip 下载完成后的回调
 */
internal object DownloadGiftZipCompleteHandler : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
    }
}
