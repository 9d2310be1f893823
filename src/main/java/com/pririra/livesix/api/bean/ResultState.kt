/*
 * Request outcome states: loading, success with untyped data, or failure with optional exception,
 * message and code.
 */
package com.pririra.livesix.api.bean

sealed class ResultState {

    class Loading : ResultState()

    data class Success(val data: Any?) : ResultState()

    data class Fail(val e: Exception? = null, val message: String?, val code: Int? = 0) : ResultState()

}
