/*
 * Shows the devices found by a scan and pairs with the one the user taps. The device list comes
 * from an activity-scoped ScanViewModel and is shown in a list. A tap opens a pairing-code dialog
 * and starts a background connect through the AndroidRemoteTv singleton. The dialog's OK button
 * sends the typed code, and the outcome comes back through this fragment's PairingListener and
 * ErrorListener methods. The fields pairingdialog, et_code_connection and mlist are shared by the
 * dialog, the connect callbacks and the click handler. A successful connection saves the device to
 * AppPrefs and opens MainActivity, while failures clear the scan-complete flag.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.example.myapplication.RunUtil
import com.example.myapplication.kunal52.AndroidRemoteTv
import com.example.myapplication.kunal52.AndroidTvListener
import com.example.myapplication.kunal52.exception.ErrorListener
import com.example.myapplication.kunal52.exception.PairingException
import com.example.myapplication.kunal52.pairing.PairingListener
import com.example.myapplication.kunal52.util.DummyPref
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.MainActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.ConnectedTVAdapter
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding.FragmentSelectedDeveiceBinding
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.factory.WifiListViewModelFactory
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.DeviceItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ConnectedTVModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppUtils

import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Serves as the list's click listener and also as the pairing and error listener that sendCode
 * passes to sendSecret.
 */
class SelectedDeviceFragment : Fragment(), PairingListener  , DeviceItemClickListener,
    ErrorListener {
    private lateinit var scanViewModel: ScanViewModel
    /**
     * Replaced on every LiveData emission. Click handling and onConnected index it by adapter
     * position, so it must be the same list the adapter shows.
     */
    private var mlist: ArrayList<ConnectedTVModel>? = null
    /**
     * Holds the pairing dialog that is open. connect_tv and onSecretRequested check isShowing so a
     * second dialog is not stacked on the first.
     */
    var pairingdialog: Dialog? = null
    /**
     * Reassigned each time the dialog is built. onError writes the mismatch message into whichever
     * field was built last.
     */
    var et_code_connection:TextInputEditText? = null
    private var _binding: FragmentSelectedDeveiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, while _binding is set.
     */
    private val binding get() = _binding!!
    companion object {
        fun newInstance() = SelectedDeviceFragment()
    }
    /**
     * Grows by one entry for each successful connection in this fragment instance. The whole list
     * is rewritten to AppPrefs each time.
     */
    val connectedDevicelist = ArrayList<ConnectedTVModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val isFromRescan = requireActivity().intent.getBooleanExtra("isFromRescan", false)
        // Scoping to the activity means fragments in the same activity get the same ScanViewModel
        // instance, and with it the same scanned device list.
        scanViewModel =
            ViewModelProvider(
                requireActivity(),
                WifiListViewModelFactory(WifiListRepository(requireActivity()))
            )[ScanViewModel::class.java]

        _binding = FragmentSelectedDeveiceBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The observer is tied to the view, so it stops when the view is gone.
        scanViewModel.getDeviceNameLiveData().observe(viewLifecycleOwner) {
            println("WifiScannerActivity.connectedDevice success deviceNameLiveData fragment two "+it.size)
            mlist = it
            // A new adapter is built for each emission, and the pair flag is read from DummyPref
            // at that moment. The safe call skips the update if the view has already been
            // destroyed.
            _binding?.recyclerView?.let { it1 ->
                ConnectedTVAdapter(
                    requireActivity(),
                    mlist!!, this@SelectedDeviceFragment,DummyPref(requireActivity()).isPair())
                    .apply {
                        it1.adapter = this
                    }
            }
        }
        // Back finishes the hosting activity and then starts MainActivity.
        _binding?.ivBack?.setOnClickListener {
            requireActivity().finish()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        }
        _binding?.ivRefresh?.setOnClickListener {
            // Refresh navigates to the scan destination to run the device search again.
            Navigation.findNavController(it).navigate(R.id.navigation_scan)

        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

    override fun onListItemClicked(mView: View?, position: Int) {
        // A null mlist gives a null IP, which is passed on unchanged. mView is force-unwrapped, so
        // a null view throws here.
        val ipAddress = mlist?.get(position)?.ipAddress
        connect_tv(mView!!,ipAddress,position)
    }

    /**
     * Builds the code-entry dialog and keeps it in pairingdialog, so Cancel and onConnected can
     * dismiss it.
     */
    fun pairingDialog(ipAddress: String?) {
        val dialogBuilder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.TransparentDialog)
        val dialogView: View = LayoutInflater.from(requireActivity())
            .inflate(R.layout.custom_pairing_dialog, null)
        val tv_ok = dialogView.findViewById<TextView>(R.id.tv_ok)
        et_code_connection = dialogView.findViewById(R.id.et_code_connection)
        val tv_cancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        tv_ok.setOnClickListener {
            // An empty entry only shows an error. The next check sends any non-empty text as
            // typed, so "1234" goes to sendCode and so does a string of spaces.
            if (et_code_connection?.text != null) {
                if (et_code_connection?.text.toString().equals("")
                ) {
                    et_code_connection?.setError("Pairing code not match")
                }
            }

            if (et_code_connection?.text != null) {
                if (et_code_connection?.text.toString().length>0
                ) {
                    sendCode(it,et_code_connection?.text.toString())
                }
            }

        }
        tv_cancel.setOnClickListener {
            pairingdialog?.dismiss()
        }
        // Not cancelable, so only the Cancel button or onConnected closes it.
        dialogBuilder.setView(dialogView).setCancelable(false)
        pairingdialog = dialogBuilder.show()
    }

    fun connect_tv(v: View,ipAddress: String?,position: Int) {
        // The dialog is opened before the connection starts, so the user can type the code shown
        // on the TV.
        if (pairingdialog == null || !pairingdialog!!.isShowing) {
            pairingDialog(ipAddress)
        }
        // Connecting runs off the main thread. The callbacks below touch the dialog and prefs from
        // whatever thread the library uses, except onSecretRequested, which switches to the UI
        // thread.
        RunUtil.runInBackground {
            try {
                val androidRemoteTv = AndroidRemoteTv.getInstance()
                androidRemoteTv.connect(
                    v.context,
                    ipAddress,
                    object : AndroidTvListener {
                        override fun onSessionCreated() {
                            println("tvlog androidRemoteTv.connect() onSessionCreated")
                        }

                        override fun onSecretRequested() {
                            println("tvlog androidRemoteTv.connect() onSecretRequested")
                            RunUtil.runOnUI {
                                // Reopens the dialog only if it is not already showing and the
                                // fragment still has a context.
                                if (pairingdialog != null && pairingdialog!!.isShowing) {

                                } else {
                                    if (context != null)
                                        pairingDialog(ipAddress)
                                }
                            }
                        }

                        override fun onPaired() {
                            println("tvlog androidRemoteTv.connect() onPaired")
                        }

                        override fun onConnectingToRemote() {
                            println("tvlog androidRemoteTv.connect() onConnectingToRemote")
                        }

                        override fun onConnected() {
                            println("tvlog androidRemoteTv.connect() onConnected")
                            pairingdialog?.dismiss()

                            // Copies the entry at the clicked position from the current mlist, not
                            // from the list as it was at click time.
                            val model = ConnectedTVModel(mlist?.get(position)?.ipAddress,
                                mlist?.get(position)?.devicename,mlist?.get(position)?.deviceType,mlist?.get(position)?.manufacturer,mlist?.get(position)?.modelName,mlist?.get(position)?.UDN)
                            connectedDevicelist.add(model)
                            // Records the connection by saving the device list and setting the
                            // scan-complete flag.
                            AppPrefs(requireActivity()).setSelectedModel(connectedDevicelist)
                            AppPrefs(requireActivity()).setScanComplated(true)
                            // The IP extra tells MainActivity which TV was just connected.
                            requireActivity().finish()
                            startActivity(
                                Intent(requireActivity(), MainActivity::class.java)
                                    .putExtra(AppConstant.IP_ADDRESS_CONNECTED, ipAddress)
                            )

                        }

                        override fun onDisconnect() {
                            // The disconnect and error callbacks use the row view's context, not
                            // requireActivity, to clear the scan-complete flag.
                            AppPrefs(v.context).setScanComplated(false)
                            println("tvlog androidRemoteTv.connect() onDisconnect")
                        }

                        override fun onError(error: String) {
                            AppPrefs(v.context).setScanComplated(false)
                            println("tvlog androidRemoteTv.connect() onError")
                        }
                    })
            } catch (e: GeneralSecurityException) {
                // All four catch blocks do the same thing: clear the flag and start MainActivity
                // with the IP, without finishing this activity.
                AppPrefs(requireActivity()).setScanComplated(false)
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java)
                        .putExtra(AppConstant.IP_ADDRESS_CONNECTED, ipAddress)
                )

            } catch (e: IOException) {
                AppPrefs(requireActivity()).setScanComplated(false)
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java)
                        .putExtra(AppConstant.IP_ADDRESS_CONNECTED, ipAddress)
                )

            } catch (e: InterruptedException) {
                AppPrefs(requireActivity()).setScanComplated(false)
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java)
                        .putExtra(AppConstant.IP_ADDRESS_CONNECTED, ipAddress)
                )

            }catch (e: PairingException) {
                AppPrefs(requireActivity()).setScanComplated(false)
                startActivity(
                    Intent(requireActivity(), MainActivity::class.java)
                        .putExtra(AppConstant.IP_ADDRESS_CONNECTED, ipAddress)
                )
            }
        }
    }

    /**
     * The code is sent only while Wi-Fi is connected. Passing this as both listeners routes the
     * result to onError, onPaired or onPairError below.
     */
    fun sendCode(v: View, mCode: String) {
        if (AppUtils.isWIFIConnected(requireActivity())) {
            // Keeps the dialog open; it is dismissed only when the connect listener reports
            // onConnected.
            AndroidRemoteTv.getInstance().sendSecret(v.context, mCode, this, this)
            hideKeyboard(v)
        } else {
            Toast.makeText(
                requireActivity(), "Please check your WIFI connection..",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Hides the soft keyboard attached to the window that holds v.
     */
    fun hideKeyboard(v: View) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            val inputManager =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Of the pairing-listener callbacks, this one and the five after it only log.
     */
    override fun onSessionCreated() {
        println("SelectedDeviceFragment.onSessionCreated olaola session 001")

    }

    override fun onPerformInputDeviceRole() {
        println("SelectedDeviceFragment.onSessionCreated olaola session 002")

    }

    override fun onPerformOutputDeviceRole(gamma: ByteArray?) {
        println("SelectedDeviceFragment.onSessionCreated olaola session 003")

    }

    override fun onSecretRequested() {
        println("SelectedDeviceFragment.onSessionCreated olaola session 004")

    }

    override fun onSessionEnded() {
        println("SelectedDeviceFragment.onSessionCreated olaola session 005")

    }

    /**
     * A rejected code clears the scan-complete flag and marks the input field. The dialog stays
     * open so the user can try again.
     */
    override fun onError(message: String?) {
        println("SelectedDeviceFragment.onSessionCreated olaola session 006")
        AppPrefs(requireActivity()).setScanComplated(false)
        et_code_connection?.setError("Pairing code not match")
    }

    override fun onPaired(secretKey: String) {
        println("SelectedDeviceFragment.onSessionCreated olaola session 007")

    }

    override fun onLog(message: String?) {
        println("SelectedDeviceFragment.onSessionCreated olaola session 008")

    }

    /**
     * A pairing failure opens ScanActivity, and this activity is not finished.
     */
    override fun onPairError() {
        startActivity(Intent(requireActivity(), ScanActivity::class.java))

    }

}
