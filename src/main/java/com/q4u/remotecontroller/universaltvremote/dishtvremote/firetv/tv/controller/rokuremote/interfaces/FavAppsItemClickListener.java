/*
 * Declares the two click callbacks for a favourite-app item: one for the item itself and one for
 * its cross control, each given the view and the position.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.interfaces;

import android.view.View;

public interface FavAppsItemClickListener {
    void onFavAppsItemClicked(View v, int pos);

    void onCrossItemClicked(View v, int pos);
}
