/*
 * Provides two LiveData loaders for the expert search screen: a one-shot fetch of top experts for
 * a region, and a paged search of users by nickname. Both emit Loading first and then Success or
 * Fail. Only the search uses the shared page counter, and it rolls the counter back when a
 * load-more fails. Only the top-experts failure passes the server code on to the Fail state.
 */
package com.pririra.livesix.ui.guess.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.search.api.FameSearchService

class FameSearchViewModel:BaseViewModel() {

    private val fameSearchService = Api.create(UrlConstant.BASE_URL, FameSearchService::class.java, 60*1000)
    /**
     * Read and written only by searchUserList.
     */
    var page = 1

    fun topExperts(regionType:Int):LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = fameSearchService.topExperts(regionType)

            // This request has no paging, so a failure here has no page state to restore.
            if(bean.isSuccess())
                emit(ResultState.Success(bean.data))
            else
                emit(ResultState.Fail(null, bean.message, bean.code))

        }catch (e:Exception){
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun searchUserList(nickName:String, isRefresh:Boolean, pageSize:Int):LiveData<ResultState> = liveData {
        emit(ResultState.Loading())

        try {
            // A refresh is the only thing that resets the counter. If a new nickname is sent
            // without a refresh, its search continues from the old nickname's page count.
            if(isRefresh)
                page = 1
            else
                page++

            val bean = fameSearchService.searchUser(nickName, page, pageSize)

            if (bean.isSuccess())
                emit(ResultState.Success(bean.data))
            else {
                if (!isRefresh)
                    page--
                emit(ResultState.Fail(null, bean.message))
            }
        }catch (e:Exception){
            // Thrown errors roll the page back the same way a server failure does, so both kinds
            // of failure leave the counter where it was.
            if(!isRefresh)
                page--
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
