/*
 * Describes the forum, comment, award, like and share endpoints as Retrofit suspend calls, each
 * returning its payload inside the shared ResponseBean wrapper. GET calls carry their arguments as
 * query parameters, and POST calls send one params object as the request body. The award calls
 * chain by type: awardYearList yields Int years, which awardPeriodList takes together with a
 * regionType, and winnerList and winnerDetailList then take that regionType, a year and a period.
 * Listing calls page through results with page and pageSize, and several calls reuse beans from
 * the gallery, library and short-video packages.
 */
package com.pririra.livesix.ui.forum.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.forum.api.bean.AwardPeriodBean
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean
import com.pririra.livesix.ui.forum.api.bean.ForumBean
import com.pririra.livesix.ui.forum.api.bean.ForumDetailBean
import com.pririra.livesix.ui.forum.api.bean.ForumNoticeResponseBean
import com.pririra.livesix.ui.forum.api.bean.ForumPageListResponseBean
import com.pririra.livesix.ui.forum.api.bean.ForumRankDetailListResponseBean
import com.pririra.livesix.ui.forum.api.bean.ForumShareBean
import com.pririra.livesix.ui.forum.api.bean.HotUserResponseBean
import com.pririra.livesix.ui.forum.api.bean.PreCheckBean
import com.pririra.livesix.ui.forum.api.bean.RankListResponseBean
import com.pririra.livesix.ui.forum.api.bean.request.ArticleLikeParams
import com.pririra.livesix.ui.forum.api.bean.request.CreateForumParams
import com.pririra.livesix.ui.forum.api.bean.request.PreCheckParams
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import com.pririra.livesix.ui.library.api.bean.LibraryDetailListResponseBean
import com.pririra.livesix.ui.shortvideo.bean.KeywordAssociateBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths carry no leading slash, so Retrofit resolves each one against the base URL of the instance
 * that builds this interface. Because every function is suspend and returns the body type, a
 * non-2xx reply surfaces as a thrown HttpException and a network failure as an IOException, so
 * callers must catch them inside a coroutine. A nullable query argument passed as null is left out
 * of the URL; for example commentListV2(relateId = 5, type = 1, sortType = 0) uses its defaults
 * and sends sort=0, page=1 and pageSize=10 but no commentId.
 */
interface ForumService {

    /**
     * 创建摇摇乐
     */
    @POST("sd/forum/article/create")
    suspend fun createForum(@Body params: CreateForumParams): ResponseBean<ForumBean>

    /**
     * 摇摇乐讨论创建内容,规范PreCheck
     */
    @POST("sd/forum/article/create/precheck")
    suspend fun preCheck(@Body params: PreCheckParams): ResponseBean<MutableList<PreCheckBean>>

    /**
     * 大家都在搜
     */
    @GET("sd/forum/article/user/hot/search")
    suspend fun userHotSearch(@Query("keyword") keyword: String?): ResponseBean<List<HotUserResponseBean>>

    /**
     * 摇摇乐帖子共创获奖名单年份列表
     *  @param regionType Int //0 全球/1 中国大陆
     */
    @GET("sd/forum/article/award/year/list")
    suspend fun awardYearList(@Query("regionType") regionType: Int): ResponseBean<List<Int>>

    /**
     * 摇摇乐帖子共创获奖名单配置列表
     *  @param regionType Int //0 全球/1 中国大陆
     */
    @GET("sd/forum/article/award/period/list")
    suspend fun awardPeriodList(@Query("regionType") regionType: Int, @Query("year") year: Int): ResponseBean<List<AwardPeriodBean>>

    /**
     * 摇摇乐帖子共创获奖名单
     */
    @GET("sd/forum/article/winner/list")
    suspend fun winnerList(@Query("regionType") regionType: Int, @Query("period") period: Int, @Query("year") year: Int): ResponseBean<RankListResponseBean>

    /**
     * 摇摇乐帖子共创列表
     */
    @GET("sd/forum/article/winner/detailList")
    suspend fun winnerDetailList(
        @Query("regionType") regionType: Int,
        @Query("period") period: Int,
        @Query("subCode") subCode: Int,
        @Query("year") year: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseBean<ForumRankDetailListResponseBean>

    /**
     * 摇摇乐通知
     */
    @GET("sd/forum/notice")
    suspend fun forumNotice(): ResponseBean<ForumNoticeResponseBean>

    /**
     * 摇摇乐聚合页
     *  @param keyword 搜索词
     *  @param sort 排序 0 最新/1 最赞
     */
    @GET("sd/forum/article/page")
    suspend fun forumPage(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("regionType") regionType: Int?,
        @Query("sort") sort: Int?
    ): ResponseBean<ForumPageListResponseBean>

    /**
     * 查询自己帖子列表 articleStatus -1 全部/2 未开将/4 已开将
     */
    @GET("sd/forum/article/self/page")
    suspend fun forumSelfPage(
        @Query("articleStatus") articleStatus: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("regionType") regionType: Int
    ): ResponseBean<ForumPageListResponseBean>

    /**
     * 他人摇摇乐帖子列表
     */
    @GET("sd/forum/article/user/page")
    suspend fun forumUserPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("regionType") regionType: Int,
        @Query("userId") userId: Long?
    ): ResponseBean<ForumPageListResponseBean>


    /**
     * 摇摇乐分享链接
     */
    @GET("sd/forum/share")
    suspend fun forumShare(@Query("forumArticleId") forumArticleId: Long?): ResponseBean<ForumShareBean>

    /**
     * 查询关键词搜索栏下关键词关联
     */
    @GET("sd/forum/article/associate")
    suspend fun keywordAssociate(@Query("keyword") keyword: String?): ResponseBean<List<KeywordAssociateBean>>

    /**
     * 摇摇乐文章详情
     */
    @GET("sd/forum/article/detail")
    suspend fun articleDetail(@Query("articleId") articleId: Long?): ResponseBean<ForumDetailBean>

    /**
     * 摇摇乐评论列表v2
     */
    @GET("sd/forum/article/comment/list")
    suspend fun commentListV2(
        @Query("relateId") relateId: Long,
        @Query("type") type: Int,
        @Query("sort") sort: Int = 0,
        @Query("sortType") sortType: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("commentId") commentId: Long? = null
    ): ResponseBean<CommentListV2ResponseBean>

    /**
     * 摇摇乐发表评论
     */
    @POST("sd/forum/article/comment")
    suspend fun commentV2(
        @Body req: CommentV2Params
    ): ResponseBean<CommentListV2ResponseBean.Comment>

    /**
     * 摇摇乐文章点赞
     */
    @POST("sd/forum/article/like")
    suspend fun articleLike(@Body params: ArticleLikeParams): ResponseBean<Boolean>

    /**
     * 摇摇乐文章点赞列表
     *  @param regionType Int //0 全球/1 中国大陆
     */
    @GET("sd/forum/article/like/page")
    suspend fun articleLikePage(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseBean<ForumPageListResponseBean>

    /**
     * 查询原著详情
     */
    @GET("sd/datum/info")
    suspend fun datumInfo(@Query("datumId") datumId: Long): ResponseBean<LibraryDetailListResponseBean.LibraryDetailBean>

    /**
     * 帖子演将记录
     *  @param regionType Int //0 全球/1 中国大陆
     */
    @GET("sd/forum/article/history/page")
    suspend fun articleHistoryPage(
        @Query("isCompete") isCompete: Int,
        @Query("regionType") regionType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: Long?
    ): ResponseBean<ForumPageListResponseBean>

    /**
     * 创作声明（摇摇乐创作者声明）
     */
    @GET("sd/forum/article/createCompeteConfig")
    suspend fun createCompeteConfig(): ResponseBean<List<CompeteConfigBean>>
}
