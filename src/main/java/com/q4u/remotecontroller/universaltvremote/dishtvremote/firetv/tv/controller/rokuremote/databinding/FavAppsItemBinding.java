/*
 * Holds typed references to the views of the fav_apps_item layout: three image views, a linear
 * layout, a card view and the FrameLayout root. inflate inflates the layout without attaching it,
 * optionally adds it to parent, and hands it to bind. bind looks up five children by id in a fixed
 * order and throws on the first one that is absent. parentPro is not looked up at all; it is the
 * root itself, so parentPro, rootView and getRoot all refer to one object.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class FavAppsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAppsName;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFavProIcon;

  @NonNull
  public final LinearLayout llFav;

  /**
   * This field is the CardView child with id parent; it has nothing to do with the parent argument
   * of inflate.
   */
  @NonNull
  public final CardView parent;
  /**
   * Always the same object as rootView, since bind assigns both from the single root view.
   */
  @NonNull
  public final FrameLayout parentPro;

  private FavAppsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAppsName,
      @NonNull ImageView ivFav, @NonNull ImageView ivFavProIcon, @NonNull LinearLayout llFav,
      @NonNull CardView parent, @NonNull FrameLayout parentPro) {
    this.rootView = rootView;
    this.ivAppsName = ivAppsName;
    this.ivFav = ivFav;
    this.ivFavProIcon = ivFavProIcon;
    this.llFav = llFav;
    this.parent = parent;
    this.parentPro = parentPro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the item root is returned rather than parent; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fav_apps_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavAppsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order, and id is overwritten before each check, so id always
      // names the view being checked when a break happens.
      id = R.id.iv_apps_name;
      ImageView ivAppsName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppsName == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_fav_pro_icon;
      ImageView ivFavProIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavProIcon == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.parent;
      CardView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout; it is reached only
      // after all five lookups succeed.
      FrameLayout parentPro = (FrameLayout) rootView;

      return new FavAppsItemBinding((FrameLayout) rootView, ivAppsName, ivFav, ivFavProIcon, llFav,
              parent, parentPro);
    }
    // Example: if both iv_fav and ll_fav are missing, iv_fav is checked first, so the exception
    // names iv_fav and does not mention ll_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
