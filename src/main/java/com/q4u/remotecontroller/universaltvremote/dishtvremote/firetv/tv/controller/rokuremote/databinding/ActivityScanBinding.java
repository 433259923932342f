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

/**
 * View binding for activity_scan. Only adsbanner and adsholder are looked up.
 */
public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adsbanner;
    @NonNull
    public final LinearLayout adsholder;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityScanBinding(@NonNull ConstraintLayout rootView2, @NonNull LinearLayout adsbanner2, @NonNull LinearLayout adsholder2, @NonNull ConstraintLayout container2) {
        this.rootView = rootView2;
        this.adsbanner = adsbanner2;
        this.adsholder = adsholder2;
        this.container = container2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added to the parent only when asked. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView2) {
        // id follows each lookup so that the exception names the first missing view.
        int id = R.id.adsbanner;
        LinearLayout adsbanner2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.adsbanner);
        if (adsbanner2 != null) {
            id = R.id.adsholder;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.adsholder);
            if (linearLayout != null) {
                // The root itself is the container, so rootView and container are the same object.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
                return new ActivityScanBinding(constraintLayout, adsbanner2, linearLayout, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
