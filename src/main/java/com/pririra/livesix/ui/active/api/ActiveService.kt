/*
 * Declares the Retrofit suspend endpoints for the user task area: task lists by category, claiming
 * a task award, reading the user's task info, signing in, and paging the medal wall. Each call is
 * a GET, and its payload comes wrapped in ResponseBean. Retrofit builds the implementation from
 * the annotations, so the path strings and query names must match the server exactly.
 */
package com.pririra.livesix.ui.active.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.active.api.bean.GetAwardResponseBean
import com.pririra.livesix.ui.active.api.bean.MedalResponseBean
import com.pririra.livesix.ui.active.api.bean.UserTaskInfoResponseBean
import com.pririra.livesix.ui.active.api.bean.UserTaskSignInResponseBean
import com.pririra.livesix.ui.active.api.bean.UserTasksBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getAward passes taskId as a query parameter, and Retrofit leaves out a query parameter whose
 * value is null, so a null taskId sends the request without it.
 */
interface ActiveService {
    /**
     * 赚流币任务列表
     */
    @GET("sd/userTask/earnTask")
    suspend fun earnTask(): ResponseBean<List<UserTasksBean>>

    /**
     * 每日任务列表
     */
    @GET("sd/userTask/dailyTask")
    suspend fun dailyTask(): ResponseBean<List<UserTasksBean>>

    /**
     * 勋章任务列表
     */
    @GET("sd/userTask/medalTask")
    suspend fun medalTask(): ResponseBean<List<UserTasksBean>>

    /**
     * 当前活动列表
     */
    @GET("sd/userTask/todayTask")
    suspend fun todayTask(): ResponseBean<List<UserTasksBean>>

    /**
     * 领取奖励
     */
    @GET("sd/userTask/getAward")
    suspend fun getAward(@Query("taskId") taskId: Long?): ResponseBean<GetAwardResponseBean?>

    /**
     * 用户任务信息
     */
    @GET("sd/userTask/info")
    suspend fun userTaskInfo(): ResponseBean<UserTaskInfoResponseBean?>

    /**
     * 用户签到
     */
    @GET("sd/userTask/signIn")
    suspend fun userTaskSignIn(): ResponseBean<UserTaskSignInResponseBean?>

    /**
     * 获取勋章列表
     */
    @GET("sd/userTask/getMedalWall")
    suspend fun getMedalWall(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<MedalResponseBean?>
}
