/*
 * Supplies the country-code data. A JSON copy saved in SPF wins; otherwise the bundled
 * countryCodeJson is used, and if that fails, createDefaultBean(). saveCountryCodeBean writes the
 * JSON that later reads pick up.
 */
package com.pririra.livesix.account.country

import com.live.base.spf.SPF
import com.google.gson.Gson

object CountryCodeManager {

    /**
     * Parses JSON anew on each call. If the stored copy fails to parse, control jumps to the catch
     * and returns the default bean without trying the bundled JSON.
     */
    fun getCountryCodeBean(): CountryCodeResponseBean {
        try {
            val bean =
                if (!SPF.countryCode.isNullOrEmpty())
                    Gson().fromJson(
                        SPF.countryCode,
                        CountryCodeResponseBean::class.java
                    )
                else null
            bean?.let {
                return it
            }
            return Gson().fromJson(
                countryCodeJson,
                CountryCodeResponseBean::class.java
            ) ?: CountryCodeResponseBean.createDefaultBean()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CountryCodeResponseBean.createDefaultBean()
    }

    fun getDefaultCode(): String {
        getCountryCodeBean().data?.defaultCode?.let {
            return it
        }
        // Reached when data or defaultCode is null in the bean that was loaded.
        return "+86"
    }

    /**
     * Failures are only printed, and the previously stored value stays as it was.
     */
    fun saveCountryCodeBean(bean: CountryCodeResponseBean) {
        try {
            val json = Gson().toJson(bean)
            SPF.countryCode = json
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
