/*
 * Declares Retrofit suspend endpoints for a library of datum entries: paging and searching types
 * by regionType, paging entries of one type, fetching one entry, liking an entry, posting a
 * comment and paging its comments. Each result comes wrapped in ResponseBean. GET methods send
 * their arguments as query parameters, while POST methods send one params object as the request
 * body. The type-level calls share LibraryListResponseBean, and the entry-level calls share
 * LibraryDetailListResponseBean or its nested LibraryDetailBean.
 */
package com.pririra.livesix.ui.library.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import com.pririra.livesix.ui.library.api.bean.LibraryDetailListResponseBean
import com.pririra.livesix.ui.library.api.bean.LibraryListResponseBean
import com.pririra.livesix.ui.library.api.bean.request.ThumbUpOrCollectParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In commentListV2, sort, page and pageSize default to 0, 1 and 10. A null commentId is left out
 * of the query by Retrofit, so the parameter is only sent when a value is given.
 */
interface LibraryService {

    /**
     * Unlike commentListV2, page and pageSize have no defaults here, so every caller must supply
     * them.
     */
    @GET("sd/datum/type/list")
    suspend fun recommendList(
            @Query("regionType") regionType: Int,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
    ): ResponseBean<LibraryListResponseBean>

    /**
     * 搜索
     */
    @GET("sd/datum/type/search")
    suspend fun search(
            @Query("regionType") regionType: Int,
            @Query("keyword") keyword: String,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
    ): ResponseBean<LibraryListResponseBean>

    /**
     * 列表
     */
    @GET("sd/datum/type/detail")
    suspend fun detailList(
            @Query("datumTypeId") datumTypeId: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
    ): ResponseBean<LibraryDetailListResponseBean>

    /**
     * 详情
     */
    @GET("sd/datum/info")
    suspend fun datumInfo(
            @Query("datumId") datumId: Long
    ): ResponseBean<LibraryDetailListResponseBean.LibraryDetailBean>

    /**
     * 保料点赞/取消点赞
     */
    @POST("sd/datum/like")
    suspend fun thumbUpDatum(
            @Body req: ThumbUpOrCollectParams
    ): ResponseBean<Boolean>

    /**
     * 保料评论
     */
    @POST("sd/datum/comment")
    suspend fun commentV2(
            @Body req: CommentV2Params
    ): ResponseBean<CommentListV2ResponseBean.Comment>

    /**
     * 获取全部评论
     */
    @GET("sd/datum/comment/list")
    suspend fun commentListV2(
            @Query("relateId") relateId: Long,
            @Query("type") type: Int,
            @Query("sort") sort: Int = 0,
            @Query("sortType") sortType: Int,
            @Query("page") page: Int = 1,
            @Query("pageSize") pageSize: Int = 10,
            @Query("regionType") regionType: Int,
            @Query("commentId") commentId: Long? = null
    ): ResponseBean<CommentListV2ResponseBean>

    /**
     * Returns a bare list of LibraryBean with no count or page data. The Kotlin parameter keyword
     * is sent under the query name "key", not "keyword" as in search.
     */
    @GET("sd/datum/typeAssociate")
    suspend fun typeAssociate(
            @Query("regionType") regionType: Int,
            @Query("key") keyword: String,
    ): ResponseBean<List<LibraryListResponseBean.LibraryBean>>

}
