/*
 * Turns taps on remote buttons into key events for a paired TV, and taps on app tiles into deep
 * links, both sent over Wi-Fi through the AndroidRemoteTv singleton on a background thread via
 * RunUtil. The view model loads the favourite apps into LiveData. The observer stores each emitted
 * list in favAppList and gives it to the adapter, so a tile's position indexes that same list.
 * Every button tap first animates, plays a sound and vibrates according to AppPrefs, then checks
 * scan state before sending; send failures during pairing come back through onPairError. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.myapplication.RunUtil
import com.example.myapplication.kunal52.AndroidRemoteTv
import com.example.myapplication.kunal52.exception.ErrorListener
import com.example.myapplication.kunal52.remote.Remotemessage
import com.example.myapplication.kunal52.util.DummyPref
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.AppsAdapter
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding.FragmentHomeBinding
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.factory.HomeViewModelFactory
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.AppsItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan.ScanActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppUtils
import engine.app.adshandler.AHandler
import engine.app.server.v2.Slave

/**
 * The fragment itself is passed as the tile click listener to AppsAdapter, as the click listener
 * for the control views, and as the ErrorListener for every AndroidRemoteTv call.
 */
class HomeFragment : Fragment(), AppsItemClickListener, OnClickListener,
    ErrorListener {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read outside the view's lifetime, so code that may run after onDestroyView uses
     * _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    /**
     * Null until the first LiveData emission, and onAppsItemClicked ignores taps until then.
     */
    private var favAppList: ArrayList<AppsModel>? = null
    private lateinit var viewModel: HomeViewModel
    private var vibration: Vibrator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from creation and tied to this fragment's lifecycle, so it intercepts back
        // presses only while the fragment is at least started.
        val callback =
            object : OnBackPressedCallback(
                true // default to enabled
            ) {
                override fun handleOnBackPressed() {
                    println("HomeFragment.handleOnBackPressed hello back pressed")
                    // Exit handling is delegated to AHandler; the safe call passes null for the
                    // container if the view is already gone.
                    AHandler.getInstance().v2ManageAppExit(requireActivity(), _binding?.maincontainer)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, // LifecycleOwner
            callback
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        try{
            // The VIP button is shown only when Slave.ETC_2 is exactly "1". For example, "1" shows
            // it, while "0", "" or null hide it, and any exception while checking also hides it.
            if(Slave.ETC_2!=null&&Slave.ETC_2!=""&&Slave.ETC_2.equals("1")){
                _binding?.rlVip?.visibility = View.VISIBLE
            }
            else
            _binding?.rlVip?.visibility = View.GONE
        }catch (e:Exception){
            _binding?.rlVip?.visibility = View.GONE
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("HomeFragment.onViewCreated hello ip cooncted ${requireActivity().intent.getStringExtra(AppConstant.IP_ADDRESS_CONNECTED)}")
        val viewModelFactory = HomeViewModelFactory(WifiListRepository(requireActivity()))
        // Scoped to the activity, so the same view model instance survives this view being
        // recreated. getFavAppsName starts the load, and its results arrive through the LiveData
        // observed below.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]

        viewModel.getFavAppsName()

        // The first saved model is treated as the connected device. When no model is saved, the
        // app name is shown and the header gets no rescan click listener.
        val list = AppPrefs(requireActivity()).getSelectedModel()
        if (list != null && list.size > 0) {
            binding.tvConnectionName.text = list[0].devicename
            binding.tvIp.text = list[0].ipAddress

            // Tapping the connection header reopens the scanner with isFromRescan set to true.
            binding.rlRemoteClick.setOnClickListener {
                startActivity(
                    Intent(requireActivity(), ScanActivity::class.java)
                        .putExtra("isFromRescan", true)
                )
            }
        } else {
            binding.tvConnectionName.text = resources.getString(R.string.app_name)
            binding.tvIp.text = ""
        }

        // Observed on the view's lifecycle, so it stops when the view is gone
        viewModel.getFavAppsLivedata().observe(viewLifecycleOwner) {
            favAppList = it
            // A new adapter is built on every emission from the same list just stored in
            // favAppList, so positions reported to onAppsItemClicked stay in step with it.
            _binding?.recyclerView?.adapter = AppsAdapter(requireActivity(), it, this);
            println("WifiScannerActivity.connectedDevice success hommee ${it.size}")
        }

        vibration = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // These twelve views share onClick, which dispatches on view id. The VIP button below has
        // its own lambda instead.
        binding.ivStart.setOnClickListener(this)
        binding.ivEnd.setOnClickListener(this)
        binding.ivTop.setOnClickListener(this)
        binding.ivBottom.setOnClickListener(this)
        binding.rlHome.setOnClickListener(this)
        binding.rlBack.setOnClickListener(this)
        binding.ivPluse.setOnClickListener(this)
        binding.ivMinus.setOnClickListener(this)
        binding.rlExit.setOnClickListener(this)
        binding.rlKeyword.setOnClickListener(this)
        binding.ivOk.setOnClickListener(this)
        binding.rlPower.setOnClickListener(this)
        binding.rlVip.setOnClickListener {
            AHandler.getInstance().showRemoveAdsPrompt(requireActivity())
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; after this point, binding throws until onCreateView runs
        // again.
        _binding = null
    }

    override fun onAppsItemAddedClicked(mView: View, position: Int) {

    }

    /**
     * Purchasers can open any tile. Other users can open only tiles whose is_paid equals
     * AppConstant.IS_FREE; a null or other value shows the remove-ads dialog instead. Tiles
     * without a clickUrl do nothing.
     */
    override fun onAppsItemClicked(mView: View, position: Int) {
        if (favAppList != null) {
            if (Slave.hasPurchased(requireActivity())) {
                if (favAppList!![position].clickUrl != null)
                    sendAppLink(favAppList!![position].clickUrl!!)
            } else {
                if (favAppList!![position].is_paid != null && favAppList!![position].is_paid == AppConstant.IS_FREE) {
                    if (favAppList!![position].clickUrl != null)
                        sendAppLink(favAppList!![position].clickUrl!!)

                } else {
                    AppUtils.showRemoveAdsDialog(requireActivity(), favAppList!![position].app_name)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // The animation, sound and vibration run on every tap, even when the tap only leads to the
        // scan screen.
        view?.startAnimation(
            AnimationUtils.loadAnimation(
                requireActivity(),
                R.anim.click_anim
            )
        )
        playSound()
        showVibration()

        // Until a scan has completed, every control button opens ScanActivity instead of sending a
        // key.
        if (isScanCompleted()) {
            when (view?.id) {
                R.id.iv_start -> commandLeft()
                R.id.iv_end -> commandRight()
                R.id.iv_top -> commandTop()
                R.id.iv_bottom -> commandBottom()
                R.id.iv_ok -> commandOK()
                R.id.rl_home -> commandHome()
                R.id.rl_back -> commandBack()
                R.id.rl_exit -> commandExit()
                R.id.rl_keyword -> commandKeyword()
                R.id.iv_pluse -> commandPlus()
                R.id.iv_minus -> commandMinus()
                R.id.rl_power -> commandPower()
            }
        } else {
            startActivity(Intent(requireActivity(), ScanActivity::class.java))
        }
    }

    fun commandLeft() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT)
    }

    fun commandRight() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT)

    }

    fun commandTop() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP)

    }

    fun commandBottom() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN)

    }

    fun commandOK() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_CENTER)

    }

    fun commandHome() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_HOME)

    }

    fun commandBack() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_BACK)

    }

    fun commandPlus() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_VOLUME_UP)

    }

    fun commandMinus() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_VOLUME_DOWN)

    }

    fun commandExit() {
        // forNumber returns null for a number with no matching key code, and in that case nothing
        // is sent.
        Remotemessage.RemoteKeyCode.forNumber(170)?.let { sendKeyEvent(it) }
    }

    fun commandKeyword() {
        Remotemessage.RemoteKeyCode.forNumber(91)?.let { sendKeyEvent(it) }
    }

    fun commandPower() {
        sendKeyEvent(Remotemessage.RemoteKeyCode.KEYCODE_POWER)
    }

    private fun isScanCompleted(): Boolean {
        // A null preference counts as completed here. sendAppLink requires an explicit true, so
        // with a null value a button tap gets past this check but an app tile still opens the
        // scanner.
        return (AppPrefs(requireActivity()).isScanComplated() != false)
    }

    /**
     * Checks Wi-Fi first and then scan state; only when both pass is the link sent. Otherwise the
     * user is sent to scanning, or shown a toast when Wi-Fi is off.
     */
    private fun sendAppLink(appDeepLink: String) {
        if (AppUtils.isWIFIConnected(requireActivity())) {
            if ((AppPrefs(requireActivity()).isScanComplated() == true)) {
                // The network call runs off the main thread, and any error is reported back to
                // this fragment as the ErrorListener.
                RunUtil.runInBackground {
                    AndroidRemoteTv.getInstance().sendAppLink(appDeepLink, this)
                }
            } else {
                startActivity(
                    Intent(requireActivity(), ScanActivity::class.java)
                )
            }
        } else {
            Toast.makeText(
                requireActivity(),
                "Please check your WIFI connection..",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun sendKeyEvent(remoteKeyCode: Remotemessage.RemoteKeyCode) {
        if (AppUtils.isWIFIConnected(requireActivity())) {
            // Key events gate on the pairing flag in DummyPref rather than on scan state; a null
            // flag counts as not paired and opens ScanActivity.
            if (DummyPref(requireActivity()).isPair == true) {
                RunUtil.runInBackground {
                    AndroidRemoteTv.getInstance().sendCommand(
                        remoteKeyCode,
                        Remotemessage.RemoteDirection.SHORT,
                        this
                    )
                }
            } else {
                startActivity(
                    Intent(requireActivity(), ScanActivity::class.java)
                )
            }
        } else {
            Toast.makeText(
                requireActivity(),
                "Please check your WIFI connection..",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * On a pairing failure the user goes back to scanning to pair again, unless this screen has
     * been left by then.
     */
    override fun onPairError() {

        activity?.let { it.startActivity(Intent(it, ScanActivity::class.java)) }
    }

    /**
     * Shows a pairing-style dialog whose field takes a number. Each OK sends that number as a raw
     * key code, then clears and refocuses the field so several codes can be entered in a row.
     */
    fun dummyDialog() {
        // Assigned only when show returns; the Cancel listener reads it through the closure, so it
        // dismisses the shown dialog.
        var dialog: Dialog? = null
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.TransparentDialog)

        val view: View = LayoutInflater.from(requireActivity()).inflate(
            R.layout.custom_pairing_dialog,
            null
        )

        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val editText = view.findViewById<TextInputEditText>(R.id.et_code_connection)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done, Search or an Enter key-down all act like pressing OK. Done and Search
                // come with no event.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event?.getKeyCode() == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN)) {
                    // Routes keyboard submission through the same logic as tapping OK, and
                    // returning true consumes the action.
                    tvOk.callOnClick()
                    return true
                }
                return false
            }
        })
        // Back presses and outside touches cannot close the dialog, so Cancel is the way out.
        materialAlertDialogBuilder.setView(view)
            .setCancelable(false)

        tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        tvOk.setOnClickListener {
            // Empty input sends nothing. Non-numeric input such as "12a" fails toInt and becomes
            // null, so nothing is sent either. In every case the field is still cleared
            // afterwards.
            if (editText.getText()?.length ?: 0 > 0) {
                val intcode = try {
                    editText.getText()!!.toString().toInt()
                } catch (e: java.lang.Exception) {
                    null
                }
                if (intcode != null) {
                    Remotemessage.RemoteKeyCode.forNumber(intcode)?.let { sendKeyEvent(it) }

                }
            }
            editText.setText("")
            editText.requestFocus()
        }

        dialog = materialAlertDialogBuilder.show()
    }

    fun isFavItemPaid() {

    }

    /**
     * Matching is case-sensitive. "Short" vibrates for 100 ms and "Medium" for 500 ms; "Off",
     * "short" or any other value gives no vibration. From API 26 (O) a VibrationEffect is used;
     * older devices use vibrate with a duration. The preference is read once for each comparison.
     */
    fun showVibration() {
        if (AppPrefs(requireActivity()).getVibarationOption().equals("Off", ignoreCase = false)) {
        }
        if (AppPrefs(requireActivity()).getVibarationOption().equals("Short", ignoreCase = false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibration?.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibration?.vibrate(100)
            }
        }
        if (AppPrefs(requireActivity()).getVibarationOption().equals("Medium", ignoreCase = false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibration?.vibrate(
                    VibrationEffect.createOneShot(
                        500,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibration?.vibrate(500)
            }
        }
    }

    fun playSound() {
        // A null setting counts as sound off; a new MediaPlayer is created for every tap and
        // released when its sound ends.
        if (AppPrefs(requireActivity()).isSoundEnable() == true) {
            val mp: MediaPlayer = MediaPlayer.create(
                requireActivity(),
                app.pnd.adshandler.R.raw.sound_tap
            )
            // Each player releases itself when its sound finishes, so rapid taps overlap instead
            // of cutting each other off.
            mp.setOnCompletionListener { it.release() }
            mp.start()
        }
    }
}
