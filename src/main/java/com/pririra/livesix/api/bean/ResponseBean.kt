/*
 * Generic API response envelope: success means code equals 1, and not logged in means code equals
 * ErrorCode.NOT_LOGIN.
 */
package com.pririra.livesix.api.bean

import com.pririra.livesix.api.ErrorCode

data class ResponseBean<T>(val code: Int?, val message: String?, val data: T?) {
    fun isSuccess(): Boolean {
        return code != null && code == 1
    }

     fun isNotLogin(): Boolean {
        return code != null && code == ErrorCode.NOT_LOGIN
    }
}
