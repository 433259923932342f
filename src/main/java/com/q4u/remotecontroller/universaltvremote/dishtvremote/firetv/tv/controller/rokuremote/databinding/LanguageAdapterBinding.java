/*
 * Binds one language_adapter layout, which has a LinearLayout root, to four fields. inflate reads
 * the layout and passes its root to bind, which finds two TextViews, a RelativeLayout and an
 * ImageView beneath that root. Any missing view ends in a NullPointerException naming its id.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class LanguageAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * countryImage is a TextView, not an ImageView, and bind looks it up under that type, so a
   * layout giving this id to another view class fails with a ClassCastException.
   */
  @NonNull
  public final TextView countryImage;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ImageView selectedLanguage;

  /**
   * Only bind calls this, after all four lookups returned views.
   */
  private LanguageAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView countryImage,
      @NonNull TextView languageName, @NonNull RelativeLayout rlView,
      @NonNull ImageView selectedLanguage) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.languageName = languageName;
    this.rlView = rlView;
    this.selectedLanguage = selectedLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root. The parent, if given, only supplies
    // layout params, and it must be non-null when attachToParent is true because of the addView
    // below.
    View root = inflater.inflate(R.layout.language_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageAdapterBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // First of four ordered lookups; the earliest missing id is the one reported.
      id = R.id.country_image;
      TextView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.selected_language;
      ImageView selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or a ClassCastException is thrown.
      return new LanguageAdapterBinding((LinearLayout) rootView, countryImage, languageName, rlView,
          selectedLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
