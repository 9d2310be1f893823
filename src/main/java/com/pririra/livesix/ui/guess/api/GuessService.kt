/*
 * Declares the Retrofit client for the guess/prediction feature. Each method maps one relative
 * server path to a `suspend` call and gets back a `ResponseBean` that wraps a typed payload. The
 * calls fall into groups: publishing predictions and loading their config, rank and statistics
 * lists, paged bet records, subscriptions with fans and follows, challenge create/list/abandon,
 * and reward and trade panels with their payments. The interface holds no state, and no method
 * depends on another having been called first.
 */
package com.pririra.livesix.ui.guess.api

import com.pririra.livesix.account.api.bean.SuccessResponseBean
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetChallengeAbandonResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetChallengeCreateConfigResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetChallengePageListResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetChallengeWinnerPageResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetType
import com.pririra.livesix.ui.guess.api.bean.BetTypeConfigResponseBean
import com.pririra.livesix.ui.guess.api.bean.ClearRecordResponseBean
import com.pririra.livesix.ui.guess.api.bean.CreateBetTypeListBean
import com.pririra.livesix.ui.guess.api.bean.CreateChallengeResponseBean
import com.pririra.livesix.ui.guess.api.bean.CreateConfigResponseBean
import com.pririra.livesix.ui.guess.api.bean.CreateResponseBean
import com.pririra.livesix.ui.guess.api.bean.FameRankResponseBean
import com.pririra.livesix.ui.guess.api.bean.FameRecordResponseBean
import com.pririra.livesix.ui.guess.api.bean.FansResponseBean
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean
import com.pririra.livesix.ui.guess.api.bean.MyBetRecordList
import com.pririra.livesix.ui.guess.api.bean.MystatsListResponseBean
import com.pririra.livesix.ui.guess.api.bean.PeriodNum
import com.pririra.livesix.ui.guess.api.bean.ProfileResponseBean
import com.pririra.livesix.ui.guess.api.bean.RecordListResponseBean
import com.pririra.livesix.ui.guess.api.bean.RewardPanelResponseBean
import com.pririra.livesix.ui.guess.api.bean.TradePanelResponseBean
import com.pririra.livesix.ui.guess.api.bean.UserProfileResponseBean
import com.pririra.livesix.ui.guess.api.bean.request.AnalyseParams
import com.pririra.livesix.ui.guess.api.bean.request.BetChallengeAbandonParams
import com.pririra.livesix.ui.guess.api.bean.request.ChallengeCreateParams
import com.pririra.livesix.ui.guess.api.bean.request.ClearRecordParams
import com.pririra.livesix.ui.guess.api.bean.request.CreateParams
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams
import com.pririra.livesix.ui.guess.api.bean.request.IdParams
import com.pririra.livesix.ui.guess.api.bean.request.RewardPayParams
import com.pririra.livesix.ui.guess.api.bean.request.SubscribeParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GuessService {

    /**
     * 发布预测
     */
    @POST("sd/hof/bet/create")
    suspend fun create(@Body req: CreateParams): ResponseBean<CreateResponseBean>

    /**
     * 发布预测配配置
     */
    @GET("sd/hof/bet/createConfig")
    suspend fun createConfig(
        @Query("regionType") regionType: Int?,
        @Query("betType") betType: Int
    ): ResponseBean<CreateConfigResponseBean>

    /**
     * 发布竞猜页面预测类型列表
     */
    @GET("sd/hof/bet/create/betTypeList")
    suspend fun createBetTypeList(
        @Query("regionType") regionType: Int
    ): ResponseBean<List<CreateBetTypeListBean>>

    /**
     * 名人榜
     */
    @GET("sd/rank/hof/hitRankListV2")
    suspend fun rankList(
        @Query("regionType") regionType: Int?,
        @Query("betType") betType: Int?,
        @Query("type") type: Int?
    ): ResponseBean<FameRankResponseBean>

    /**
     * 名人榜分类
     */
    @GET("sd/rank/hof/betTypes")
    suspend fun rankBetTypes(): ResponseBean<List<IndexConfigResponseBean.BetCategoryTab.BetType>>

    /**
     * 分析师榜
     */
    @GET("sd/hofstat/mystats")
    suspend fun mystats(
        @Query("regionType") regionType: Int?,
        @Query("betType") betType: Int?,
        @Query("statType") statType: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("period") period: String? = null,
        @Query("sort") sort: Int? = 1,
        @Query("year") year: String? = null
    ): ResponseBean<MystatsListResponseBean>

    /**
     * 分析师榜 新版本
     */
    @GET("sd/hofstat/mystatsV2")
    suspend fun mystatsV2(
        @Query("regionType") regionType: Int?,
        @Query("betType") betType: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("period") period: String? = null,
        @Query("sort") sort: Int? = 1,
        @Query("year") year: String? = null
    ): ResponseBean<MystatsListResponseBean>

    /**
     * 分析师榜主页
     */
    @GET("sd/hofstat/myPeriod")
    suspend fun myPeriod(
        @Query("regionType") regionType: Int?
    ): ResponseBean<List<PeriodNum>>

    /**
     * 名人
     */
    @GET("sd/hof/profile")
    suspend fun profile(
        @Query("betType") betType: Int,
        @Query("regionType") regionType: Int,
        @Query("userId") userId: Long?
    ): ResponseBean<ProfileResponseBean>


    /**
     * 类型列表
     */
    @GET("sd/hofstat/betStatTypes")
    suspend fun betStatTypes(): ResponseBean<List<BetType>>

    /**
     * 战绩分析
     */
    @POST("sd/hofstat/analyse")
    suspend fun analyse(@Body req: AnalyseParams): ResponseBean<AnalyseResponseBean>

    /**
     * 记录列表
     */
    @GET("sd/hof/bet/page")
    suspend fun betPage(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("accuracyRate") accuracyRate: Int? = null,
        @Query("authorFilter") authorFilter: Int? = null,
        @Query("betType") betType: Int? = null,
        @Query("period") period: Int? = null,
        @Query("sort") sort: Int? = null,
        @Query("status") status: Int? = null,
        @Query("totalPeriod") totalPeriod: Int? = null,
    ): ResponseBean<RecordListResponseBean>

    /**
     * Accepts the same filters as `betPage`, plus `userId`, and calls the profile-scoped path. It
     * returns `RecordListResponseBean` too, so both lists can be parsed the same way.
     * `regionType`, `page` and `pageSize` are non-null, so they are always sent. Every other
     * filter defaults to null and is omitted unless the caller sets it. For example,
     * `profileBetPage(1, 1, 20, userId = 42)` requests
     * `sd/hof/bet/profile/page?regionType=1&page=1&pageSize=20&userId=42`. With `userId` left
     * null, the request carries no user id.
     */
    @GET("sd/hof/bet/profile/page")
    suspend fun profileBetPage(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("accuracyRate") accuracyRate: Int? = null,
        @Query("authorFilter") authorFilter: Int? = null,
        @Query("betType") betType: Int? = null,
        @Query("period") period: Int? = null,
        @Query("sort") sort: Int? = null,
        @Query("status") status: Int? = null,
        @Query("totalPeriod") totalPeriod: Int? = null,
        @Query("userId") userId: Long? = null,
    ): ResponseBean<RecordListResponseBean>

    /**
     * 获取订阅人类列表
     */
    @GET("sd/hofsubscribe/betTypes")
    suspend fun subscribeBetTypes(): ResponseBean<List<BetType>>

    /**
     * 订阅权利列表
     */
    @GET("sd/hofsubscribe/subscribeList")
    suspend fun subscribeRightList(
        @Query("regionType") regionType: Int?,
        @Query("betType") betType: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<RecordListResponseBean>

    /**
     * 订阅取消订阅
     */
    @POST("sd/hofsubscribe/subscribe")
    suspend fun subscribe(@Body req: SubscribeParams): ResponseBean<Boolean>

    /**
     * 按赛程点亮
     */
    @GET("sd/hof/bet/myBetRecord/list")
    suspend fun myBetRecordList(
        @Query("regionType") regionType: Int,
        @Query("userId") userId: Long? = null
    ): ResponseBean<List<MyBetRecordList>>

    /**
     * 我的粉丝
     */
    @GET("sd/hofsubscribe/myFans")
    suspend fun myFans(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<FansResponseBean>

    /**
     * 我的订阅
     */
    @GET("sd/hofsubscribe/myFocus")
    suspend fun myFocus(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<FansResponseBean>

    /**
     * 快速关注/取消关注
     */
    @POST("sd/user/followV2")
    suspend fun followV2User(@Body req: FollowParams): ResponseBean<Int>

    /**
     * 关注/取消关注
     */
    @POST("sd/user/follow")
    suspend fun followUser(@Body req: FollowParams): ResponseBean<Boolean>

    /**
     * 清除记录弹窗
     */
    @POST("sd/hof/bet/clearRecord")
    suspend fun clearRecord(@Body req: ClearRecordParams): ResponseBean<ClearRecordResponseBean>

    /**
     * 名人主页配置
     */
    @GET("sd/hof/index/config")
    suspend fun indexConfig(
        @Query("regionType") regionType: Int,
    ): ResponseBean<IndexConfigResponseBean>

    /**
     * 取消关注主播
     */
    @POST("sd/hofsubscribe/unSubscribeUser")
    suspend fun unSubscribeUser(@Body req: IdParams): ResponseBean<Boolean>

    /**
     * 删除粉丝
     */
    @POST("sd/hofsubscribe/delFans")
    suspend fun delFans(
        @Query("id") id: Long?
    ): ResponseBean<Boolean>

    /**
     * 名人勇者的互动首页配置
     */
    @GET("sd/hof/betType/config")
    suspend fun betTypeConfig(
        @Query("regionType") regionType: Int,
    ): ResponseBean<BetTypeConfigResponseBean>

    /**
     * 创建勇者相关面板信息
     */
    @GET("sd/hof/betChallenge/createConfig")
    suspend fun betChallengeCreateConfig(
        @Query("regionType") regionType: Int?,
        @Query("betType") betType: Int
    ): ResponseBean<BetChallengeCreateConfigResponseBean>

    /**
     * 获取挑战列表
     */
    @GET("sd/hof/betChallenge/page")
    suspend fun betChallengePage(
        @Query("regionType") regionType: Int?,
        @Query("betType") betType: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<BetChallengePageListResponseBean>

    /**
     * 创建挑战
     */
    @POST("sd/hof/betChallenge/create")
    suspend fun betChallengeCreate(@Body req: ChallengeCreateParams): ResponseBean<CreateChallengeResponseBean>


    /**
     * 挑战王
     */
    @GET("sd/hof/betChallenge/winner/page")
    suspend fun betChallengeWinnerPage(
        @Query("regionType") regionType: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<BetChallengeWinnerPageResponseBean>

    /**
     * 放弃挑战
     */
    @POST("sd/hof/betChallenge/abandon")
    suspend fun betChallengeAbandon(@Body req: BetChallengeAbandonParams): ResponseBean<BetChallengeAbandonResponseBean>

    /**
     * 购买勇者红包
     */
    @GET("sd/hof/reward/panel")
    suspend fun rewardPanel(
        @Query("receiverId") receiverId: Long?
    ): ResponseBean<RewardPanelResponseBean>

    /**
     * 购买勇者红包支付
     */
    @POST("sd/hof/reward/pay")
    suspend fun rewardPay(@Body req: RewardPayParams): ResponseBean<SuccessResponseBean>

    /**
     * 出售记录表
     */
    @GET("sd/hof/saleRecords")
    suspend fun saleRecords(
        @Query("regionType") regionType: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ResponseBean<FameRecordResponseBean>

    /**
     * 购买记录表
     */
    @GET("sd/hof/buyRecords")
    suspend fun buyRecords(
        @Query("regionType") regionType: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ResponseBean<FameRecordResponseBean>

    /**
     * 用户交易信息
     */
    @GET("sd/user/profile")
    suspend fun userProfile(
        @Query("userId") userId: Long?
    ): ResponseBean<UserProfileResponseBean>

    /**
     * 交易面板信息
     */
    @GET("sd/hof/trade/panel")
    suspend fun tradePanel(
        @Query("betId") betId: Long?,
        @Query("regionType") regionType: Int?,
    ): ResponseBean<TradePanelResponseBean>

    /**
     * 交易支付
     */
    @GET("sd/hof/trade/pay")
    suspend fun tradePay(
        @Query("betId") betId: Long?,
        @Query("regionType") regionType: Int?,
    ): ResponseBean<RecordListResponseBean.Record>

}
