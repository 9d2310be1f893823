/*
 * One page of records returned by myHelpList; every field is nullable, so callers must handle
 * absence.
 */
package com.pririra.livesix.ui.liveredenvelope.api.bean

import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean

data class MyHelpResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<ReceiveInfoResponseBean>?
)
