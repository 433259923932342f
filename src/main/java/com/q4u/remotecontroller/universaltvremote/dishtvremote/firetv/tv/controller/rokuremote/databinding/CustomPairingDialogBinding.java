/*
 * Typed holder for the custom_pairing_dialog layout: a text input for the code plus cancel and OK
 * TextViews inside a ConstraintLayout root. inflate creates the layout and passes it to bind. bind
 * finds each child by id and builds the holder, or throws a NullPointerException naming the first
 * child it could not find.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class CustomPairingDialogBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText etCodeConnection;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;

    /**
     * Private, so only bind creates instances, and only after all three views are found.
     */
    private CustomPairingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etCodeConnection, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.etCodeConnection = etCodeConnection;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomPairingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPairingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_pairing_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPairingDialogBinding bind(@NonNull View rootView) {
        int id = R.id.et_code_connection;
        TextInputEditText etCodeConnection = ViewBindings.findChildViewById(rootView, R.id.et_code_connection);
        if (etCodeConnection != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_ok;
                TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                if (tvOk != null) {
                    // The root must be a ConstraintLayout, otherwise the cast throws
                    // ClassCastException even though every child was found.
                    return new CustomPairingDialogBinding((ConstraintLayout) rootView, etCodeConnection, tvCancel, tvOk);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
