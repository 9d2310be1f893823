/*
 * Retrofit interface whose two suspend GET calls fetch paged red-envelope record lists, each
 * wrapped in ResponseBean.
 */
package com.pririra.livesix.ui.liveredenvelope.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.liveredenvelope.api.bean.MyHelpResponseBean
import com.pririra.livesix.ui.liveredenvelope.api.bean.MyReceiveResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveRedEnvelopeService {
    /**
     * Page and pageSize go out as query parameters; being suspend, both calls must run inside a
     * coroutine.
     */
    @GET("sd/redEnvelope/myHelp")
    suspend fun myHelpList(
        @Query("page") page: Int, @Query("pageSize")pageSize: Int
    ): ResponseBean<MyHelpResponseBean>

    @GET("sd/redEnvelope/myReceive")
    suspend fun myReceiveList(
        @Query("page") page: Int, @Query("pageSize")pageSize: Int
    ): ResponseBean<MyReceiveResponseBean>

}
