/*
 * Loads one page of a picture's comments in the latest sort order and emits Loading, then Success
 * or Fail, into a LiveData builder. It keeps its own counter, commentLeastPage, on
 * PictureDetailViewModel, apart from the hottest list's counter, so paging one order never shifts
 * the other.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.detail.comment.CommentListFragment

internal suspend fun LiveDataScope<ResultState>.commentLeastList(
    isRefresh: Boolean,
    viewModel: PictureDetailViewModel,
    pictureId: Long,
    regionType: Int
) {
    emit(ResultState.Loading())
    try {
        if (isRefresh) {
            viewModel.commentLeastPage = 1
        } else {
            viewModel.commentLeastPage += 1
        }
        // 不同排序方式排序
        val response = viewModel.apiService.commentList(
            regionType, viewModel.commentLeastPage, viewModel
                .commentLeastPageSize, "$pictureId", sortType = CommentListFragment.SORT_TYPE_LATEST
        )
        if (response.isSuccess()) {
            emit(ResultState.Success(response.data))
        } else {
            if (!isRefresh) {
                viewModel.commentLeastPage -= 1
            }
            emit(ResultState.Fail(null, response.message))
        }
    } catch (e: Exception) {
        // Thrown errors undo a load-more's page step just as a failed response does, then emit the
        // generic retry message instead of the server's text.
        if (!isRefresh) {
            viewModel.commentLeastPage -= 1
        }
        e.printStackTrace()
        emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
    }
}
