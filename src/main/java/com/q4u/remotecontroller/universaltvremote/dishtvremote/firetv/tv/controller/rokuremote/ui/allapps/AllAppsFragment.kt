/*
 * Shows every TV app in one list and a row of favourite apps, and lets the user either launch an
 * app on the paired TV or edit the favourites. AllAppsViewModel supplies both lists through
 * LiveData, and each emission replaces the local list and installs a fresh adapter. Taps from both
 * adapters come back through the listener methods this class implements. Launching goes through
 * sendAppLink, which opens ScanActivity instead when no scan is recorded. Edit mode is tracked by
 * isAddmoreBUttonClick and by the label of tvSaveChanges, and addMoreButtonVisibility rebuilds
 * both adapters to match; six favourites counts as a full row.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.allapps

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.example.myapplication.RunUtil
import com.example.myapplication.kunal52.AndroidRemoteTv
import com.example.myapplication.kunal52.exception.ErrorListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.AllAppsListAdapter
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.adapter.FavAppsAdapter
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding.FragmentAllappsBinding
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.factory.AllAppsViewModelFactory
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.AppsItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces.FavAppsItemClickListener
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.prefrence.AppPrefs
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan.ScanActivity
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppConstant
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.utils.AppUtils

import engine.app.server.v2.Slave

/**
 * Registered as the click listener of both adapters and as the ErrorListener for every app-link
 * send, so all of those callbacks run on this instance.
 */
class AllAppsFragment : Fragment(), AppsItemClickListener, FavAppsItemClickListener, ErrorListener {

    private var _binding: FragmentAllappsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; code that may run outside that window
     * uses _binding with safe calls instead, and does nothing once the view is gone.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AllAppsViewModel
    /**
     * Adapter callbacks pass positions that index into these lists. The observers replace the
     * lists rather than filling them.
     */
    private var applist = ArrayList<AppsModel>()
    private var favapplist = ArrayList<AppsModel>()
    /**
     * True while the favourites are being edited. It is set by the first tap on tvSaveChanges and
     * cleared when a save ends with zero or six or more favourites.
     */
    private var isAddmoreBUttonClick = false
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    /**
     * Set when an app is added from the full list and cleared on every tvSaveChanges tap. Each
     * FavAppsAdapter built here receives its current value.
     */
    private var addbuttonclick = false
    private lateinit var customAlertDialogView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAllappsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val connectedDeviceRepository = WifiListRepository(requireActivity())
        // Scoped to the activity, so the view model and its loaded lists outlive this fragment's
        // view, and any other caller using the activity as owner gets the same instance.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                AllAppsViewModelFactory(connectedDeviceRepository)
            ).get(AllAppsViewModel::class.java)
        // Both calls only start loads; the results arrive through the LiveData observed below.
        viewModel.getAppsName()
        viewModel.getFavAppsName()
        // Read only for the log line below; the favourites on screen come from the view model.
        var favapp = AppPrefs(requireActivity()).getFavAppsArraylist()

        println("AllAppsFragment.onViewCreated olaolaoal ${favapp?.size}")
        // Every emission replaces favapplist and builds a new adapter, in edit mode while the
        // screen is in it, capturing addbuttonclick as it is at that moment.
        viewModel.getFavAppsLivedata().observe(viewLifecycleOwner) {
            favapplist = it
            _binding?.recyclerViewFavApps?.apply {

                val adapter =
                    FavAppsAdapter(requireActivity(), isAddmoreBUttonClick, favapplist, this@AllAppsFragment, addbuttonclick)
                this.adapter = adapter
            }
        }
        // Always builds the list adapter in "showOpenview" mode, so an emission that arrives
        // during editing puts the full list back into launch mode.
        viewModel.getAppsLivedata().observe(viewLifecycleOwner) {
            applist = it
            _binding?.recyclerViewAppsList?.apply {

                val adapter =
                    AllAppsListAdapter(requireActivity(), applist, "showOpenview", this@AllAppsFragment)
                this.adapter = adapter
            }
            println("WifiScannerActivity.connectedDevice success favvv " + it.size)

        }

        // The first tap enters edit mode. Later taps check the count: with 1 to 5 favourites the
        // add-more dialog appears and editing continues. With 6, or with 0, the success dialog
        // appears, editing ends, and the adapters are refreshed; with exactly 6 the label returns
        // to replace_favourite.
        _binding?.tvSaveChanges?.setOnClickListener {
            addbuttonclick = false
            if (!isAddmoreBUttonClick) {
                isAddmoreBUttonClick = true
                addMoreButtonVisibility(true, false)
            } else {
                if (favapplist.size > 0 && favapplist.size < 6) {
                    addItemgDialog()
                } else {
                    successDialog()
                    isAddmoreBUttonClick = false
                    addbuttonclick = false
                    addMoreButtonVisibility(true, true)
                }
            }
        }


    }

    /**
     * Observers tied to viewLifecycleOwner stop here, and clearing the binding makes every later
     * safe call through _binding a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAppsItemClicked(mView: View, position: Int) {
        if (applist != null) {
            // The label is the mode check. Taps are ignored whenever it reads anything else, such
            // as save_changes while editing.
            if (_binding?.tvSaveChanges?.text.toString() == resources.getString(R.string.replace_favourite)) {
                // Purchased users can launch any app that has a clickUrl. Other users can only
                // launch apps whose is_paid equals AppConstant.IS_FREE, and get the remove-ads
                // dialog for the rest. A free app with no clickUrl does nothing.
                if (Slave.hasPurchased(requireActivity())) {
                    if (applist[position].clickUrl != null) {
                        applist[position].clickUrl?.let { sendAppLink(it) }

                    }
                } else {
                    if (applist[position].is_paid != null && applist[position].is_paid.equals(AppConstant.IS_FREE)) {
                        if (applist[position].clickUrl != null) {
                            applist[position].clickUrl?.let { sendAppLink(it) }

                        } else {
                            return
                        }
                    } else {
                        AppUtils.showRemoveAdsDialog(
                            requireActivity(),
                            applist[position].app_name
                        )
                    }
                }
            }
        }
    }
    private fun sendAppLink(appDeepLink: String) {
        // Compared with true, so a null result counts as not scanned and leads to ScanActivity.
        if (AppPrefs(requireActivity()).isScanComplated() == true) {
            RunUtil.runInBackground(
                Runnable {
                    // The send runs through RunUtil.runInBackground, off the click callback.
                    // Passing this as the listener is what lets onPairError be reached.
                    AndroidRemoteTv.getInstance().sendAppLink(appDeepLink,this)
                }
            )
        } else {
            startActivity(Intent(requireActivity(), ScanActivity::class.java))
        }
    }

    override fun onAppsItemAddedClicked(mView: View, position: Int) {
        // Set before asking the view model to add the item, so the FavAppsAdapter built for the
        // resulting favourites emission receives true.
        addbuttonclick = true

        viewModel.addFavAppsItem(applist[position])
    }

    override fun onFavAppsItemClicked(mView: View, position: Int) {

        // Uses the same mode and purchase rules as onAppsItemClicked, but indexes favapplist, the
        // favourites row.
        if (_binding?.tvSaveChanges?.text.toString() == resources.getString(R.string.replace_favourite)) {

            if (Slave.hasPurchased(requireActivity())) {
                if (favapplist[position].clickUrl != null) {
                    favapplist[position].clickUrl?.let { sendAppLink(it) }

                }
            } else {
                if (favapplist[position].is_paid != null && favapplist[position].is_paid.equals(AppConstant.IS_FREE)) {
                    if (favapplist[position].clickUrl != null) {
                        favapplist[position].clickUrl?.let { sendAppLink(it) }

                    } else {
                        return
                    }
                } else {
                    AppUtils.showRemoveAdsDialog(
                        requireActivity(),
                        favapplist[position].app_name
                    )
                }
            }
        }

    }

    override fun onCrossItemClicked(mView: View, position: Int) {

        // The following refresh stays in edit mode with add buttons enabled. Its size check reads
        // favapplist as it is at this moment.
        viewModel.removeFavAppsItem(favapplist[position])
        addMoreButtonVisibility(false, false)


    }


    /**
     * Only at exactly six favourites does isRefresh matter. With isRefresh true, the label becomes
     * replace_favourite, the favourites adapter leaves edit mode, and the full list shows launch
     * items. Every other case sets save_changes and an editable favourites adapter, and
     * buttonClick picks "showAddviewDesible" (true) or "showAddviewEnable" (false). For example,
     * five favourites with (true, true) still yields edit mode.
     */
    fun addMoreButtonVisibility(buttonClick: Boolean, isRefresh: Boolean) {
        if (favapplist.size == 6) {

            if (isRefresh) {
                _binding?.tvSaveChanges?.text = resources.getString(R.string.replace_favourite)
                _binding?.recyclerViewFavApps?.adapter =
                    FavAppsAdapter(requireActivity(), false, favapplist, this, addbuttonclick)
                _binding?.recyclerViewAppsList?.adapter =
                    AllAppsListAdapter(
                        requireActivity(),
                        applist,
                        "showOpenview",
                        this
                    )

            } else {
                _binding?.tvSaveChanges?.text = resources.getString(R.string.save_changes)
                _binding?.recyclerViewFavApps?.adapter =
                    FavAppsAdapter(requireActivity(), true, favapplist, this, addbuttonclick)
                if (buttonClick) {
                    _binding?.recyclerViewAppsList?.adapter =
                        AllAppsListAdapter(
                            requireActivity(),
                            applist,
                            "showAddviewDesible",
                            this
                        )
                } else {
                    _binding?.tvSaveChanges?.text = resources.getString(R.string.save_changes)
                    _binding?.recyclerViewAppsList?.adapter =
                        AllAppsListAdapter(
                            requireActivity(),
                            applist,
                            "showAddviewEnable",
                            this
                        )
                }
            }


        } else {
            _binding?.tvSaveChanges?.text = resources.getString(R.string.save_changes)
            _binding?.recyclerViewFavApps?.adapter =
                FavAppsAdapter(requireActivity(), true, favapplist, this, addbuttonclick)
            if (buttonClick) {
                _binding?.recyclerViewAppsList?.adapter =
                    AllAppsListAdapter(
                        requireActivity(),
                        applist,
                        "showAddviewDesible",
                        this
                    )
            } else {

                _binding?.recyclerViewAppsList?.adapter =
                    AllAppsListAdapter(
                        requireActivity(),
                        applist,
                        "showAddviewEnable",
                        this
                    )
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only tv_addmore closes it. Edit mode is left on, so the
     * user can keep adding apps.
     */
    fun addItemgDialog() {
        // Each call builds a new builder and inflates a new view, overwriting the fields set by
        // the previous dialog.
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireActivity(), R.style.TransparentDialog)
        customAlertDialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.add_more_dialog, null, false)
        val tvAddMore = customAlertDialogView.findViewById<TextView>(R.id.tv_addmore)
        val dialog = materialAlertDialogBuilder
            .setView(customAlertDialogView)
            .setCancelable(false)
            .show()

        tvAddMore.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Can be cancelled as well as closed with tv_continue. The caller has already ended edit mode
     * before this dialog appears.
     */
    fun successDialog() {
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireActivity(), R.style.TransparentDialog)
        customAlertDialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.success_dialog, null)
        val tvAddMore = customAlertDialogView.findViewById<TextView>(R.id.tv_continue)
        val dialog = materialAlertDialogBuilder
            .setView(customAlertDialogView)
            .setCancelable(true)
            .show()

        tvAddMore.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * A pairing failure during a send sends the user back to scanning to reconnect, unless this
     * screen has been left by then.
     */
    override fun onPairError() {
        activity?.let { it.startActivity(Intent(it, ScanActivity::class.java)) }
    }


}
