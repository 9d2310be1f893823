/*
 * Request body for creating a forum post; every field may be null except competeDetailList, which
 * must always be given, even as an empty list, and holds SelectedCompeteBean.SelectedSubPlay
 * entries.
 */
package com.pririra.livesix.ui.forum.api.bean.request

import com.pririra.livesix.ui.forum.publish.participate.event.SelectedCompeteBean

data class CreateForumParams(
    val articleType: Int?,
    val regionType: Int?,
    val title: String?,
    val content: String?,
    val isCompete: Int?,
    val pictureList: List<String>?,
    val playType: Int?,
    val competeDetailList: List<SelectedCompeteBean.SelectedSubPlay>
)
