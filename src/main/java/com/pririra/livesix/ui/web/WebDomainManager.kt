/*
 * Stores a list of web domains in SPF as a JSON string and reads it back as a list of strings; a
 * null or empty list is stored as an empty string, and any exception while parsing returns null.
 */
package com.pririra.livesix.ui.web

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WebDomainManager {

    fun setWebDomainList(domainList: List<String?>?) {
        if (domainList.isNullOrEmpty()) {
            SPF.webDomainList = ""
        } else {
            SPF.webDomainList = Gson().toJson(domainList)
        }
    }

    fun getWebDomainList(): List<String>? {
        return try {
            Gson().fromJson(SPF.webDomainList, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
