/*
 * Declares the novel endpoints under sd/novel as Retrofit calls. GET methods send their arguments
 * as URL query parameters, and POST methods send one params object as the request body. Each call
 * returns its payload wrapped in ResponseBean: a paged list bean, a plain list, a detail bean or a
 * Boolean result. Paged endpoints share page and pageSize parameters that default to 1 and 10, and
 * Retrofit leaves a nullable query value out of the URL when it is null.
 */
package com.pririra.livesix.ui.book.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.book.api.bean.BookSourceBean
import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelBean
import com.pririra.livesix.ui.book.api.bean.NovelDetailResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelHomeCategory
import com.pririra.livesix.ui.book.api.bean.NovelHomeRecommendListResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelPageListResponseBean
import com.pririra.livesix.ui.book.api.bean.NovelSubCategoryBean
import com.pririra.livesix.ui.book.api.bean.SourceRuleResponseBean
import com.pririra.livesix.ui.book.api.bean.request.AddBooksShelfParams
import com.pririra.livesix.ui.book.api.bean.request.DeleteReadLogParams
import com.pririra.livesix.ui.book.api.bean.request.RateParams
import com.pririra.livesix.ui.book.api.bean.request.UploadReadLogParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime. Every method is suspend, so it must be called
 * from a coroutine. Because each method returns the body type directly, a non-2xx HTTP response
 * surfaces as a thrown HttpException rather than as a ResponseBean.
 */
interface BookService {
    //首页推荐列表
    @GET("sd/novel/homeRecommendList")
    suspend fun homeRecommendList(@Query("categoryId") categoryId: Long?): ResponseBean<NovelHomeRecommendListResponseBean>

    /**
     * Takes no parameters and returns every category as one plain list, with no paging.
     */
    @GET("sd/novel/homeCategory")
    suspend fun homeCategory(): ResponseBean<List<NovelHomeCategory>>

    /**
     * A null categoryId drops the parameter. For example, likeBooks(null) requests only
     * page=1&pageSize=10.
     */
    @GET("sd/novel/likeBooks")
    suspend fun likeBooks(@Query("categoryId") categoryId: Long?,
                          @Query("page") page: Int = 1,
                          @Query("pageSize") pageSize: Int = 10): ResponseBean<NovelPageListResponseBean>

    /**
     * Sort has a null default, so bookShelfList() sends page=1&pageSize=10 with no sort parameter
     * at all.
     */
    @GET("sd/novel/bookShelfList")
    suspend fun bookShelfList(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 10, @Query("sort") sort: Int? = null): ResponseBean<NovelPageListResponseBean>

    /**
     * Paged like the bookshelf list, but it has no sort parameter.
     */
    @GET("sd/novel/readList")
    suspend fun readList(@Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 10): ResponseBean<NovelPageListResponseBean>

    /**
     * Returns a plain list of NovelBean rather than a paged bean.
     */
    @GET("sd/novel/hotSearch")
    suspend fun hotSearch(): ResponseBean<List<NovelBean>>

    //分类列表
    @GET("sd/novel/subCategory")
    suspend fun subCategory(@Query("categoryId") categoryId: Long? = null): ResponseBean<List<NovelSubCategoryBean>>

    //搜索输入联想
    @GET("sd/novel/keywordAssociate")
    suspend fun keywordAssociate(@Query("keyword") keyword: String): ResponseBean<List<String>>

    // 搜索结果
    @GET("sd/novel/search")
    suspend fun search(@Query("keyword") keyword: String, @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 10): ResponseBean<NovelPageListResponseBean>

    //小说详情
    @GET("sd/novel/detail")
    suspend fun detail(@Query("id") id: Long?): ResponseBean<NovelDetailResponseBean>

    //小说章节列表
    @GET("sd/novel/chapterList")
    suspend fun chapterList(@Query("id") id: Long?,
                            @Query("page") page: Int = 1,
                            @Query("pageSize") pageSize: Int = 10,
                            @Query("sort") sort: Int?): ResponseBean<ChapterListResponseBean>

    //小说章节详情
    @GET("sd/novel/chapterByIndex")
    suspend fun chapterByIndex(@Query("bookId") bookId: Long?, @Query("index") index: Int): ResponseBean<ChapterListResponseBean.ChapterBean>

    //小说源列表
    @GET("sd/novel/bookSource")
    suspend fun bookSource(@Query("bookId") bookId: Long?): ResponseBean<List<BookSourceBean>>

    /**
     * Sort here is a Long, while the other sort parameters are Int. Neither sort nor subCategoryId
     * has a default, so callers must pass both, even when passing null.
     */
    @GET("sd/novel/novelsByCategory")
    suspend fun novelsByCategory(@Query("categoryId") categoryId: Long?,
                                 @Query("page") page: Int = 1,
                                 @Query("pageSize") pageSize: Int = 10,
                                 @Query("sort") sort: Long?,
                                 @Query("subCategoryId") subCategoryId: Long?): ResponseBean<NovelPageListResponseBean>

    //加入书架
    @GET("sd/novel/addToBookShelf")
    suspend fun addToBookShelf(
        @Query("novelId") novelId: Long?,
        @Query("status") status: Int?
    ): ResponseBean<Boolean>

    //清空阅读记录
    @GET("sd/novel/clearReadLog")
    suspend fun clearReadLog(): ResponseBean<Boolean>

    //批量删除阅读记录
    @POST("sd/novel/deleteReadLog")
    suspend fun deleteReadLog(@Body req: DeleteReadLogParams): ResponseBean<Boolean>

    //批量加入书架
    @POST("sd/novel/addBooksShelf")
    suspend fun addBooksShelf(@Body req: AddBooksShelfParams): ResponseBean<Boolean>

    /**
     * The whole UploadReadLogParams object becomes the request body, encoded by whichever
     * converter the Retrofit instance uses.
     */
    @POST("sd/novel/uploadReadLog")
    suspend fun uploadReadLog(@Body req: UploadReadLogParams): ResponseBean<Boolean>

    //评分
    @POST("sd/novel/rate")
    suspend fun rate(@Body req: RateParams): ResponseBean<Boolean>

    //书源解析规则
    @GET("sd/novel/bookRules")
    suspend fun bookRules(@Query("sourceId") sourceId: Long?): ResponseBean<SourceRuleResponseBean>
}
