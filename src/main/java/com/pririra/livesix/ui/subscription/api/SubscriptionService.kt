/*
 * Retrofit suspend endpoint that fetches one page of followed live entries, wrapped in
 * ResponseBean.
 */
package com.pririra.livesix.ui.subscription.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.subscription.api.bean.FollowLiveResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface SubscriptionService {

    /**
     * Leaving out the arguments requests page 1 with pageSize 10.
     */
    @GET("sd/user/follow/live")
    suspend fun getFollowLiveList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): ResponseBean<FollowLiveResponseBean>
}
