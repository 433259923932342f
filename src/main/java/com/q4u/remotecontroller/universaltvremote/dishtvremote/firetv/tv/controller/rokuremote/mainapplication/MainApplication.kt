/*
 * Application subclass that, after the base class's onCreate has run, builds the app-wide
 * WifiListRepository from the application context and keeps it in a public field for the rest of
 * the process.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.mainapplication

import com.example.myapplication.kunal52.pairing.PairingSession
import com.example.myapplication.kunal52.remote.RemoteSession
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository
import engine.app.EngineAppApplication

class MainApplication : EngineAppApplication() {
    private var mPairingSession: PairingSession? = null
    private var mRemoteSession: RemoteSession? = null


    /**
     * Set only in init, so reading it before onCreate has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: WifiListRepository


    override fun onCreate() {
        super.onCreate()
        init()
    }

    private fun init() {
        repository = WifiListRepository(applicationContext)
    }
}
