/*
 * Exposes the repository's app list and favourite app list to the home UI. getAppsName and
 * getFavAppsName start repository loads on the IO dispatcher inside viewModelScope, so leaving the
 * screen cancels them. They return nothing and discard the results of appsList and favappsList.
 * Observers read results only through the two getters, which hand back the repository's LiveData
 * fields themselves.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: WifiListRepository): ViewModel(){

    fun getAppsName() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.appsList()
        }
    }
    fun getFavAppsName() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.favappsList()
        }
    }
    fun getFavAppsLivedata(): LiveData<ArrayList<AppsModel>> {
        return repository.favAppListLiveData
    }
    fun getAppsLivedata(): LiveData<ArrayList<AppsModel>> {
        return repository.appListLivedata
    }

}
