/*
 * Builds Retrofit service proxies on OkHttp clients that all share one interceptor setup. Each
 * create call makes a fresh client and Retrofit instance, while client is a separate shared client
 * built once with the default timeout. Each request passes the application interceptors in the
 * order added: a host rewrite that points it at the current UrlConstant.BASE_URL, then
 * TokenManager.LoginInterceptor, then CommonParamsInterceptor. After them, the network logging
 * interceptor records the final request. Because BASE_URL is read per request, changing it
 * redirects services that already exist without rebuilding them.
 */
package com.pririra.livesix.api

import com.f.l.y.base.ErrorResponseBody
import com.f.l.y.base.manager.TokenManager
import com.f.l.y.common.tools.Logger
import com.pririra.livesix.App
import com.pririra.livesix.api.commonparams.CommonParamsInterceptor
import com.pririra.livesix.api.converter.GsonConverterFactory
import com.pririra.livesix.api.dns.OkHttpDns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class Api {
    companion object {
        private const val TAG = "Api"
        private const val TAG2 = "Api2"
        const val SUCCESS = 6000

        /**
         * Timeouts are in milliseconds, so 60 * 1000L gives 60 seconds each for connect, read and
         * write.
         */
        fun <T> getApiService(apiService: Class<T>): T = create(UrlConstant.BASE_URL, apiService, 60 * 1000L)

        fun <T> getApiService(apiService: Class<T>, timeOut: Long): T = create(UrlConstant.BASE_URL, apiService, timeOut)
        /**
         * baseUrl only fixes the starting URL, because the interceptor in newClient can still
         * replace scheme, host and port per request. A new OkHttpClient is built on every call, so
         * services made here do not share a connection pool.
         */
        fun <T> create(baseUrl: String, clazz: Class<T>,timeOut: Long): T {
            val client: OkHttpClient = newClient(timeOut)
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(clazz)
        }
        /**
         * Built on first access and reused afterwards; create never uses it and always builds its
         * own client.
         */
        val client: OkHttpClient by lazy {
            newClient(60 * 1000L)
        }

        private fun newClient(timeOut: Long): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // DNS lookups go through OkHttpDns bound to the application instance, so
            // App.getInstance() must return it before any client is built.
            builder.dns(OkHttpDns.getInstance(App.getInstance()))
            builder.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
            builder.readTimeout(timeOut, TimeUnit.MILLISECONDS)
            builder.writeTimeout(timeOut, TimeUnit.MILLISECONDS)

            val logLevel: HttpLoggingInterceptor.Level
            logLevel = HttpLoggingInterceptor.Level.BODY

            val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Logger.d("Api", message)
                }
            })
            loggingInterceptor.level = logLevel
            // As a network interceptor it runs after all application interceptors, so it logs the
            // request after the host rewrite, login and common parameters have changed it. BODY
            // level prints full request and response bodies.
            builder.addNetworkInterceptor(loggingInterceptor)
            // Redirects requests to the current BASE_URL host unless the request opts out
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return try {
                        Logger.d(
                            TAG2,
                            "3. UrlConstant.BASE_URL=${UrlConstant.BASE_URL} ,chain.request().url=${chain.request().url}"
                        )
                        // A request with the header NotReplaceHost: true keeps its own host, and
                        // the header itself is still sent.
                        if(chain.request().header("NotReplaceHost") == "true"){
                            Logger.d(TAG2,"3. NotReplaceHost true")
                            chain.proceed(chain.request())
                        } else {
                            val oldHttpUrl = chain.request().url
                            val newBaseUrl = UrlConstant.BASE_URL.toHttpUrlOrNull()
                            // toHttpUrlOrNull returns null when BASE_URL cannot be parsed, and
                            // then the request goes out unchanged.
                            if (newBaseUrl == null) {
                                chain.proceed(chain.request())
                            } else if (oldHttpUrl.host != newBaseUrl.host) {
                                val newFullUrl = oldHttpUrl
                                    .newBuilder()
                                    .scheme(newBaseUrl.scheme)
                                    .host(newBaseUrl.host)
                                    .port(newBaseUrl.port)
                                    .build()
                                Logger.d(TAG2,"4. oldHttpUrl.host != newBaseUrl.host")
                                chain.proceed(
                                    chain
                                        .request()
                                        .newBuilder()
                                        .url(newFullUrl)
                                        .build()
                                )
                            } else {
                                Logger.d(TAG2,"4. oldHttpUrl.host == newBaseUrl.host")
                                chain.proceed(chain.request())
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ErrorResponseBody.createErrorResponse(chain.request())
                    }
                }
            })
            // These two run after the host rewrite, in the order added, so they see the rewritten
            // URL.
            builder.addInterceptor(TokenManager.LoginInterceptor())
            builder.addInterceptor(CommonParamsInterceptor())
            return builder.build()
        }
    }
}
