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

/**
 * View binding for apps_item. parent is the CardView with id parent, and parentPro is the root
 * FrameLayout.
 */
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

    private AppsItemBinding(@NonNull FrameLayout rootView2, @NonNull ImageView ivAppsName2, @NonNull ImageView ivFavProIcon2, @NonNull CardView parent2, @NonNull FrameLayout parentPro2) {
        this.rootView = rootView2;
        this.ivAppsName = ivAppsName2;
        this.ivFavProIcon = ivFavProIcon2;
        this.parent = parent2;
        this.parentPro = parentPro2;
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
    public static AppsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent2, boolean attachToParent) {
        // The view is always inflated unattached and added to the parent only when asked. parent2
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.apps_item, parent2, false);
        if (attachToParent) {
            parent2.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppsItemBinding bind(@NonNull View rootView2) {
        // id follows each lookup so that the exception names the first missing view.
        int id = R.id.iv_apps_name;
        ImageView ivAppsName2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_apps_name);
        if (ivAppsName2 != null) {
            id = R.id.iv_fav_pro_icon;
            ImageView ivFavProIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_fav_pro_icon);
            if (ivFavProIcon2 != null) {
                id = R.id.parent;
                CardView parent2 = (CardView) ViewBindings.findChildViewById(rootView2, R.id.parent);
                if (parent2 != null) {
                    // The root serves as parentPro without a lookup, so rootView and parentPro are
                    // the same object.
                    FrameLayout parentPro2 = (FrameLayout) rootView2;
                    return new AppsItemBinding(parentPro2, ivAppsName2, ivFavProIcon2, parent2, parentPro2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
