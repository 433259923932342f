/*
 * App entry whose lists AppPrefs stores as Gson JSON for favourites.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model

data class AppsModel(
    val clickUrl: String?,
    val imagePath: String?,
    val app_name : String?,
    val is_paid : String?,
)
