package com.pririra.livesix.api.bean

data class ResponseBean<T>(val code: Int?, val message: String?, val data: T?) {
    /**
     * Code 1 is the only success value; a null code counts as neither success nor not-logged-in.
     */
    fun isSuccess(): Boolean {
        return code != null && code == 1
    }

     fun isNotLogin(): Boolean {
        return code != null && code == 401
    }
}
