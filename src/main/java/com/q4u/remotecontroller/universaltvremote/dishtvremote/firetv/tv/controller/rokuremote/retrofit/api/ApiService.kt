/*
 * Declares the Retrofit endpoint that POSTs an AppListRequest as the request body and returns a
 * Call, which the caller then enqueues or executes to get an ApplistResponce.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.api

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.request.AppListRequest
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.responce.ApplistResponce

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("engine/remoteappapi/categorylist/v5tvremote")
    fun getAppsListAPI(@Body request: AppListRequest): Call<ApplistResponce>

}
