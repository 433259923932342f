/*
 * Holds typed references to a radio group and three radio buttons from the custom_popup_menu
 * layout, whose root is a RelativeLayout. Both inflate overloads inflate that layout and pass the
 * resulting view to bind. bind looks up each required child by id and builds the instance. getRoot
 * then returns the same view that bind received.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class CustomPopupMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind itself, not the result of an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton vibMedium;

  @NonNull
  public final RadioButton vibOff;

  @NonNull
  public final RadioButton vibSort;

  private CustomPopupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton vibMedium, @NonNull RadioButton vibOff,
      @NonNull RadioButton vibSort) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.vibMedium = vibMedium;
    this.vibOff = vibOff;
    this.vibSort = vibSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return parent instead of
    // the layout's own root, which bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.custom_popup_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.vib_medium;
      RadioButton vibMedium = ViewBindings.findChildViewById(rootView, id);
      if (vibMedium == null) {
        break missingId;
      }

      id = R.id.vib_off;
      RadioButton vibOff = ViewBindings.findChildViewById(rootView, id);
      if (vibOff == null) {
        break missingId;
      }

      id = R.id.vib_sort;
      RadioButton vibSort = ViewBindings.findChildViewById(rootView, id);
      if (vibSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it runs only
      // after all four lookups succeed.
      return new CustomPopupMenuBinding((RelativeLayout) rootView, radioGroup, vibMedium, vibOff,
          vibSort);
    }
    // Example: if only vib_off is absent, id still holds R.id.vib_off, so the message ends with
    // its full resource name in package:id/vib_off form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
