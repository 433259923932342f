/*
 * Backs the "More" settings screen. onCreateView inflates the binding, shows the saved TV
 * connection or a Connect label, restores the sound switch, and sends every row click to onClick.
 * onClick routes each view id to a language screen, the vibration popup, the rate, feedback,
 * share, FAQ and about-us helpers, or the scan screen. Sound and vibration choices are written
 * straight to AppPrefs whenever they change.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.more

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding.FragmentMoreBinding
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.language.LanguageSelectActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan.ScanActivity

import engine.app.adshandler.AHandler
import engine.app.adshandler.PromptHander
import engine.app.serviceprovider.Utils

class MoreFragment : Fragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, while the _binding?. calls simply do nothing.
     */
    private var _binding: FragmentMoreBinding? = null
    /**
     * True when a saved TV model exists. It is passed to ScanActivity as "isFromRescan".
     */
    private var isConnected = false

    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val moreViewModel =
            ViewModelProvider(this).get(MoreViewModel::class.java)

        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        val root: View = binding.root
        val connectedTVModel = AppPrefs(requireActivity()).getSelectedModel()
        // A null or empty saved list shows the Connect string. Otherwise the first entry's
        // devicename is shown, even if the list holds several.
        if (connectedTVModel != null && connectedTVModel.size > 0) {
            isConnected = true
            _binding?.tvConnectionName?.setText(connectedTVModel[0].devicename)
        } else {
            isConnected = false
            _binding?.tvConnectionName?.setText(resources.getString(R.string.connect))
        }
        // Every row uses this fragment as its listener, so onClick must tell the rows apart by
        // view id.
        _binding?.rlLang?.setOnClickListener(this)
        _binding?.vibOption?.setOnClickListener(this)
        _binding?.llconnnecttv?.setOnClickListener(this)
        _binding?.llRate?.setOnClickListener(this)
        _binding?.llShare?.setOnClickListener(this)
        _binding?.llFeedback?.setOnClickListener(this)
        _binding?.llAboutus?.setOnClickListener(this)
        _binding?.llMore?.setOnClickListener(this)
        _binding?.llFnq?.setOnClickListener(this)

        // The saved state is applied before the listener is attached, so this initial setChecked
        // does not write back to AppPrefs.
        _binding?.soundCheck?.setChecked(AppPrefs(requireActivity()).isSoundEnable() == true)
        _binding?.soundCheck?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            AppPrefs(requireActivity()).setSoundEnable(isChecked)
        })
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment no longer holds the destroyed view
        // hierarchy. Popup callbacks that fire later fall through the _binding?. checks.
        _binding = null
    }

    /**
     * A null view or an unlisted id leaves id unmatched, and nothing happens.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.rl_lang) {
            startActivity(Intent(requireActivity(), LanguageSelectActivity::class.java))
        } else if (id == R.id.vib_option) {
            showpopUpmenuVibration(v)
        } else if (id == R.id.ll_rate) {
            PromptHander().rateUsDialog(true, requireActivity())
        } else if (id == R.id.ll_more) {
            Utils().moreApps(requireActivity())
        } else if (id == R.id.ll_feedback) {
            Utils().sendFeedback(requireActivity())
        } else if (id == R.id.ll_share) {
            Utils().shareUrl(requireActivity())
        } else if (id == R.id.ll_fnq) {
            AHandler.getInstance().showFAQs(requireActivity())
        } else if (id == R.id.llconnnecttv) {
            // isConnected tells the scan screen whether a TV was already selected when this view
            // was created.
            startActivity(Intent(requireActivity(), ScanActivity::class.java).putExtra("isFromRescan", isConnected))
        } else if (id == R.id.ll_aboutus) {
            AHandler.getInstance().showAboutUs(requireActivity())
        }
    }

    /**
     * Builds a fresh popup on each call and anchors it below v. Its radio buttons reflect the
     * saved vibration option and update both the preference and tvVibSelection.
     */
    fun showpopUpmenuVibration(v: View?) {
        // initialize a pop up window type
        val popupWindow = PopupWindow(context)

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val mInflater = layoutInflater
        val customView = mInflater.inflate(R.layout.custom_popup_menu, null)
        popupWindow.contentView = customView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(v)
        val rb = customView.findViewById<RadioGroup>(R.id.radioGroup)
        val vibroff = customView.findViewById<RadioButton>(R.id.vib_off)
        val vibrshort = customView.findViewById<RadioButton>(R.id.vib_sort)
        val vibrmedium = customView.findViewById<RadioButton>(R.id.vib_medium)
        // The saved option is compared with "Off", "Short" and "Medium". The matching button is
        // checked and coloured, and the screen label is refreshed. Any other value leaves every
        // button unchecked. This runs before the group listener is attached at 163, so it does not
        // trigger a save.
        if (AppPrefs(requireActivity()).getVibarationOption().equals("Off")) {
            _binding?.tvVibSelection?.setText("Off")
            vibroff.isChecked = true
            vibroff.setTextColor(resources.getColor(R.color.txt_color_selected))
        }
        if (AppPrefs(requireActivity()).getVibarationOption().equals("Short")) {
            _binding?.tvVibSelection?.setText("Short")
            vibrshort.isChecked = true
            vibrshort.setTextColor(resources.getColor(R.color.txt_color_selected))
        }
        if (AppPrefs(requireActivity()).getVibarationOption().equals("Medium")) {
            _binding?.tvVibSelection?.setText("Medium")
            vibrmedium.isChecked = true
            vibrmedium.setTextColor(resources.getColor(R.color.txt_color_selected))
        }
        // The checked button's visible text is stored as the option. The strings compared here
        // must therefore match the button labels. For example, picking the Short button saves
        // "Short", sets the label to "Short", highlights that button and greys the other two.
        rb.setOnCheckedChangeListener { group, checkedId ->
            val pb = customView.findViewById<RadioButton>(checkedId)
            AppPrefs(requireActivity()).setVibarationOption(pb.text.toString())
            if (pb.text.toString() == "Off") {
                _binding?.tvVibSelection?.setText("Off")
                vibroff.setTextColor(resources.getColor(R.color.txt_color_selected))
                vibrshort.setTextColor(resources.getColor(R.color.color_radio_unselected))
                vibrmedium.setTextColor(resources.getColor(R.color.color_radio_unselected))
            }
            if (pb.text.toString() == "Short") {
                _binding?.tvVibSelection?.setText("Short")
                vibroff.setTextColor(resources.getColor(R.color.color_radio_unselected))
                vibrshort.setTextColor(resources.getColor(R.color.txt_color_selected))
                vibrmedium.setTextColor(resources.getColor(R.color.color_radio_unselected))
            }
            if (pb.text.toString() == "Medium") {
                _binding?.tvVibSelection?.setText("Medium")
                vibrmedium.setTextColor(resources.getColor(R.color.txt_color_selected))
                vibroff.setTextColor(resources.getColor(R.color.color_radio_unselected))
                vibrshort.setTextColor(resources.getColor(R.color.color_radio_unselected))
            }
        }
    }
}
