/*
 * Carries vote tallies for one picture type, year and period, reusing
 * PictureDetailResponseBean.VoteResult; every field is nullable and Serializable.
 */
package com.pririra.livesix.ui.gallery.api.bean

import java.io.Serializable

/**
 * @Desc: 六图投票结果返回实体类
 */
data class VoteResultResponseBean(
    val periodNumber: Int?,
    val pictureTypeId: Long?,
    val regionType: Long?,
    val year: Int?,
    val voteResult: List<PictureDetailResponseBean.VoteResult>?,
    val userVote : UserVote?
) : Serializable {

    /**
     * Holds the user's own vote.
     */
    data class UserVote(
        val animalId: Int?
    ) : Serializable
}
