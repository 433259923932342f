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

/**
 * View binding for activity_main. adsbanner, adsholder and nav_view are required child views.
 */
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

    private ActivityMainBinding(@NonNull ConstraintLayout rootView2, @NonNull LinearLayout adsbanner2, @NonNull LinearLayout adsholder2, @NonNull ConstraintLayout container2, @NonNull SmoothBottomBar navView2) {
        this.rootView = rootView2;
        this.adsbanner = adsbanner2;
        this.adsholder = adsholder2;
        this.container = container2;
        this.navView = navView2;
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
        // The view is always inflated unattached and added to the parent only when asked. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView2) {
        // id follows each lookup so that the exception names the first missing view.
        int id = R.id.adsbanner;
        LinearLayout adsbanner2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.adsbanner);
        if (adsbanner2 != null) {
            id = R.id.adsholder;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.adsholder);
            if (linearLayout != null) {
                // The root itself serves as container and is never looked up. rootView and
                // container are therefore the same object.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
                id = R.id.nav_view;
                SmoothBottomBar navView2 = (SmoothBottomBar) ViewBindings.findChildViewById(rootView2, R.id.nav_view);
                if (navView2 != null) {
                    return new ActivityMainBinding(constraintLayout, adsbanner2, linearLayout, constraintLayout, navView2);
                }
            }
        }
        // Reached only when a lookup has returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
