/*
 * Typed holder for one apps_item cell. inflate creates the layout and bind finds the icon
 * ImageView, the second ImageView and the CardView by id. The FrameLayout root is also exposed as
 * parentPro. A missing child makes bind throw a NullPointerException naming it.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class AppsItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAppsName;
    @NonNull
    public final ImageView ivFavProIcon;
    @NonNull
    public final CardView parent;
    @NonNull
    public final FrameLayout parentPro;
    @NonNull
    private final FrameLayout rootView;

    private AppsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAppsName, @NonNull ImageView ivFavProIcon, @NonNull CardView parent, @NonNull FrameLayout parentPro) {
        this.rootView = rootView;
        this.ivAppsName = ivAppsName;
        this.ivFavProIcon = ivFavProIcon;
        this.parent = parent;
        this.parentPro = parentPro;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apps_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppsItemBinding bind(@NonNull View rootView) {
        int id = R.id.iv_apps_name;
        ImageView ivAppsName = ViewBindings.findChildViewById(rootView, R.id.iv_apps_name);
        if (ivAppsName != null) {
            id = R.id.iv_fav_pro_icon;
            ImageView ivFavProIcon = ViewBindings.findChildViewById(rootView, R.id.iv_fav_pro_icon);
            if (ivFavProIcon != null) {
                id = R.id.parent;
                CardView parent = ViewBindings.findChildViewById(rootView, R.id.parent);
                if (parent != null) {
                    // The root is used as parentPro without a lookup. The cast runs only after all
                    // three children are found, and throws ClassCastException if the root is not a
                    // FrameLayout.
                    FrameLayout parentPro = (FrameLayout) rootView;
                    // The same object is passed as both rootView and parentPro.
                    return new AppsItemBinding(parentPro, ivAppsName, ivFavProIcon, parent, parentPro);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
