/*
 * Holds typed references to the views of the fragment_allapps layout: a back image, a SearchView,
 * a top LinearLayout, two RecyclerViews and a save-changes TextView, all under a FrameLayout root.
 * Callers either use inflate, which inflates the layout detached, optionally adds it to a parent
 * and then binds it, or call bind on a view they already have. bind resolves the six children in
 * declaration order and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class FragmentAllappsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the appcompat SearchView, so the view with id iv_search must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The two RecyclerView fields share a type and are told apart only by id, so swapping the ids in
   * the layout would silently swap the fields.
   */
  @NonNull
  public final RecyclerView recyclerViewAppsList;

  @NonNull
  public final RecyclerView recyclerViewFavApps;

  @NonNull
  public final TextView tvSaveChanges;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   */
  private FragmentAllappsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull SearchView ivSearch, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerViewAppsList, @NonNull RecyclerView recyclerViewFavApps,
      @NonNull TextView tvSaveChanges) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.recyclerViewAppsList = recyclerViewAppsList;
    this.recyclerViewFavApps = recyclerViewFavApps;
    this.tvSaveChanges = tvSaveChanges;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllappsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the fragment's root is returned instead of parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_allapps, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllappsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it identifies exactly the view that
      // was not found.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      SearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView_apps_list;
      RecyclerView recyclerViewAppsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppsList == null) {
        break missingId;
      }

      id = R.id.recyclerViewFavApps;
      RecyclerView recyclerViewFavApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavApps == null) {
        break missingId;
      }

      id = R.id.tv_save_changes;
      TextView tvSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChanges == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, and it happens only
      // after all six lookups succeed.
      return new FragmentAllappsBinding((FrameLayout) rootView, ivBack, ivSearch, llTop,
          recyclerViewAppsList, recyclerViewFavApps, tvSaveChanges);
    }
    // Example: if only tv_save_changes is missing, the five earlier lookups pass, id holds
    // R.id.tv_save_changes, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
