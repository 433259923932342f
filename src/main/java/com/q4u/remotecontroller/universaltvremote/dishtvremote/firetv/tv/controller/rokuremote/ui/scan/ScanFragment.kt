/*
 * Scans the local network for TVs in repeated rounds and moves to the connected-devices screen
 * once one answers. Each round stops IPDetectService, registers a HotspotIpDetectReceiver for
 * AppConstant.IPDetectReceiver broadcasts and starts the service again. The receiver passes found
 * addresses and the end of the round to the fragment through a weak reference. Every new address
 * goes once to the activity-scoped ScanViewModel, whose device-name LiveData triggers the
 * navigation. A finished round unregisters the receiver, stops the service and starts the next
 * round 10 ms later, while a 10-second timer shows the error state with Retry if nothing was
 * found.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.MainActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding.FragmentScanBinding
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.factory.WifiListViewModelFactory
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ClientScanResult
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.service.IPDetectService
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.WifiApManager

import java.lang.ref.WeakReference

class ScanFragment : Fragment() {


    private var _binding: FragmentScanBinding? = null

    /**
     * Throws once onDestroy has cleared _binding, so code that may run later goes through _binding
     * instead.
     */
    private val binding get() = _binding!!
    /**
     * Fetched from the activity's ViewModelProvider, so it outlives this fragment and keeps its
     * LiveData values for any fragment of the same activity that requests it the same way.
     */
    private lateinit var viewModel: ScanViewModel

    private var ipDetectReceiver: HotspotIpDetectReceiver? = null
    /**
     * Addresses already handed to the view model. It is never cleared, so an address reported in
     * several rounds or after a retry is fetched only once for this fragment.
     */
    private var mWaitingSet: HashSet<String>? = null
    private var mWifiApManager: WifiApManager? = null
    /**
     * Set by the device-name observer and never reset, so once a device is found no later timeout,
     * including one from a retry, shows the error state.
     */
    private var scanComplete = false

    companion object {
        fun newInstance(): ScanFragment {
            return ScanFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentScanBinding.inflate(inflater, container, false)
        val root: View = binding.root



        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = WifiListRepository(requireActivity())
        viewModel =
                ViewModelProvider(
                        requireActivity(),
                        WifiListViewModelFactory(repository)
                ).get(ScanViewModel::class.java)
        scanningData(view)
        // The back button is only visible in the error state. It closes the host activity and
        // opens MainActivity in its place.
        _binding?.ivBack?.setOnClickListener {
            requireActivity().finish()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        }
        _binding?.tvRetry?.setOnClickListener {
            // The clicked button serves as the view for Navigation.findNavController, which finds
            // the controller from any view inside the navigation host.
            scanningData(it)
        }

    }

    private fun scanningData(view: View) {
        scanning()
        // A retry drops the receiver of the round before it, so only one scan loop listens.
        ipDetectReceiver?.let { requireActivity().unregisterReceiver(it) }
        // Holding the fragment weakly lets the registered receiver outlive it without keeping it
        // alive.
        ipDetectReceiver =
                HotspotIpDetectReceiver(WeakReference(this@ScanFragment))
        if (mWifiApManager == null) {
            mWifiApManager = WifiApManager(requireActivity())
        }
        waitForServer()

        // Both observers follow this screen's view, and a retry replaces them rather than adding
        // more.
        viewModel.getWifiLiveData().removeObservers(viewLifecycleOwner)
        viewModel.getDeviceNameLiveData().removeObservers(viewLifecycleOwner)
        viewModel.getWifiLiveData().observe(viewLifecycleOwner) {
            println("WifiScannerActivity.connectedDevice success " + it.size)
        }
        // Any device-name emission counts as success. It sets scanComplete, which stops the
        // 10-second timeout from showing the error, and replaces this screen with the
        // connected-devices screen. It follows this screen's view, so a device found after the
        // switch reaches only the connected-devices screen.
        viewModel.getDeviceNameLiveData().observe(viewLifecycleOwner) {
            // LiveData hands a value already set in this shared view model to the new observer, so
            // such a value navigates away as soon as observing starts.
            scanComplete = true
            println("WifiScannerActivity.connectedDevice success deviceNameLiveData " + it.size)
            // Popping this screen before navigating keeps it off the back stack behind the
            // connected-devices screen.
            Navigation.findNavController(view).popBackStack()
            Navigation.findNavController(view).navigate(R.id.navigation_connected_deveice)

        }

        // Show the error state if no device was found within 10 seconds
        Handler().postDelayed({
            // A null activity means the fragment is detached and requireActivity below would
            // throw, so the timer does nothing then.
            if (activity == null || scanComplete) {
                return@postDelayed
            } else {
                scanningError()
                AppPrefs(requireActivity()).setScanComplated(false)

            }
        }, 10000)
    }

    private fun onServiceIPScanFinish(fragment: ScanFragment) {
        println(
                "ScanFragment.onServiceIPScanFinish olaoala finish"
        )
        // The receiver is removed before the service stops, so no broadcast from the ending round
        // reaches the fragment. finishScanning then starts the next round.
        requireActivity().unregisterReceiver(ipDetectReceiver)
        requireActivity().stopService(Intent(requireActivity(), IPDetectService::class.java))
        finishScanning()
    }

    private fun onServiceIPScanDeviceIpFound(clientScanResult: ClientScanResult) {
        Log.e(
                "ReceiverShareActivity",
                "Hello onServiceIPScanDeviceIpFound" + clientScanResult.ipAddr
        )
        deviceIpFound(clientScanResult)
    }


    /**
     * Waits 10 ms, then re-registers the receiver and restarts the service, unless this fragment
     * has gone by then.
     */
    private fun finishScanning() {
        Handler().postDelayed({
            if (activity != null) waitForServer()
        }, 10)

    }

    private fun deviceIpFound(clientScanResult: ClientScanResult) {
        // Example: when a round reports the same address twice, the first report calls
        // fetchConnectedDevice, and the second finds it in mWaitingSet and is dropped.
        if (mWaitingSet == null) mWaitingSet = HashSet()

        if (!mWaitingSet!!.contains(clientScanResult.ipAddr)) {

            mWaitingSet!!.add(clientScanResult.ipAddr)
            println(
                    "ScanFragment.waitForServer calculate time >> 002 " + System.currentTimeMillis()
                            .toString() + " " + clientScanResult.ipAddr
            )
            viewModel.fetchConnectedDevice(clientScanResult.ipAddr)

        }

    }

    private fun waitForServer() {
        requireActivity().stopService(
                Intent(
                        requireActivity(),
                        IPDetectService::class.java
                )
        )
        // The receiver is registered before the service starts, so broadcasts sent as soon as the
        // service begins already have a listener.
        requireActivity().registerReceiver(
                ipDetectReceiver,
                IntentFilter(AppConstant.IPDetectReceiver)
        )
        requireActivity().startService(Intent(requireActivity(), IPDetectService::class.java))
        println(
                "ScanFragment.waitForServer calculate time >> 001 " + System.currentTimeMillis().toString()
        )
    }

    private class HotspotIpDetectReceiver(val fragment: WeakReference<ScanFragment>) :
            BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The scan-finished flag wins. An intent with both flags set ends the round, and its
            // device result is ignored.
            val scanFinished = intent.getBooleanExtra(AppConstant.SCAN_FINISHED, false)
            val deviceIpFound = intent.getBooleanExtra(AppConstant.DEVICE_IP_FOUND, false)
            println(
                    "HotspotIpDetectReceiver.onReceive asdfasfasjlkf " + scanFinished
            )
            if (scanFinished) {
                // A cleared weak reference means the fragment is gone, and the broadcast is
                // dropped.
                val scanFragment = fragment.get()
                scanFragment?.onServiceIPScanFinish(scanFragment)
            } else if (deviceIpFound) {
                val clientScanResult =
                        intent.getParcelableExtra<ClientScanResult>(AppConstant.HOTSPOT_CLIENT_RESULT)
                // A found flag without a HOTSPOT_CLIENT_RESULT parcel is ignored.
                if (clientScanResult != null) {
                    println(
                            "HotspotIpDetectReceiver.onReceive olaola 01 " +
                                    "ReceiveShareActivity" + "111" +
                                    "Ip Found Time " + System.currentTimeMillis()
                                    .toString() + " " + clientScanResult.ipAddr
                    )
                    val scanFragment = fragment.get()
                    scanFragment?.onServiceIPScanDeviceIpFound(clientScanResult)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // The receiver is not registered in the 10 ms between two rounds.
        try {
            requireActivity().unregisterReceiver(ipDetectReceiver)
        } catch (e: IllegalArgumentException) {
        }
        // Stops the service of the current round along with its receiver.
        requireActivity().stopService(Intent(requireActivity(), IPDetectService::class.java))

    }

    fun scanningError() {
        // Error state: shows the error animation, Retry and back, and hides the scanning
        // animations and wait text. It shows the not-found message with the description in red.
        _binding?.lottiScanError?.visibility = View.VISIBLE
        _binding?.tvRetry?.visibility = View.VISIBLE
        _binding?.lottiScanning?.visibility = View.GONE
        _binding?.tvPleaseWait?.visibility = View.GONE
        _binding?.lottiLoader?.visibility = View.GONE
        _binding?.ivBack?.visibility = View.VISIBLE
        _binding?.searchingScanText?.text= resources.getString(R.string.device_not_found)
        _binding?.tvScanDiscp?.setTextColor(resources.getColor(app.pnd.adshandler.R.color.red))



    }

    fun scanning() {
        // Scanning state, the reverse of scanningError: Retry, back and the error animation are
        // hidden, and the searching message uses the selected text colour.
        _binding?.tvRetry?.visibility = View.GONE
        _binding?.lottiScanError?.visibility = View.GONE
        _binding?.lottiScanning?.visibility = View.VISIBLE
        _binding?.tvPleaseWait?.visibility = View.VISIBLE
        _binding?.lottiLoader?.visibility = View.VISIBLE
        _binding?.ivBack?.visibility = View.GONE
        _binding?.searchingScanText?.text= resources.getString(R.string.searching_for_devices)
        _binding?.tvScanDiscp?.setTextColor(resources.getColor(R.color.txt_color_selected))
    }


}
