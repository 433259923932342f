/*
 * Typed holder for the views of one all_apps_list_item row. inflate creates the layout and bind
 * finds its six children by id in a fixed order. The FrameLayout root is exposed both as getRoot()
 * and as parentPro. If any child is missing, bind throws a NullPointerException naming the first
 * id not found.
 */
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

    /**
     * The constructor takes the root twice, as rootView and parentPro, and bind passes the same
     * object for both.
     */
    private AllAppsListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAppsName, @NonNull TextView ivOpen, @NonNull ImageView ivProIcon, @NonNull CardView parent, @NonNull FrameLayout parentPro, @NonNull RelativeLayout rlParent, @NonNull TextView txtTvName) {
        this.rootView = rootView;
        this.ivAppsName = ivAppsName;
        this.ivOpen = ivOpen;
        this.ivProIcon = ivProIcon;
        this.parent = parent;
        this.parentPro = parentPro;
        this.rlParent = rlParent;
        this.txtTvName = txtTvName;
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
    public static AllAppsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_apps_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllAppsListItemBinding bind(@NonNull View rootView) {
        // Lookups run in this order: iv_apps_name, iv_open, iv_pro_icon, parent, rl_parent,
        // txt_tv_name. id is updated before each lookup, so a row with everything up to parent but
        // no rl_parent reports R.id.rl_parent.
        int id = R.id.iv_apps_name;
        ImageView ivAppsName = ViewBindings.findChildViewById(rootView, R.id.iv_apps_name);
        if (ivAppsName != null) {
            id = R.id.iv_open;
            // This view is found and stored as a TextView, not an ImageView.
            TextView ivOpen = ViewBindings.findChildViewById(rootView, R.id.iv_open);
            if (ivOpen != null) {
                id = R.id.iv_pro_icon;
                ImageView ivProIcon = ViewBindings.findChildViewById(rootView, R.id.iv_pro_icon);
                if (ivProIcon != null) {
                    id = R.id.parent;
                    CardView parent = ViewBindings.findChildViewById(rootView, R.id.parent);
                    if (parent != null) {
                        // parentPro is the root cast to FrameLayout and needs no lookup. The cast
                        // runs between the parent and rl_parent checks, so a non-FrameLayout root
                        // throws ClassCastException there.
                        FrameLayout parentPro = (FrameLayout) rootView;
                        id = R.id.rl_parent;
                        RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, R.id.rl_parent);
                        if (rlParent != null) {
                            id = R.id.txt_tv_name;
                            TextView txtTvName = ViewBindings.findChildViewById(rootView, R.id.txt_tv_name);
                            if (txtTvName != null) {
                                // The root fills both the rootView and parentPro slots.
                                return new AllAppsListItemBinding(parentPro, ivAppsName, ivOpen, ivProIcon, parent, parentPro, rlParent, txtTvName);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message adds the full resource name of the
        // tracked id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
