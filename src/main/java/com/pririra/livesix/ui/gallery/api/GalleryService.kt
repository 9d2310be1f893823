/*
 * Declares the gallery's HTTP endpoints as Retrofit suspend functions, each returning its payload
 * wrapped in ResponseBean. Listing reads pass filters and paging as query parameters, usually
 * defaulting to page 1 with 10 items. Writes such as collecting, commenting, voting, publishing
 * and deleting send a request object as the body. Several endpoints share response types: the
 * user's own pictures, the followed list and search all return SearchPictureResponseBean, and
 * pictureDetail and voteRecord both return PictureDetailResponseBean.
 */
package com.pririra.livesix.ui.gallery.api

import com.pririra.livesix.account.api.bean.SuccessResponseBean
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.gallery.api.bean.CollectListResponseBean
import com.pririra.livesix.ui.gallery.api.bean.CollectResponseBean
import com.pririra.livesix.ui.gallery.api.bean.CommentListResponseBean
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.api.bean.PictureDetailResponseBean
import com.pririra.livesix.ui.gallery.api.bean.PublishResponseBean
import com.pririra.livesix.ui.gallery.api.bean.RecommendPictureResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SearchMultiSeriesResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SharePictureResponseBean
import com.pririra.livesix.ui.gallery.api.bean.ThumbUpResponseBean
import com.pririra.livesix.ui.gallery.api.bean.VoteResponseBean
import com.pririra.livesix.ui.gallery.api.bean.VoteResultResponseBean
import com.pririra.livesix.ui.gallery.api.bean.YearsResponseBean
import com.pririra.livesix.ui.gallery.api.bean.request.CollectParams
import com.pririra.livesix.ui.gallery.api.bean.request.CommentParams
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import com.pririra.livesix.ui.gallery.api.bean.request.DeletePictureParams
import com.pririra.livesix.ui.gallery.api.bean.request.EnablePictureCommentParams
import com.pririra.livesix.ui.gallery.api.bean.request.PublishParams
import com.pririra.livesix.ui.gallery.api.bean.request.SearchMultiSeriesParams
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import com.pririra.livesix.ui.gallery.api.bean.request.VoteParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GalleryService {

    /**
     * 图片收藏
     */
    @POST("sd/picture/collect")
    suspend fun collect(
        @Body req: CollectParams
    ): ResponseBean<CollectResponseBean>

    /**
     * 我的收藏
     */
    @GET("sd/picture/collect/list")
    suspend fun collectList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<CollectListResponseBean>

    /**
     * 评论列表
     */
    @GET("sd/picture/comment/list")
    suspend fun commentList(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("relateId") relateId: String,
        @Query("sort") sort: Int = 0,
        @Query("sortType") sortType: Int,
        @Query("type") type: Int = 1
    ): ResponseBean<CommentListResponseBean>

    /**
     * 评论
     */
    @POST("sd/picture/comment/comment")
    suspend fun comment(
        @Body req: CommentParams
    ): ResponseBean<CommentListV2ResponseBean.Comment>

    /**
     * 图库主页选项
     */
    @GET("sd/picture/indexOption")
    suspend fun indexOption(
        @Query("regionType") regionType: Int
    ): ResponseBean<IndexOptionResponseBean>

    /**
     * 我的图片列表
     */
    @GET("sd/picture/myPictureList")
    suspend fun myPictureList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("uid") uid: Long?,
        @Query("regionType") regionType: Int,
    ): ResponseBean<SearchPictureResponseBean>

    /**
     * 关注列表
     */
    @GET("sd/picture/pageConcern")
    suspend fun pageConcern(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<SearchPictureResponseBean>

    /**
     * 图库大图详情
     */
    @GET("sd/picture/year/round/detail")
    suspend fun pictureDetail(
        @Query("regionType") regionType: Int,
        @Query("pictureId") pictureId: Long
    ): ResponseBean<PictureDetailResponseBean>

    /**
     * 上传图片
     */
    @POST("sd/picture/publish")
    suspend fun publish(@Body req: PublishParams): ResponseBean<PublishResponseBean>

    /**
     * 相关推荐列表
     */
    @GET("sd/picture/recommend")
    suspend fun recommend(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("pictureId") pictureId: Long
    ): ResponseBean<RecommendPictureResponseBean>

    /**
     * 回复列表
     */
    @GET("sd/picture/comment/listV2")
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
     * 回复
     */
    @POST("sd/picture/comment/comment")
    suspend fun commentV2(
        @Body req: CommentV2Params
    ): ResponseBean<CommentListV2ResponseBean.Comment>

    /**
     * 点赞列表
     */
    @GET("sd/picture/thumbUp/list")
    suspend fun thumbUpList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<CollectListResponseBean>

    /**
     * Posts a ThumbUpParams body to sd/picture/thumbUp and returns ThumbUpResponseBean. The
     * matching list, thumbUpList, pages the same way as collectList and returns the same
     * CollectListResponseBean type, so both lists can be read with one shape.
     */
    @POST("sd/picture/thumbUp")
    suspend fun thumbUp(
        @Body req: ThumbUpParams
    ): ResponseBean<ThumbUpResponseBean>

    /**
     * 图片删除
     */
    @POST("sd/picture/delete")
    suspend fun deletePicture(@Body req: DeletePictureParams): ResponseBean<SuccessResponseBean>

    /**
     * 设置图片评论开关
     */
    @POST("sd/picture/commentEnable")
    suspend fun setEnableComment(@Body req: EnablePictureCommentParams):
            ResponseBean<SuccessResponseBean>

    /**
     * Fetches YearsResponseBean for one region and picture type, both required. Id handling
     * differs across the interface. pictureDetail, recommend, voteRecord and sharePicture require
     * a Long pictureId. getPictureById and voteResult accept null, which drops the parameter from
     * the URL. commentList sends relateId as a String but commentListV2 sends it as a Long, so
     * callers must convert accordingly.
     */
    @GET("sd/picture/year/series")
    suspend fun yearsAndPeriod(
        @Query("regionType") regionType: Int,
        @Query("pictureTypeId") pictureTypeId: Long
    ): ResponseBean<YearsResponseBean>

    /**
     * 图片搜索
     */
    @GET("sd/picture/search")
    suspend fun searchPicture(
        @Query("color") color: Int?= null,
        @Query("page") page: Int = 1,
        @Query("pageSize") size: Int = 10,
        @Query("regionType") regionType: Int,
        @Query("seriesId") seriesId: Int? = null,
        @Query("word") word: String? = null,
        @Query("year") year: Int? = null,
        @Query("displayMode") displayMode: Int? = 0,
    ): ResponseBean<SearchPictureResponseBean>

    /**
     * 图片详情
     */
    @GET("sd/picture/byId")
    suspend fun getPictureById(
        @Query("pictureId") pictureId: Long? = null
    ): ResponseBean<SearchPictureResponseBean.Picture>

    /**
     * 系列列表
     */
    @GET("sd/picture/series")
    suspend fun series(
        @Query("regionType") regionType: Int
    ): ResponseBean<List<IndexOptionResponseBean.Series>>

    /**
     * 图片投票
     */
    @POST("sd/picture/vote")
    suspend fun vote(
        @Body req: VoteParams
    ): ResponseBean<VoteResponseBean>

    /**
     * 投票记录
     */
    @GET("sd/picture/vote/record")
    suspend fun voteRecord(
        @Query("regionType") regionType: Int,
        @Query("pictureId") pictureId: Long
    ): ResponseBean<PictureDetailResponseBean>

    /**
     * 投票结果
     */
    @GET("sd/picture/voteResult")
    suspend fun voteResult(
        @Query("pictureId") pictureId: Long?,
        @Query("regionType") regionType: Int?
    ): ResponseBean<VoteResultResponseBean>

    /**
     * 分享图片
     */
    @GET("sd/picture/sharePicture")
    suspend fun sharePicture(
        @Query("pictureId") pictureId: Long
    ): ResponseBean<SharePictureResponseBean>

    /**
     * 系列图搜索
     */
    @POST("sd/picture/searchMultiSeries")
    suspend fun searchMultiSeries(
        @Body req: SearchMultiSeriesParams
    ): ResponseBean<SearchMultiSeriesResponseBean>
}
