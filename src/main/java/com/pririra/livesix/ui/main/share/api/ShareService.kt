/*
 * Declares a body-less POST endpoint whose result is the share payload wrapped in ResponseBean.
 */
package com.pririra.livesix.ui.main.share.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.main.share.api.bean.ShareResponseBean
import retrofit2.http.POST

interface ShareService {

    @POST("sd/common/shareCover")
    suspend fun shareCover(): ResponseBean<ShareResponseBean>

}
