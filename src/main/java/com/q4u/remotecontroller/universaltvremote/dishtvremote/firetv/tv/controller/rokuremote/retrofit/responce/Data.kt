/*
 * Five string fields per entry; is_paid is typed String rather than Boolean.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.responce

data class Data(
    val app_logo: String,
    val app_name: String,
    val id: String,
    val play_url: String,
    val is_paid: String
)
