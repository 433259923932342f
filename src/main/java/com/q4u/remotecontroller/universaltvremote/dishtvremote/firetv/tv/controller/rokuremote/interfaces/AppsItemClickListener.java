/*
 * Declares the two click callbacks for an app list item: one for the item itself and one for its
 * add action, each given the clicked view and the item's position.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces;

import android.view.View;

public interface AppsItemClickListener {
    void onAppsItemClicked(View v, int pos);

    void onAppsItemAddedClicked(View v, int pos);
}
