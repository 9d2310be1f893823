/*
 * Holds one picture's detail as nullable fields: interaction flags and counts, the lottery draw,
 * its pages, vote results and the user's vote. Because it is Serializable, serializing an instance
 * needs every nested type, including UserVote, to be Serializable too.
 */
package com.pririra.livesix.ui.gallery.api.bean

import com.pririra.livesix.ui.marksix.bean.OpenCodeBean
import java.io.Serializable

data class PictureDetailResponseBean(
    val collect: Int?,
    val collectCount: Int?,
    val comment: Int?,
    val commentCount: Int?,
    val lottery: Lottery?,
    val pageList: List<Page>?,
    val periodNumber: Int?,
    val pictureTypeId: Long?,
    val regionType: Int?,
    val thumbUp: Int?,
    val thumbUpCount: Int?,
    val voteResult: List<VoteResult>?,
    val year: Int?,
    val userVote: VoteResultResponseBean.UserVote?,
) : Serializable {

    /**
     * isSelected is a mutable constructor property, so toggling it changes equals and hashCode for
     * this vote entry.
     */
    data class VoteResult(
        val animalId: Int?,
        val animalName: String?,
        val rate: String?,
        val voteCount: Int?,
        var isSelected: Boolean = false,
    ) : Serializable

    data class Lottery(
        val issueNum: String?,
        val openCodeList: List<OpenCodeBean>?,
        val openTime: Long?,
    ) : Serializable


    /**
     * Unlike VoteResult, isSelected has no default here, so every constructor call must supply it.
     */
    data class Page(
        val classifyId: Long?,
        val `color`: Int?,
        val currentPage: Int?,
        val height: Int?,
        val letter: String?,
        val number: Int?,
        val pageCode: String?,
        val pictureId: Long?,
        val pictureName: String?,
        val pictureTypeId: Long?,
        val pictureUrl: String?,
        val regionType: Int?,
        val width: Int?,
        val year: Int?,
        var isSelected: Boolean,
    ) : Serializable

}
