/*
 * Retrofit interface for two paged GET calls on ban records, each a suspend function that must be
 * called from a coroutine.
 */
package com.pririra.livesix.ui.blackroom.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.blackroom.api.bean.BanListResponseBean
import com.pririra.livesix.ui.blackroom.api.bean.MyBanListResponseBean

import retrofit2.http.GET
import retrofit2.http.Query

interface BlackRoomService {

    @GET("sd/ban/banList")
    suspend fun banList(@Query("page")page: Int,@Query("pageSize") pageSize: Int
    ): ResponseBean<BanListResponseBean>

    /**
     * Same paging parameters as banList plus a uid query; its result type has no myRecord field.
     */
    @GET("sd/ban/userRecord")
    suspend fun userRecord(@Query("page")page: Int,@Query("pageSize") pageSize: Int,@Query("uid") uid: String
    ): ResponseBean<MyBanListResponseBean>
}
