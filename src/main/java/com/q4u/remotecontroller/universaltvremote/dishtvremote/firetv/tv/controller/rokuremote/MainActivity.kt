/*
 * Sets up the main screen: it inflates the layout, ties the bottom bar to the navigation
 * controller, starts an in-app update check and adds a banner ad. On every destination change it
 * requests a full-screen ad and stores the destination label in currentpage. onResume checks the
 * update state again. onActivityResult handles the update flow's result, where anything but
 * RESULT_OK stops install-state listening and takes the no-update path.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.base.BaseActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding.ActivityMainBinding
import engine.app.adshandler.AHandler
import engine.app.inapp.InAppUpdateManager
import engine.app.listener.InAppUpdateListener
import me.ibrahimsn.lib.SmoothBottomBar

class MainActivity : BaseActivity(), InAppUpdateListener {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private var currentpage: String? = null
    private var bannerads: LinearLayout? = null
    private lateinit var inAppUpdateManager: InAppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: SmoothBottomBar = binding.navView
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        var appBarConfiguration = AppBarConfiguration.Builder(setOf(

            R.id.navigation_remote, R.id.navigation_apps, R.id.navigation_more ,

        )).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener({
                false
            }).build()

        navView.setupWithNavController(navController)

        // in-app update...

        inAppUpdateManager = InAppUpdateManager(this)
        // The activity is passed here and also implements InAppUpdateListener, whose
        // onUpdateAvailable and onUpdateNotAvailable callbacks are defined below.
        inAppUpdateManager.checkForAppUpdate(this)



        bannerads = findViewById(R.id.adsbanner)
        // If the layout has no adsbanner view, bannerads is null and the ?. call skips adding the
        // banner.
        bannerads?.addView(AHandler.getInstance().getBannerHeader(this))

        // This runs for each destination change, and the Navigation library also calls it once
        // right away for the current destination. currentpage gets the label through a string
        // template, so a null label is stored as the text "null".
        navController.addOnDestinationChangedListener { controller, destination, arguments ->

            AHandler.getInstance().showFullAds(this, false)
            currentpage =
                "${destination.label}"
            println("MainActivity.onCreate skdfghasjkf ${destination.label}")

        }





        AHandler.getInstance().v2CallonAppLaunch(this)


    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, unlike the single checkForAppUpdate call in onCreate.
        inAppUpdateManager.checkNewAppVersionState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // request code of the in-app update flow
            530 -> when (resultCode) {
                // A successful result is only logged and nothing else changes.
                RESULT_OK -> println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK $resultCode")
                else -> {
                    // The install-state listener is dropped before onUpdateNotAvailable runs, so a
                    // cancelled or failed update no longer receives state callbacks.
                    inAppUpdateManager.unregisterInstallStateUpdListener()
                    onUpdateNotAvailable()
                    println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED $resultCode")
                }
            }
        }
    }

    override fun onUpdateAvailable() {


    }

    override fun onUpdateNotAvailable() {
    }


}
