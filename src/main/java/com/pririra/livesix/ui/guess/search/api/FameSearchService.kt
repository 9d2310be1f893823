/*
 * Declares Retrofit suspend GET endpoints, each wrapping its payload in ResponseBean: topExperts
 * returns a flat SearchUser list for a regionType, while searchUser pages a nickname query,
 * defaulting to page 1 with 10 per page.
 */
package com.pririra.livesix.ui.guess.search.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.guess.search.api.bean.FameSearchUserResponseBean
import com.pririra.livesix.ui.guess.search.api.bean.SearchUser
import retrofit2.http.GET
import retrofit2.http.Query

interface FameSearchService {

    @GET("sd/hof/topExperts")
    suspend fun topExperts(
        @Query("regionType") regionType: Int,
    ): ResponseBean<List<SearchUser>>

    @GET("sd/user/search")
    suspend fun searchUser(
        @Query("nickName") nickName: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseBean<FameSearchUserResponseBean>
}
