/*
 * Undoes a thumb-up change. On a Fail result it shows the message, puts the saved flag and count
 * back on the item and asks the activity to redraw them; any other state is ignored.
 */
package com.pririra.livesix.ui.forum.detail

import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.bean.ForumDetailBean

class ThumbUpResultHandler(
    private val item: ForumDetailBean,
    private val oldIsThumbUp: Int?,
    private val oldThumbUpCount: Int,
    private val activity: ForumDetailActivity
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        if (state is ResultState.Fail) {
            ToastUtils.showShort(state.message)
            item.isThumbUp = oldIsThumbUp
            item.thumbsUpCount = oldThumbUpCount
            activity.updateThumbUp(item, true)
        }
    }
}
