/*
 * Binds the splash_v3 layout's nine child views to typed fields. The inflate methods create the
 * view and pass it to bind. bind can also take a view that is already inflated. bind looks up each
 * id in a fixed order and builds the binding only if every view is found. The first id that is
 * missing stops the lookup, and its resource name is reported in a NullPointerException.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class SplashV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final ImageView ivAppName;

  /**
   * Declared as a plain View, so any class of view with this id passes. The typed fields instead
   * fail with ClassCastException on assignment in bind when the view under their id has another
   * class.
   */
  @NonNull
  public final View layoutPoweredBy;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final View layoutTnc;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView tvLetsgo;

  @NonNull
  public final VideoView videoView;

  private SplashV3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull LinearLayout adsholder, @NonNull ImageView ivAppName,
      @NonNull View layoutPoweredBy, @NonNull RelativeLayout layoutStart, @NonNull View layoutTnc,
      @NonNull TextView tagline, @NonNull TextView tvLetsgo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.ivAppName = ivAppName;
    this.layoutPoweredBy = layoutPoweredBy;
    this.layoutStart = layoutStart;
    this.layoutTnc = layoutTnc;
    this.tagline = tagline;
    this.tvLetsgo = tvLetsgo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent with attach false, so the parent shapes the root's layout
   * params while attaching happens separately below. parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static SplashV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashV3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A failed lookup breaks out of this labeled block,
    // skipping the return, so id still names the missing view on the error path. If both adsholder
    // and tagline are absent, only adsholder is reported.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = ViewBindings.findChildViewById(rootView, id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.adsholder;
      LinearLayout adsholder = ViewBindings.findChildViewById(rootView, id);
      if (adsholder == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      ImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.layout_powered_by;
      View layoutPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoweredBy == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_tnc;
      View layoutTnc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTnc == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.tv_letsgo;
      TextView tvLetsgo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsgo == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new SplashV3Binding((RelativeLayout) rootView, adsbanner, adsholder, ivAppName,
          layoutPoweredBy, layoutStart, layoutTnc, tagline, tvLetsgo, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
