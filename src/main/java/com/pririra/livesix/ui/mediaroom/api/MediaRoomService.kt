/*
 * Declares the media room's HTTP endpoints as suspend functions for Retrofit, which builds the
 * implementation and resolves each relative path against its base URL. Calls must run in a
 * coroutine, and each returns a ResponseBean wrapping the typed payload. The endpoints cover
 * adding and listing favourites, the home and category pages, type pages and their headers, filter
 * options and filtered lists, film detail, play URLs and search. List calls page with page and
 * pageSize.
 */
package com.pririra.livesix.ui.mediaroom.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.FilmDetailResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.FilmFlitersResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaHomeResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListCollectResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListItemsResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListSearchResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaTypePageHeaderResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.PlayUrlBean
import com.pririra.livesix.ui.mediaroom.api.bean.request.MediaCollectParams

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MediaRoomService {
    /**
     * 添加影视剧收藏
     */
    @POST("sd/film/addFilmCollect")
    suspend fun addFilmCollect(@Body params: MediaCollectParams): ResponseBean<Boolean>

    /**
     * 获取收藏的影视剧列表
     */
    @GET("sd/film/collectFilms")
    suspend fun collectFilms(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<MediaListCollectResponseBean>

    /**
     * 影视剧分类页面
     */
    @GET("sd/film/filmCategoryPage")
    suspend fun filmCategoryPage(@Query("category") category: Int): ResponseBean<MediaHomeResponseBean>

    /**
     * 影视剧详情
     */
    @GET("sd/film/filmDetail")
    suspend fun filmDetail(@Query("filmId") filmId: Long?): ResponseBean<FilmDetailResponseBean>

    /**
     * 影视剧筛选项
     */
    @GET("sd/film/filmFliters")
    suspend fun filmFliters(): ResponseBean<FilmFlitersResponseBean>

    /**
     * 影视剧首页
     */
    @GET("sd/film/filmIndex")
    suspend fun filmIndex(): ResponseBean<MediaHomeResponseBean>

    /**
     * 影视剧类型页面
     */
    @GET("sd/film/filmTypePage")
    suspend fun filmTypePage(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<MediaListItemsResponseBean>

    /**
     * 影视剧类型页面头部
     */
    @GET("sd/film/filmTypePageHeader")
    suspend fun filmTypePageHeader(@Query("type") type: Int): ResponseBean<MediaTypePageHeaderResponseBean>

    /**
     * 根据筛选条件过滤影视剧列表
     */
    @GET("sd/film/filterFilms")
    suspend fun filterFilms(
        @Query("category") category: Int?,
        @Query("subCategory") subCategory: Int?,
        @Query("area") area: String?,
        @Query("language") language: String?,
        @Query("year") year: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<MediaListItemsResponseBean>

    /**
     * 获取播放链接
     */
    @GET("sd/film/getPlayUrl")
    suspend fun getPlayUrl(
        @Query("episodeId") episodeId: Long?,
        @Query("filmId") filmId: Long?
    ): ResponseBean<PlayUrlBean>

    /**
     * 搜索影视剧
     */
    @GET("sd/film/search")
    suspend fun search(
        @Query("keyword") keyword: String = "",
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<MediaListSearchResponseBean>
}
