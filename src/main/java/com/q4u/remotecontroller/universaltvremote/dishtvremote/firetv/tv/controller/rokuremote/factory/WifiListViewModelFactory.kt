/*
 * Lets ViewModelProvider build the scan view model, passing it the WifiListRepository this factory
 * was constructed with.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan.ScanViewModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository

class WifiListViewModelFactory(private val repository: WifiListRepository) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always returns a ScanViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScanViewModel(repository) as T
}
