/*
 * Sends the app-list request and passes its outcome to an OnNetworkListener. getAllAppsAPI builds
 * the request body and the Call. makeAPICall then checks connectivity, shows a shared progress
 * dialog and enqueues the call, and both callbacks hide the dialog before notifying the listener.
 * The dialog and its counter are state shared by every caller of this object, so overlapping calls
 * share one dialog. Each show must be matched by exactly one later hide.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network

import android.app.Dialog
import android.content.Context
import android.widget.Toast

import com.applovin.sdk.AppLovinSdkUtils
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.request.AppListRequest
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.responce.ErrorResponse
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppUtils

import engine.app.fcm.GCMPreferences
import engine.app.rest.rest_utils.RestUtils
import engine.app.server.v2.DataHubConstant

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NetworkHelper {


    /**
     * Resolved when this object is first used, and getApiService caches it, so the base URL
     * property must be set before then.
     */
    private val apiService = RetrofitAPIClient.getApiService()
    private var mProgressDialog: Dialog? = null
    /**
     * Number of shows not yet matched by a hide; the dialog is dismissed only when this drops to
     * zero.
     */
    private var progressDialogCount = 0


    fun getAllAppsAPI(context: Context, networkListener: OnNetworkListener) {
        // The arguments are positional, so their order must follow AppListRequest's constructor.
        val request = AppListRequest(
            DataHubConstant.APP_ID,
            RestUtils.getCountryCode(context),
            RestUtils.getAppLaunchCount(),
            "1",
            GCMPreferences(context).uniqueId,
            RestUtils.getVersion(context)
        )

        val call = apiService.getAppsListAPI(request)
        makeAPICall(
            context,
            call,
            networkListener,
            ErrorResponse::class.java
        )
    }

    private fun <T, E> makeAPICall(
        context: Context,
        requestCall: Call<T>,
        networkListener: OnNetworkListener?,
        error: Class<E>?
    ) {
        // With no connection the listener gets NETWORK_NOT_FOUND and the literal text "null", not
        // a null value, and no dialog or request is made.
        if (!AppUtils.isNetworkConnected(context)) {
            networkListener?.onError(
                RetrofitAPIClient.NETWORK_NOT_FOUND,
                "null"
            )
            // The toast is posted to the UI thread so it can be shown whichever thread called this
            // method.
            AppLovinSdkUtils.runOnUiThread {
                Toast.makeText(
                    context,
                    "Please check Internet Connection",
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        }
        // A null listener only ever gets the offline toast; with a connection, its call is never
        // enqueued.
        if (networkListener == null) return

        showProgressDialog(context)
        // Retrofit delivers these callbacks on Android's main thread, which the dialog and toast
        // calls below depend on.
        requestCall.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                hideProgressDialog()
                if (response.isSuccessful) {
                    networkListener.onSuccess(response.code(), response.body())
                } else {
                    var errorResponse: Any? = null
                    try {
                        // Parses the error body into the caller's error class; a missing or
                        // unparsable body leaves errorResponse null.
                        errorResponse = Gson().fromJson(response.errorBody()?.string(), error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    when (response.code()) {
                        // Only 500 and 502 add a toast; every other non-2xx code still reaches
                        // onError with its parsed body.
                        RetrofitAPIClient.HTTP_CODE_500, RetrofitAPIClient.HTTP_CODE_502 -> {
                            Toast.makeText(
                                context,
                                "Internal Server Issue",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    networkListener.onError(response.code(), errorResponse)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                hideProgressDialog()
                // Transport failures such as timeouts report RETROFIT_FAILURE with the exception
                // message, which can be null.
                networkListener.onError(RetrofitAPIClient.RETROFIT_FAILURE, t.message)
            }
        })
    }

    //Show progress dialog
    fun showProgressDialog(context: Context) {
        // Counted before the early return, so a second overlapping call raises the count to 2
        // without opening another dialog.
        progressDialogCount++
        if (mProgressDialog != null) return
        try {
            mProgressDialog = Dialog(context, R.style.TransDialog)
            mProgressDialog?.setTitle("Checking Connection...")
            mProgressDialog?.setContentView(R.layout.view_progress_dialog)
            mProgressDialog?.setCancelable(true)
            mProgressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Hide progress dialog
    fun hideProgressDialog() {
        /* NOTE: Restrict hiding progressbar, triggered from multiple continuous request calls
         - hide progress on call completion of last iteration */
        progressDialogCount -= 1
        // Example: two overlapping calls leave the count at 2. The first completion drops it to 1
        // and returns, and the second drops it to 0 and dismisses.
        if (progressDialogCount > 0) return

        try {
            if (mProgressDialog != null && mProgressDialog!!.isShowing)
                mProgressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared so that the next show builds a fresh dialog for its own context.
        mProgressDialog = null
    }
}
