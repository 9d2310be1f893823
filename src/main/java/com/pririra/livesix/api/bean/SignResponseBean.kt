/*
 * Response envelope with Sign data, using the same checks as ResponseBean: code 1 means success,
 * and ErrorCode.NOT_LOGIN means not logged in.
 */
package com.pririra.livesix.api.bean

import com.pririra.livesix.api.ErrorCode

data class SignResponseBean(val code: Int?, val message: String?, val data: Sign?) {
    fun isSuccess(): Boolean {
        return code != null && code == 1
    }

     fun isNotLogin(): Boolean {
        return code != null && code == ErrorCode.NOT_LOGIN
    }
}
