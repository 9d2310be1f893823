/*
 * Loads one page of a picture's comments in the hottest sort order and emits Loading, then Success
 * or Fail, into a LiveData builder. The page counter lives on PictureDetailViewModel, so it
 * survives between calls: a refresh restarts it at 1 and a load-more advances it before the
 * request is sent.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.detail.comment.CommentListFragment

internal suspend fun LiveDataScope<ResultState>.commentHottestList(
    isRefresh: Boolean,
    viewModel: PictureDetailViewModel,
    pictureId: Long,
    regionType: Int
) {
    emit(ResultState.Loading())
    try {
        if (isRefresh) {
            viewModel.commentHottestPage = 1
        } else {
            viewModel.commentHottestPage += 1
        }
        // 不同排序方式排序
        val response = viewModel.apiService.commentList(
            regionType, viewModel.commentHottestPage, viewModel
                .commentHottestPageSize, "$pictureId", sortType = CommentListFragment.SORT_TYPE_HOTTEST
        )
        if (response.isSuccess()) {
            emit(ResultState.Success(response.data))
        } else {
            // A failed load-more rolls the counter back, so a retry asks for the same page again;
            // for example, if page 3 fails, the counter returns to 2. A failed refresh keeps it at
            // 1.
            if (!isRefresh) {
                viewModel.commentHottestPage -= 1
            }
            emit(ResultState.Fail(null, response.message))
        }
    } catch (e: Exception) {
        if (!isRefresh) {
            viewModel.commentHottestPage -= 1
        }
        e.printStackTrace()
        emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
    }
}
