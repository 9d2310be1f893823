/*
 * Holds the auth token in memory, loaded from SPF on first use and written to both by setToken;
 * LoginInterceptor reads it for each request.
 */
package com.f.l.y.base.manager

import com.f.l.y.base.ErrorResponseBody
import com.live.base.spf.SPF

import okhttp3.Interceptor
import okhttp3.Response

object TokenManager {
    private var token: String? = SPF.token

    fun setToken(token: String) {
        SPF.token = token
        this.token = token
    }

    fun token() = token


    class LoginInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Any exception, including network failures from proceed, becomes the synthetic 502
            // response instead of propagating.
            try {
                val builder = chain.request().newBuilder()
                val token = token()
                // Requests go out without an Authorization header when no token is set.
                if (!token.isNullOrEmpty()) {
                    builder.addHeader("Authorization", "Bearer $token")
                }
                return chain.proceed(builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ErrorResponseBody.createErrorResponse(chain.request())
        }
    }
}
