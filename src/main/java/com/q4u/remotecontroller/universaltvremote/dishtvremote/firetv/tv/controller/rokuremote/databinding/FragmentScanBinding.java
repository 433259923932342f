/*
 * Binds the fragment_scan layout. inflate reads it, optionally adds its root to a parent, and then
 * bind looks up eight required child views, three of them Lottie animation views. bind builds the
 * holder only when all eight are found and otherwise throws with the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Root of the layout, cast to FrameLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three Lottie fields hold animation views from the Lottie library; this class only holds
   * them and starts or stops nothing.
   */
  @NonNull
  public final LottieAnimationView lottiLoader;

  @NonNull
  public final LottieAnimationView lottiScanError;

  @NonNull
  public final LottieAnimationView lottiScanning;

  @NonNull
  public final TextView searchingScanText;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvScanDiscp;

  /**
   * Private; bind calls it only after every lookup has succeeded. Four TextView parameters sit
   * side by side, so their order must match bind's call exactly.
   */
  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lottiLoader, @NonNull LottieAnimationView lottiScanError,
      @NonNull LottieAnimationView lottiScanning, @NonNull TextView searchingScanText,
      @NonNull TextView tvPleaseWait, @NonNull TextView tvRetry, @NonNull TextView tvScanDiscp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lottiLoader = lottiLoader;
    this.lottiScanError = lottiScanError;
    this.lottiScanning = lottiScanning;
    this.searchingScanText = searchingScanText;
    this.tvPleaseWait = tvPleaseWait;
    this.tvRetry = tvRetry;
    this.tvScanDiscp = tvScanDiscp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. false keeps the returned view as the layout
    // root that bind expects, and any attaching happens on the next line, which throws on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the listed order; if iv_back and tv_retry are both absent, the message names
    // only iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lotti_loader;
      LottieAnimationView lottiLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottiLoader == null) {
        break missingId;
      }

      id = R.id.lotti_scan_error;
      LottieAnimationView lottiScanError = ViewBindings.findChildViewById(rootView, id);
      if (lottiScanError == null) {
        break missingId;
      }

      id = R.id.lotti_scanning;
      LottieAnimationView lottiScanning = ViewBindings.findChildViewById(rootView, id);
      if (lottiScanning == null) {
        break missingId;
      }

      id = R.id.searching_scan_text;
      TextView searchingScanText = ViewBindings.findChildViewById(rootView, id);
      if (searchingScanText == null) {
        break missingId;
      }

      id = R.id.tv_please_wait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_scan_discp;
      TextView tvScanDiscp = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDiscp == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type fails here with a ClassCastException.
      return new FragmentScanBinding((FrameLayout) rootView, ivBack, lottiLoader, lottiScanError,
          lottiScanning, searchingScanText, tvPleaseWait, tvRetry, tvScanDiscp);
    }
    // Resolves the numeric id to its name, for example package:id/tv_retry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
