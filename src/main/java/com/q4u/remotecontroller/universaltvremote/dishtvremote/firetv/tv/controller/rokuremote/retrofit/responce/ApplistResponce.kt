/*
 * Wraps a list of Data entries alongside two plain status strings.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.responce

data class ApplistResponce(
    val data: List<Data>,
    val msz: String,
    val status: String
)
