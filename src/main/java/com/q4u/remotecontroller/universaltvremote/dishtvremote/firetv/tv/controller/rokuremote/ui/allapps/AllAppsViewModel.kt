/*
 * Forwards list loading and favourite add and remove calls to a WifiListRepository on the IO
 * dispatcher, and exposes that repository's LiveData for observers. Each call returns at once;
 * results arrive only through the LiveData getters, and launched work is cancelled when
 * viewModelScope ends.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.allapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model.AppsModel
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.repository.WifiListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllAppsViewModel(private val repository: WifiListRepository) : ViewModel() {
    fun getAppsName(){
        // The caller gets nothing back from this launch, so observe getAppsLivedata for the
        // outcome.
        viewModelScope.launch(Dispatchers.IO){
            repository.appsList()
        }
    }
    fun getFavAppsName(){
        viewModelScope.launch(Dispatchers.IO){
            repository.favappsList()
        }
    }

    fun addFavAppsItem(appsModel: AppsModel) {
        viewModelScope.launch(Dispatchers.IO){
            repository.addFavItem(appsModel)
        }

    }

    fun removeFavAppsItem(appsModel: AppsModel) {
        viewModelScope.launch(Dispatchers.IO){
            repository.removefavItem(appsModel)
        }

    }
    /**
     * Passes the repository property through unchanged; nothing is copied or transformed here.
     */
    fun getFavAppsLivedata(): LiveData<ArrayList<AppsModel>> {
        return repository.favAppListLiveData
    }
    fun getAppsLivedata(): LiveData<ArrayList<AppsModel>> {
        return repository.appListLivedata
    }

}
