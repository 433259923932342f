/*
 * Two mutable strings; SerializedName annotations bind them to Gson keys status and message.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.responce

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String
)
