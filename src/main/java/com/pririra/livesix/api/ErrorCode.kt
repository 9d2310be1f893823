/*
 * Holds integer error codes as compile-time constants that other code can compare against.
 */
package com.pririra.livesix.api

class ErrorCode {
    companion object {
        const val NOT_LOGIN = 401

        /**
         * 服务端定义的错误码 当余额不足时
         */
        const val NOT_ENOUGH_BALANCE = 400002

        /**
         * 魅力余额不足
         */
        const val FAME_NOT_ENOUGH_BALANCE = 500019
    }
}
