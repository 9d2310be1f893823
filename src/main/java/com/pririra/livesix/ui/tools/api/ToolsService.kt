/*
 * Declares the suspending Retrofit GET that loads the tools home list, wrapped in ResponseBean.
 */
package com.pririra.livesix.ui.tools.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.tools.api.bean.ToolsListResponseBean
import retrofit2.http.GET

interface ToolsService {

    /**
     * 获取工具列表
     */
    @GET("sd/tools/home")
    suspend fun toolList(): ResponseBean<ToolsListResponseBean>

}
