package com.pririra.livesix.ui.live.api.bean

import com.pririra.livesix.ui.marksix.bean.ColorValue
import java.io.Serializable

/**
 *
 * 描述：开奖信息实体类
 */
data class OpenCodeBean(
    val backgroundType: Int,    //类型
    val num: String?,           //开奖号码
    val sxwx: List<ColorValue>? //属性五行 颜色 boolean 连续 对应数据结构
) : Serializable
