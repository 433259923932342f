/*
 * Typed holder for the views of the activity_scan layout. inflate creates the layout and bind
 * finds the two ad LinearLayouts by id. The ConstraintLayout root is reused as container. If
 * either ad view is missing, bind throws a NullPointerException naming its id.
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

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout adsbanner;
    @NonNull
    public final LinearLayout adsholder;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsbanner, @NonNull LinearLayout adsholder, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.adsbanner = adsbanner;
        this.adsholder = adsholder;
        this.container = container;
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
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        int id = R.id.adsbanner;
        LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, R.id.adsbanner);
        if (adsbanner != null) {
            id = R.id.adsholder;
            LinearLayout adsholder = ViewBindings.findChildViewById(rootView, R.id.adsholder);
            if (adsholder != null) {
                // Only the root is cast, with no lookup. A root that is not a ConstraintLayout
                // throws ClassCastException after both ad views were found.
                ConstraintLayout container = (ConstraintLayout) rootView;
                // Passes the root twice, so container and getRoot() are the same object.
                return new ActivityScanBinding(container, adsbanner, adsholder, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
