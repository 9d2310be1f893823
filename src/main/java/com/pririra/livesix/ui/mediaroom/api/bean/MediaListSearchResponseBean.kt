package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

/**
 * 视频搜索分页结构
 */
data class MediaListSearchResponseBean (
    /* 总条数 */
    val count: Int?,
    /* 当前页数 */
    val page: Int?,
    /* 分页大小 */
    val pageSize: Int?,
    /* 分页数据 */
    val data: List<MediaListSearchResponseBean.MediaItemSearchBean>?
) : Serializable {

    /**
     * 影片资源信息
     */
    data class MediaItemSearchBean(
        /*演员*/
        val actors: String?,
        /*国家/地区*/
        val area: String?,
        /*类型Id*/
        val categoryId: Int?,
        /*类型名*/
        val categoryName: String?,
        /*剧集类型*/
        val subCategory: Int?,
        /*剧集类型名*/
        val subCategoryName: String?,
        /*封面链接*/
        val coverUrl: String?,
        /*导演*/
        val director: String?,
        /*是否为独家推荐*/
        val exclusiveRecommend: Int?,
        /*影片id*/
        val filmId: Long?,
        /*视频名称*/
        val title: String?,
        /*视频更新描述*/
        val updateDesc: String?,
        /*年份*/
        val year: String?
    ) : Serializable
}
