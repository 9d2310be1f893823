/*
 * Serializable live preview data: nullable ColorValue lists, open codes, a cover string and two
 * pull addresses, which alone are mutable after construction.
 */
package com.pririra.livesix.ui.live.api.bean

import com.pririra.livesix.ui.marksix.bean.ColorValue
import java.io.Serializable

data class LivePreviewResponseBean(
    val adContent: List<ColorValue>?,
    val adTitle: List<ColorValue>?,
    val openCode: List<OpenCodeBean>?,
    val openNotice: List<ColorValue>?,
    var pullLiveAddrM3U8: String?,
    var pullLiveAddrRts: String?,
    val statement: List<ColorValue>?,
    val unOpenCover: String?
) : Serializable
