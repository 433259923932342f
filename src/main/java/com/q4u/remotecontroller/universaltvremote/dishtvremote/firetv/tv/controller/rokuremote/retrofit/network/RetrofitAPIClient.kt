/*
 * Builds and caches the single Retrofit ApiService used by NetworkHelper, and holds shared status
 * codes. getApiService creates the service lazily through setUpRetrofitApiService. That method
 * takes the base URL from a system property, falling back to BASE_URL, and uses Gson and an OkHttp
 * client with the timeouts from addTimeout. Negative codes mark failures that never got an HTTP
 * status, so listeners can tell them apart from real responses.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.api.ApiService

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitAPIClient {
    const val BASE_URL = "https://remote-api.example/"

    /** Set on a machine with its own app-list server (for example the stand-in of stubs/api). */
    const val BASE_URL_SETTING = "applist.base.url"

    /**
     * Set once by getApiService and reused for every later call.
     */
    private var apiService: ApiService?=null
    private var apiServiceXML: ApiService?=null

    /**
     * 1500 seconds converted to milliseconds, which gives 1,500,000 ms.
     */
    private val CONNECTION_TIMEOUT_MS: Long =
        TimeUnit.SECONDS.toMillis(1500) //connectto timeout in millis

    /**
     * 1000 seconds converted to milliseconds, which gives 1,000,000 ms; the write timeout below
     * has the same value.
     */
    private val READ_TIMEOUT_MS: Long =  TimeUnit.SECONDS.toMillis(1000) //connect read timeout in millis

    private val WRITE_TIMEOUT_MS: Long = TimeUnit.SECONDS.toMillis(1000) //connect write timeout in millis

    const val HTTP_CODE_200 = 200
    const val HTTP_CODE_208 = 208
    const val HTTP_CODE_201 = 201
    const val HTTP_CODE_400 = 400
    const val HTTP_CODE_404 = 404
    const val HTTP_CODE_401 = 401
    const val HTTP_CODE_409 = 409
    const val HTTP_CODE_500 = 500
    const val HTTP_CODE_502 = 502

    /**
     * These are negative so they can never be mistaken for real HTTP status codes passed to
     * OnNetworkListener.onError.
     */
    const val NETWORK_NOT_FOUND = -3
    const val RETROFIT_FAILURE = -1
    const val BAD_REQUEST_FIELD = -2

    //We usually use one instance of retrofit api service
    fun getApiService(): ApiService {
        // Double-checked: the outer test skips locking once the service exists, and the inner test
        // stops two threads that both saw null from each building a service.
        if (apiService == null) {
            synchronized(RetrofitAPIClient::class.java) {
                if (apiService == null) {
                    apiService= setUpRetrofitApiService()
                }
            }
        }
        return apiService as ApiService
    }

    /**
     * The base URL is read only here, so changing the property after the first getApiService call
     * has no effect. Retrofit rejects a base URL that lacks a trailing slash.
     */
    private fun setUpRetrofitApiService(): ApiService {
        //creating retrofit object
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_SETTING, BASE_URL))
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

    private fun getOkHttpClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // The client gets only the timeout and retry settings from addTimeout.
        addTimeout(builder)
        return builder.build()
    }

    private fun addHeader(builder: OkHttpClient.Builder) {
        builder.interceptors().add(Interceptor { chain: Interceptor.Chain ->
            val newRequest: Request = chain
                .request()
                .newBuilder()
                .addHeader("Authorization", "")
                .addHeader("userId", "")
                .build()
            chain.proceed(newRequest)
        })
    }

    /**
     * @param builder
     */
    private fun addTimeout(builder: OkHttpClient.Builder) {
        // With retryOnConnectionFailure, OkHttp may retry after connection problems, so one
        // onFailure report can follow more than one attempt.
        builder.connectTimeout(
            CONNECTION_TIMEOUT_MS, TimeUnit.MILLISECONDS
        ).readTimeout(
            READ_TIMEOUT_MS, TimeUnit.MILLISECONDS
        ).writeTimeout(
            WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
    }

    /**
     * @param builder
     */
    private fun addLogging(builder: OkHttpClient.Builder) {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.networkInterceptors()?.add(loggingInterceptor)
    }


    /**
     * These getters expose the private timeout values, in milliseconds, to code outside this
     * object.
     */
    fun getCONNECTION_TIMEOUT_MS(): Long {
        return CONNECTION_TIMEOUT_MS
    }

    fun getREAD_TIMEOUT_MS(): Long {
        return READ_TIMEOUT_MS
    }

    fun getWRITE_TIMEOUT_MS(): Long {
        return WRITE_TIMEOUT_MS
    }
}
