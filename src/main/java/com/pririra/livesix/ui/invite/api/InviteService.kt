/*
 * Declares the Retrofit endpoints for invite data: each suspend call issues a GET and returns the
 * parsed body wrapped in ResponseBean.
 */
package com.pririra.livesix.ui.invite.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.invite.api.bean.InviteCodeResponseBean
import com.pririra.livesix.ui.invite.api.bean.InviteResponseBean
import retrofit2.http.GET

interface InviteService {
    @GET("sd/promotion/invite")
    suspend fun inviteInfo(): ResponseBean<InviteResponseBean>

    @GET("sd/promotion/inviteCode")
    suspend fun inviteCodeInfo(): ResponseBean<InviteCodeResponseBean>
}
