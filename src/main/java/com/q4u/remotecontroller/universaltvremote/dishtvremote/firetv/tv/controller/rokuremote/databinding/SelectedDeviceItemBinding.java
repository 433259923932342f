/*
 * Binds the selected_device_item layout. inflate reads it and hands the root to bind, which finds
 * four required views beneath a FrameLayout root and also exposes that root itself as parentPro. A
 * missing view ends in a NullPointerException naming its id.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class SelectedDeviceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final CardView parent;

  /**
   * Refers to the same FrameLayout object as rootView and getRoot(); it is not looked up
   * separately.
   */
  @NonNull
  public final FrameLayout parentPro;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView txtTvName;

  /**
   * Private; bind passes the root twice, once as rootView and once as parentPro.
   */
  private SelectedDeviceItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTv,
      @NonNull CardView parent, @NonNull FrameLayout parentPro, @NonNull TextView tvConnection,
      @NonNull TextView txtTvName) {
    this.rootView = rootView;
    this.ivTv = ivTv;
    this.parent = parent;
    this.parentPro = parentPro;
    this.tvConnection = tvConnection;
    this.txtTvName = txtTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root. The parent only informs layout params
    // here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedDeviceItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_tv;
      ImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      // The field named parent holds this CardView, not the root; the root is held in parentPro.
      id = R.id.parent;
      CardView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root itself needs no lookup. This cast runs before the last two lookups, so a root
      // that is not a FrameLayout throws a ClassCastException even when views further down are
      // missing.
      FrameLayout parentPro = (FrameLayout) rootView;

      id = R.id.tv_connection;
      TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.txt_tv_name;
      TextView txtTvName = ViewBindings.findChildViewById(rootView, id);
      if (txtTvName == null) {
        break missingId;
      }

      return new SelectedDeviceItemBinding((FrameLayout) rootView, ivTv, parent, parentPro,
          tvConnection, txtTvName);
    }
    // Names the id that failed, for example package:id/tv_connection, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
