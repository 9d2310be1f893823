/*
 * @Parcelize generates the Parcelable code, so it fits in a Bundle; every field is non-null.
 */
package com.pririra.livesix.ui.live.api.bean.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetRedPacketParams(
    val id: Int,
    val activeTime: Long,
    val counts: Int,
    val endTime: Long,
    val liveId: Int,
    val sign: String
): Parcelable
