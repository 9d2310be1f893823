/*
 * Search suggestion keyword with its id and a numeric type that names which content category it
 * belongs to.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class KeywordAssociateBean(
    val keyword: String?,
    val keywordId: Long?,
    val keywordType: Int? //关键词类型(1：小视频关键词，2：用户关键词，
    //3：小画廊关键词，4：影视关键词，5：小说关键词，6：论坛主贴关键词，7：论坛用户关键词)
) {

    /**
     * Allowed keywordType values, one per category, matching the 1 to 7 listing above.
     */
    companion object {
        const val KEY_TYPE_SHORT_VIDEO = 1
        const val KEY_TYPE_USER = 2
        const val KEY_TYPE_GALLERY = 3
        const val KEY_TYPE_MEDIA = 4
        const val KEY_TYPE_NOVEL = 5
        const val KEY_TYPE_FORUM = 6
        const val KEY_TYPE_USER_FORUM = 7
    }
}
