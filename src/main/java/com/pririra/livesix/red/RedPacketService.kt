/*
 * Declares the Retrofit call that claims a red envelope by POSTing its parameters to the receive
 * endpoint.
 */
package com.pririra.livesix.red

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.live.api.bean.RedPacketResponseBean
import com.pririra.livesix.ui.live.api.bean.request.GetRedPacketParams
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RedPacketService {

    /**
     * The query parameter v defaults to 2, so callers usually pass only the body.
     */
    @POST("sd/redEnvelope/receive")
    suspend fun postReceiveRedPacket(
        @Body params: GetRedPacketParams,
        @Query("v") v: Int = 2
    ): ResponseBean<RedPacketResponseBean>
}
