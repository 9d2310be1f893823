package com.pririra.livesix.ui.gallery.api.bean

import com.pririra.livesix.ui.marksix.bean.OpenCodeBean
import java.io.Serializable

// 投票返回结果
data class VoteResponseBean(
    val lottery: Lottery?,
    val periodNumber: Int?,
    val pictureTypeId: Long?,
    val regionType: Int?,
    val voteResult: List<PictureDetailResponseBean.VoteResult>?,
    val year: Int?
) : Serializable {
    // 开奖结果
    data class Lottery(
        val issueNum: String?,
        val openCodeList: List<OpenCodeBean>?,
        val openTime: Long?
    ) : Serializable

}
