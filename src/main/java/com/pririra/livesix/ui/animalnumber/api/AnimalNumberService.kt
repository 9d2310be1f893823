/*
 * Declares a Retrofit suspend GET that fetches the animal number table, wrapped in ResponseBean.
 */
package com.pririra.livesix.ui.animalnumber.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.animalnumber.api.bean.AnimalNumberBean
import retrofit2.http.GET

interface AnimalNumberService {


    @GET("sd/tools/lottery/animalNumberTable")
    suspend fun animalNumberTable(): ResponseBean<AnimalNumberBean>
}
