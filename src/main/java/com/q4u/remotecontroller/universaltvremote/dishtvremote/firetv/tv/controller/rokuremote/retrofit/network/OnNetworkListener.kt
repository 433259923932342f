/*
 * Receives a request's status code together with either its response body or its error.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network

interface OnNetworkListener {
    fun onSuccess(httpCode: Int, response: Any?)
    fun onError(httpCode: Int, error: Any?)
}
