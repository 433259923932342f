/*
 * Binds the inapp_binding_dialog layout. inflate reads it and optionally adds its root to a
 * parent, and bind requires four TextViews under a RelativeLayout root. The holder is built only
 * when all four are found; otherwise bind throws with the first missing id.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class InappBindingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPaidHeader;

  @NonNull
  public final TextView tvPaidSubtext;

  /**
   * Private, and reached only from bind once each lookup is non-null. All four view parameters are
   * TextViews, so passing two in swapped order would compile and bind the wrong views.
   */
  private InappBindingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContinue, @NonNull TextView tvPaidHeader,
      @NonNull TextView tvPaidSubtext) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvPaidHeader = tvPaidHeader;
    this.tvPaidSubtext = tvPaidSubtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappBindingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappBindingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's root comes back. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.inapp_binding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappBindingDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order; if tv_cancel and tv_paid_subtext are both missing, only
      // tv_cancel is reported.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_paid_header;
      TextView tvPaidHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidHeader == null) {
        break missingId;
      }

      id = R.id.tv_paid_subtext;
      TextView tvPaidSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidSubtext == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new InappBindingDialogBinding((RelativeLayout) rootView, tvCancel, tvContinue,
          tvPaidHeader, tvPaidSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
