/*
 * Typed holder for the views of the activity_language_select layout. inflate creates the layout
 * and hands its root to bind. bind finds each required child by id and either builds the holder or
 * throws NullPointerException naming the first child it could not find. The root must be a
 * RelativeLayout.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class ActivityLanguageSelectBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView buttonFinish;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvLanguage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Private, so instances are only created by bind, after every view has been found.
     */
    private ActivityLanguageSelectBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView buttonFinish, @NonNull RecyclerView rvLanguage, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonFinish = buttonFinish;
        this.rvLanguage = rvLanguage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams until a caller adds
        // the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.button_finish;
            TextView buttonFinish = ViewBindings.findChildViewById(rootView, R.id.button_finish);
            if (buttonFinish != null) {
                id = R.id.rv_language;
                RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, R.id.rv_language);
                if (rvLanguage != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.toolbar_title;
                        AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
                        if (toolbarTitle != null) {
                            // Casting the root requires it to be a RelativeLayout, otherwise this
                            // throws ClassCastException instead of the missing-view error.
                            return new ActivityLanguageSelectBinding((RelativeLayout) rootView, appBarLayout, buttonFinish, rvLanguage, toolbar, toolbarTitle);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message adds the full resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
