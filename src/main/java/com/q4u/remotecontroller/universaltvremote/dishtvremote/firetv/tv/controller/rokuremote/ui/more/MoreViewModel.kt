/*
 * Holds no state. MoreFragment obtains it through ViewModelProvider in onCreateView.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.ui.more

import androidx.lifecycle.ViewModel

class MoreViewModel : ViewModel() {

}
