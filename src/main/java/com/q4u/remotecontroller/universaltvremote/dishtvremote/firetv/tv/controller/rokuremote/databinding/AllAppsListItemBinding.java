package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

/**
 * View binding for all_apps_list_item. parent is the CardView with id parent, and parentPro is the
 * root FrameLayout.
 */
public final class AllAppsListItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAppsName;
    @NonNull
    public final TextView ivOpen;
    @NonNull
    public final ImageView ivProIcon;
    @NonNull
    public final CardView parent;
    @NonNull
    public final FrameLayout parentPro;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView txtTvName;

    private AllAppsListItemBinding(@NonNull FrameLayout rootView2, @NonNull ImageView ivAppsName2, @NonNull TextView ivOpen2, @NonNull ImageView ivProIcon2, @NonNull CardView parent2, @NonNull FrameLayout parentPro2, @NonNull RelativeLayout rlParent2, @NonNull TextView txtTvName2) {
        this.rootView = rootView2;
        this.ivAppsName = ivAppsName2;
        this.ivOpen = ivOpen2;
        this.ivProIcon = ivProIcon2;
        this.parent = parent2;
        this.parentPro = parentPro2;
        this.rlParent = rlParent2;
        this.txtTvName = txtTvName2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AllAppsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllAppsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent2, boolean attachToParent) {
        // The view is always inflated unattached and added to the parent only when asked. parent2
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.all_apps_list_item, parent2, false);
        if (attachToParent) {
            parent2.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllAppsListItemBinding bind(@NonNull View rootView2) {
        // id follows each lookup in this order: iv_apps_name, iv_open, iv_pro_icon, parent,
        // rl_parent, txt_tv_name. The first view missing in that order is the one reported.
        int id = R.id.iv_apps_name;
        ImageView ivAppsName2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_apps_name);
        if (ivAppsName2 != null) {
            id = R.id.iv_open;
            TextView ivOpen2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.iv_open);
            if (ivOpen2 != null) {
                id = R.id.iv_pro_icon;
                ImageView ivProIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_pro_icon);
                if (ivProIcon2 != null) {
                    id = R.id.parent;
                    CardView parent2 = (CardView) ViewBindings.findChildViewById(rootView2, R.id.parent);
                    if (parent2 != null) {
                        // The root is parentPro and is never looked up, so id still names parent
                        // at this step. rootView and parentPro are the same object.
                        FrameLayout parentPro2 = (FrameLayout) rootView2;
                        id = R.id.rl_parent;
                        RelativeLayout rlParent2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.rl_parent);
                        if (rlParent2 != null) {
                            id = R.id.txt_tv_name;
                            TextView txtTvName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txt_tv_name);
                            if (txtTvName2 != null) {
                                return new AllAppsListItemBinding(parentPro2, ivAppsName2, ivOpen2, ivProIcon2, parent2, parentPro2, rlParent2, txtTvName2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup has returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
