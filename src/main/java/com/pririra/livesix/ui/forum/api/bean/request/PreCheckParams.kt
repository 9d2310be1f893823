package com.pririra.livesix.ui.forum.api.bean.request

/**
 * 只上传regionType
 */
data class PreCheckParams(
    val regionType: Int?
)
