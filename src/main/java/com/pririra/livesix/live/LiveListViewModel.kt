package com.pririra.livesix.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.live.api.LiveListService
import com.pririra.livesix.utils.UserInfoManager

/**
 * 直播列表: one region's live rooms, 10 a page.
 */
class LiveListViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, LiveListService::class.java, 60 * 1000L)

    /**
     * The fragment's region (1 Macau, 2 Hong Kong), used when getLiveList is given none.
     */
    private var regionType: Int? = null

    fun setRegionType(regionType: Int?) {
        this.regionType = regionType
    }

    /**
     * Emits Loading, then one Success carrying the LiveListResponseBean (or null), or one Fail.
     */
    fun getLiveList(page: Int, regionCode: Int = regionType ?: 1): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.liveList(
                regionType = regionCode,
                page = page,
                userId = UserInfoManager.getUserInfo()?.userId ?: 0
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
