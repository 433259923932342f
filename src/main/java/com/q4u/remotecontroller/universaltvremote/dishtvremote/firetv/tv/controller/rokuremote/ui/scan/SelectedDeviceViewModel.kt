/*
 * Declares a ViewModel that has no state or methods.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.scan

import androidx.lifecycle.ViewModel

class SelectedDeviceViewModel : ViewModel() {

}
