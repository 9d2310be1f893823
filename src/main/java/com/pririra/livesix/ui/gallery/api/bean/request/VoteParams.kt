package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 投票入参
 */
data class VoteParams constructor(
    val animalId: Int, //宝宝id就是bayId
    val pictureId: String // 相册id
)
