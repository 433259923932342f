/*
 * Holds six non-null strings; as a data class it gets value-based equals and copy.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.request

data class AppListRequest(
    val app_id: String,
    val country: String,
    val launchcount: String,
    val os: String,
    val unique_id: String,
    val version: String
)
