/*
 * Holds one profile record as an immutable data class whose properties are all nullable, so absent
 * values arrive as null; implementing Serializable lets instances pass through Java serialization.
 */
package com.pririra.livesix.ui.guess.api.bean

import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean.BetCategoryTab
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean.BetFilter
import java.io.Serializable

/**
 * The tab and filter lists reuse nested types from IndexConfigResponseBean, so changing those
 * types changes this shape.
 */
data class ProfileResponseBean(
    val accuracyRate: String?,
    val betCategoryTab: List<BetCategoryTab>?,
    val betFilter: List<BetFilter>?,
    val betRecord: String?,
    val betType: Int?,
    val betTypeName: String?,
    val canReword: Int?,
    val currentCombo: Int?,
    val expertLevel: Int?,
    val globalLevel: Int?,
    val lvlPicUrl: String?,
    val isFollow: Int?,
    val isCurrent: Int?,
    val isThumbUp: Int?,
    val maxComboHit: Int?,
    val maxComboMiss: Int?,
    val backrate: String?,
    val regionType: Int?,
    val thumbUpCount: Int?,
    val userAvatar: String?,
    val userId: Long?,
    val nickName: String?,
    ) : Serializable {
}
