/*
 * Either reconnects to a saved TV or shows the scan screen. onCreate reads the saved model list
 * from AppPrefs. Unless the intent asks for a rescan, it passes the first entry's IP address to
 * checkRemoteConnected; otherwise it calls openView at once. checkRemoteConnected hands the
 * address to the AndroidRemoteTv connection under a progress dialog, and its listener settles the
 * outcome. A connection marks the scan complete and opens MainActivity with the address, while a
 * disconnect, an error or a thrown exception hides the dialog and falls back to openView.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast

import com.example.myapplication.RunUtil
import com.example.myapplication.kunal52.AndroidRemoteTv
import com.example.myapplication.kunal52.AndroidTvListener
import com.example.myapplication.kunal52.exception.PairingException
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.MainActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.base.BaseActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding.ActivityScanBinding
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.retrofit.network.NetworkHelper
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant

import engine.app.adshandler.AHandler
import engine.app.serviceprovider.Utils

import java.io.IOException
import java.security.GeneralSecurityException

class ScanActivity : BaseActivity() {
    /**
     * Holds the banner container from the scan layout. It is only looked up in openView, so it
     * stays null on the reconnect path until openView runs.
     */
    private var bannerads: LinearLayout? = null
    /**
     * Assigned only in openView, so it is uninitialised while a reconnect is in progress, and
     * reading it before then throws.
     */
    private lateinit var binding: ActivityScanBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The reconnect needs a saved list with at least one entry. With two saved models only the
        // one at index 0 is tried, and an isFromRescan extra of true skips the reconnect even when
        // a model is saved.
        if (!intent.getBooleanExtra("isFromRescan", false) && AppPrefs(this).getSelectedModel() != null
                && AppPrefs(this).getSelectedModel()?.size!! > 0
        ) {
            val ipAddress = AppPrefs(this).getSelectedModel()?.get(0)?.ipAddress
            checkRemoteConnected(ipAddress)
        } else {
            openView()
        }
    }

    /**
     * This is the only place the layout is set, so the reconnect path shows no scan layout until a
     * failure callback, catch block or missing Wi-Fi calls this.
     */
    fun openView() {
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bannerads = findViewById<LinearLayout>(R.id.adsbanner)
        // Adds the header banner only when the inflated layout has the adsbanner container.
        if (bannerads != null) {
            bannerads?.addView(AHandler.getInstance().getBannerHeader(this))
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Connects on a background thread behind a progress dialog, which every outcome closes.
     * Without Wi-Fi it shows a toast and the scan screen and does not try the IP.
     */
    fun checkRemoteConnected(ipAddress: String?) {
        NetworkHelper.showProgressDialog(this)
        if (Utils.isWIFIConnected(this@ScanActivity)) {

            RunUtil.runInBackground {
                try {
                    AndroidRemoteTv.getInstance().connect(this@ScanActivity, ipAddress, object : AndroidTvListener {
                        // Session creation, connecting, secret requests and pairing are only
                        // logged. The dialog stays up until onConnected, onDisconnect or onError.
                        override fun onSessionCreated() {
                            println("jdoe androidRemoteTv.connect() onSessionCreated")

                        }

                        override fun onDisconnect() {
                            // Clears the scan flag and the saved model that onCreate reads, then
                            // shows the scan layout instead of leaving the screen.
                            NetworkHelper.hideProgressDialog()
                            AppPrefs(this@ScanActivity).setScanComplated(false)
                            AppPrefs(this@ScanActivity).setSelectedModel(null)
                            openView()
                            println("jdoe androidRemoteTv.connect() onDisconnect")
                        }

                        override fun onConnectingToRemote() {
                            println("jdoe androidRemoteTv.connect() onConnectingToRemote")
                        }

                        override fun onSecretRequested() {
                            println("jdoe androidRemoteTv.connect() onSecretRequested")
                        }

                        override fun onError(error: String) {
                            NetworkHelper.hideProgressDialog()
                            // Same cleanup as onDisconnect. If any of it throws, the screen still
                            // leaves by opening MainActivity with the address, as a successful
                            // connection would.
                            try {
                                AppPrefs(this@ScanActivity).setScanComplated(false)
                                AppPrefs(this@ScanActivity).setSelectedModel(null)
                                openView()
                            } catch (ex: Exception) {
                                finish()
                                startActivity(
                                        Intent(
                                                this@ScanActivity,
                                                MainActivity::class.java
                                        ).putExtra(AppConstant.IP_ADDRESS_CONNECTED, ipAddress)
                                )
                            }
                            println("jdoe androidRemoteTv.connect() onError")
                        }

                        override fun onConnected() {
                            println("jdoe androidRemoteTv.connect() onConnected")

                            // Marks the scan complete before closing this screen and opening
                            // MainActivity with the connected address under IP_ADDRESS_CONNECTED.
                            AppPrefs(this@ScanActivity).setScanComplated(true)
                            NetworkHelper.hideProgressDialog()
                            finish()
                            startActivity(
                                    Intent(
                                            this@ScanActivity,
                                            MainActivity::class.java
                                    ).putExtra(AppConstant.IP_ADDRESS_CONNECTED, ipAddress)
                            )
                        }

                        override fun onPaired() {
                            println("jdoe androidRemoteTv.connect() onPaired")

                        }

                    })
                } catch (e: GeneralSecurityException) {
                    // Each of the four exceptions thrown by connect ends the same way. The work is
                    // moved onto the UI thread because these catch blocks run on the background
                    // thread and openView sets the layout.
                    runOnUiThread { NetworkHelper.hideProgressDialog(); openView() }
                } catch (e: IOException) {
                    runOnUiThread { NetworkHelper.hideProgressDialog(); openView() }
                } catch (e: InterruptedException) {
                    runOnUiThread { NetworkHelper.hideProgressDialog(); openView() }
                } catch (e: PairingException) {
                    runOnUiThread { NetworkHelper.hideProgressDialog(); openView() }
                }
            }
        } else {
            NetworkHelper.hideProgressDialog()
            Toast.makeText(
                    this,
                    "Please check your WIFI connection..",
                    Toast.LENGTH_SHORT
            ).show()
            openView()
        }
    }
}
