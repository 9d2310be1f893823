/*
 * Holds one intro string as a request parameter object.
 */
package com.pririra.livesix.account.api.bean.request

data class UpdateIntroParams(
     val intro:String
)
