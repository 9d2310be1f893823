/*
 * Declares Retrofit suspend endpoints that fetch follower lists, following lists and friend
 * counts, each wrapped in a ResponseBean.
 */
package com.pririra.livesix.ui.friend.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.friend.api.bean.UserFriendCountList
import com.pririra.livesix.ui.friend.api.bean.UserFriendsResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The my* calls take only paging, which defaults to page 1 with 10 items. The user* calls add a
 * uid query parameter that comes after the defaulted ones, so callers must pass uid by name.
 * Retrofit leaves a null uid out of the query. userFriendCount returns a UserFriendCountList
 * rather than a page of friends.
 */
interface UserService {

    /**
     * 查询我的粉丝
     */
    @GET("sd/user/myFans")
    suspend fun myFans(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<UserFriendsResponseBean>

    /**
     * 查询我的关注
     */
    @GET("sd/user/myFollowers")
    suspend fun myFollowers(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<UserFriendsResponseBean>

    /**
     * 查询用户粉丝
     */
    @GET("sd/user/userFans")
    suspend fun userFans(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("uid") uid: Long?
    ): ResponseBean<UserFriendsResponseBean>

    /**
     * 查询用户关注
     */
    @GET("sd/user/userFollowers")
    suspend fun userFollowers(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("uid") uid: Long?
    ): ResponseBean<UserFriendsResponseBean>

    /**
     * 查看用户粉丝和关注数量
     */
    @GET("sd/user/userFriendCount")
    suspend fun userFriendCount(
        @Query("uid") uid: Long?
    ): ResponseBean<UserFriendCountList>
}
