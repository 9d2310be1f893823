/*
 * Holds a status code, a message and country dial codes grouped into named lists.
 */
package com.pririra.livesix.account.country

data class CountryCodeResponseBean(val code:Int?,val message:String?,val data:CountryCodeBean?) {
    /**
     * A null code, or any value other than 1, yields false.
     */
    fun isSuccess():Boolean{
        code?.let {
            if (it == 1){
                return true
            }
        }
        return false
    }
    companion object{
        /**
         * The fallback reports success with code 1, a default of +86 and no groups.
         */
        fun createDefaultBean():CountryCodeResponseBean {
            return CountryCodeResponseBean(1,"", CountryCodeBean("+86", emptyList()))
        }
    }
    data class CountryCodeBean(val defaultCode:String?, val codes:List<Code>?){
        data class Code(val group:String?, val list:List<Country>?){
            data class Country(val countryName:String?,val countryCode:String?,val countryNameCN:String?)
        }
    }
}
