/*
 * Lets ViewModelProvider build the home view model, passing it the WifiListRepository this factory
 * was constructed with.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.home.HomeViewModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository

class HomeViewModelFactory(private val repository: WifiListRepository) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always returns a HomeViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(repository) as T
}
