/*
 * Connects the scan screen to a WifiListRepository. fetchConnectedDevice has the repository parse
 * a device description on a background coroutine. The three getters hand out the repository's own
 * LiveData, so results reach the screen only through those streams.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.ConnectedTVModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanViewModel(private val repository: WifiListRepository):ViewModel() {
    init {
        // Starts an IO coroutine that does no work
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun fetchConnectedDevice(ipAddress: String) {
        // The IO dispatcher keeps parsing off the main thread, and viewModelScope cancels it when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.parseDeviceDescription(ipAddress)
        }
    }


    fun  getAppsLivedata():LiveData<ArrayList<AppsModel>>{
        return repository.appListLivedata
    }

    fun getWifiLiveData(): LiveData<ArrayList<String>> {
        return  repository.wifiListLiveData;
    }

    /**
     * Returns the repository's instance itself, so every observer sees the same list.
     */
    fun  getDeviceNameLiveData( ):LiveData<ArrayList<ConnectedTVModel>>{
        return  repository.connectedDeviceNameLivedata;
    }
}
