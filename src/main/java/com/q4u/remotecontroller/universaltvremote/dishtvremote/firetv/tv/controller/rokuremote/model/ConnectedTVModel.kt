/*
 * Describes one TV; AppPrefs saves lists of it as JSON, every field nullable.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model

data class ConnectedTVModel(
    val ipAddress: String?,
    val devicename: String?,
    val deviceType: String?,
    val manufacturer: String?,
    val modelName: String?,
    val UDN: String?,

)
