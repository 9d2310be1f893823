/*
 * Persists a list of strings in SPF.homeTab as Gson JSON and reads it back, turning any parse
 * exception into a null result.
 */
package com.pririra.livesix.ui.main.fragment

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object HomeTabManager {

    fun setHomeTabList(domainList: List<String>?){
        // A null list is stored as an empty string.
        if(domainList == null){
            SPF.homeTab = ""
        }else{
            SPF.homeTab = Gson().toJson(domainList)
        }
    }

    fun getHomeTabList():List<String>?{
        return try {
            Gson().fromJson<List<String>?>(SPF.homeTab, object :TypeToken<List<String>>(){}.type)
        }catch (e:Exception){
            null
        }
    }

}
