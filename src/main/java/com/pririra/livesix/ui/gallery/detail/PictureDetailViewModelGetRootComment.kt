/*
 * Loads one page of root comments for a picture, emitting Loading, then Success with the response
 * data or Fail with a message. The page number lives on the view model: a refresh resets it to 1
 * and a later call advances it first. A failure on a non-refresh call steps the page back, so the
 * next load asks for the same page again.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState

suspend fun LiveDataScope<ResultState>.getRootComment(
    model: PictureDetailViewModel,
    isRefresh: Boolean,
    relateId: Long,
    sortType: Int,
    pageSize: Int,
    regionType: Int,
    commentId: Long?
) {
    emit(ResultState.Loading())
    try {
        if (isRefresh) {
            model.rootCommentPage = 1
        } else {
            model.rootCommentPage++
        }

        val apiResponseBean = model.apiService.commentListV2(
            relateId,
            1,
            0,
            sortType,
            model.rootCommentPage,
            pageSize,
            regionType,
            commentId
        )

        if (apiResponseBean.isSuccess()) {
            emit(ResultState.Success(apiResponseBean.data))
        } else {
            // Only an advanced page is rolled back; a failed refresh keeps page 1.
            if (!isRefresh) {
                //请求失败 回滚页数
                model.rootCommentPage--
            }
            emit(ResultState.Fail(null, apiResponseBean.message))
        }
    } catch (e: Exception) {
        if (!isRefresh) {
            //请求失败 回滚页数
            model.rootCommentPage--
        }
        e.printStackTrace()
        emit(
            ResultState.Fail(
                e,
                App.instance.getString(R.string.net_error_try_again)
            )
        )
    }
}
