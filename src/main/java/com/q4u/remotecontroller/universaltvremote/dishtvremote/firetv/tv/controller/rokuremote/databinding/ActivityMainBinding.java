/*
 * Typed holder for the views of the activity_main layout. inflate creates the layout and bind
 * collects the two ad containers and the SmoothBottomBar by id. The ConstraintLayout root is also
 * exposed as container, so getRoot() and container return the same object. A missing view stops
 * bind with a NullPointerException naming its id.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adsbanner;
    @NonNull
    public final LinearLayout adsholder;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SmoothBottomBar navView;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsbanner, @NonNull LinearLayout adsholder, @NonNull ConstraintLayout container, @NonNull SmoothBottomBar navView) {
        this.rootView = rootView;
        this.adsbanner = adsbanner;
        this.adsholder = adsholder;
        this.container = container;
        this.navView = navView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and the view is added by hand only when asked; in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id = R.id.adsbanner;
        LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, R.id.adsbanner);
        if (adsbanner != null) {
            id = R.id.adsholder;
            LinearLayout adsholder = ViewBindings.findChildViewById(rootView, R.id.adsholder);
            if (adsholder != null) {
                // container is not looked up; it is the root itself. The cast runs before nav_view
                // is checked, so a root that is not a ConstraintLayout throws ClassCastException
                // even if the bar is present.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = R.id.nav_view;
                SmoothBottomBar navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
                if (navView != null) {
                    // The same root object fills both the rootView and container slots.
                    return new ActivityMainBinding(container, adsbanner, adsholder, container, navView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
