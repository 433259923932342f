/*
 * Typed holder for the add_more_dialog layout, whose LinearLayout root must contain one TextView
 * with id tv_addmore. inflate creates the layout and bind either wraps it or throws.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class AddMoreDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAddmore;

    private AddMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddmore) {
        this.rootView = rootView;
        this.tvAddmore = tvAddmore;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_more_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMoreDialogBinding bind(@NonNull View rootView) {
        // With only one required view there is no id tracking; the failure message names
        // tv_addmore directly.
        TextView tvAddmore = ViewBindings.findChildViewById(rootView, R.id.tv_addmore);
        if (tvAddmore != null) {
            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new AddMoreDialogBinding((LinearLayout) rootView, tvAddmore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_addmore)));
    }
}
