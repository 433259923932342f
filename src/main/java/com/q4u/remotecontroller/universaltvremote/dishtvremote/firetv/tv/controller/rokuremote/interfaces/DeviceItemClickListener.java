/*
 * Declares a single callback for a click on a device list item, given the clicked view and the
 * item's position.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces;

import android.view.View;

public interface DeviceItemClickListener {
    void onListItemClicked(View view, int position);
}
