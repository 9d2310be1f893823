/*
 * Serializable gift page: the gifts in data, plus count, page and pageSize.
 */
package com.pririra.livesix.ui.live.api.bean

import java.io.Serializable

data class GiftListResponseBean(
    val count: Int,
    val data: List<GiftResponseBean>,
    val page: Int,
    val pageSize: Int,
) : Serializable
