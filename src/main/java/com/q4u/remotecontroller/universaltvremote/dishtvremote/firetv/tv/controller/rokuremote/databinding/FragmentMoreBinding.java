/*
 * Binds the fragment_more layout to typed fields. inflate reads the layout, optionally adds its
 * root to a parent, and passes that root to bind. bind finds 23 required child views by id and
 * builds an instance only when every one is present. A missing view stops bind with a
 * NullPointerException naming its id, and a root that is not a RelativeLayout fails the cast. Once
 * built, the object only hands out the views it holds; it keeps no other state and reads nothing
 * back from them.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to RelativeLayout to
   * fill this.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is set once by the private constructor from a lookup
   * that bind has already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView ivAppsName;

  @NonNull
  public final ImageView ivLang;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout llAboutus;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFnq;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llconnnecttv;

  @NonNull
  public final RelativeLayout rlLang;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSound;

  @NonNull
  public final CheckBox soundCheck;

  @NonNull
  public final RelativeLayout topTool;

  @NonNull
  public final TextView tvConnectionName;

  @NonNull
  public final TextView tvVibSelection;

  @NonNull
  public final TextView txtLang;

  @NonNull
  public final TextView txtSelectedLang;

  @NonNull
  public final TextView txtSound;

  @NonNull
  public final TextView txtTvName;

  @NonNull
  public final LinearLayout vibOption;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all 23
   * lookups succeed. Several parameters share a type, so the compiler will not catch two
   * LinearLayouts or TextViews passed in swapped order.
   */
  private FragmentMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppsName,
      @NonNull ImageView ivLang, @NonNull ImageView ivSound, @NonNull LinearLayout llAboutus,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFnq, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llShare, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llconnnecttv, @NonNull RelativeLayout rlLang,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlSound,
      @NonNull CheckBox soundCheck, @NonNull RelativeLayout topTool,
      @NonNull TextView tvConnectionName, @NonNull TextView tvVibSelection,
      @NonNull TextView txtLang, @NonNull TextView txtSelectedLang, @NonNull TextView txtSound,
      @NonNull TextView txtTvName, @NonNull LinearLayout vibOption) {
    this.rootView = rootView;
    this.ivAppsName = ivAppsName;
    this.ivLang = ivLang;
    this.ivSound = ivSound;
    this.llAboutus = llAboutus;
    this.llFeedback = llFeedback;
    this.llFnq = llFnq;
    this.llMore = llMore;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTop = llTop;
    this.llconnnecttv = llconnnecttv;
    this.rlLang = rlLang;
    this.rlParent = rlParent;
    this.rlSound = rlSound;
    this.soundCheck = soundCheck;
    this.topTool = topTool;
    this.tvConnectionName = tvConnectionName;
    this.tvVibSelection = tvVibSelection;
    this.txtLang = txtLang;
    this.txtSelectedLang = txtSelectedLang;
    this.txtSound = txtSound;
    this.txtTvName = txtTvName;
    this.vibOption = vibOption;
  }

  /**
   * Returns the same view bind received, so adding it to a container shows exactly the views held
   * in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With no parent, the inflater has
   * no container to build the root's layout params for, so whoever adds getRoot() later supplies
   * them.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only lets the inflater make layout params suited to it; attaching
   * is done here by addView. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and that
    // root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then fails, the root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Views are checked in the listed order and only the
   * first missing one is reported: if both ll_rate and txt_sound are absent, the message names
   * ll_rate.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so whichever break fires, id names the view that
      // lookup wanted.
      id = R.id.iv_apps_name;
      ImageView ivAppsName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppsName == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ll_aboutus;
      LinearLayout llAboutus = ViewBindings.findChildViewById(rootView, id);
      if (llAboutus == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_fnq;
      LinearLayout llFnq = ViewBindings.findChildViewById(rootView, id);
      if (llFnq == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llconnnecttv;
      LinearLayout llconnnecttv = ViewBindings.findChildViewById(rootView, id);
      if (llconnnecttv == null) {
        break missingId;
      }

      id = R.id.rl_lang;
      RelativeLayout rlLang = ViewBindings.findChildViewById(rootView, id);
      if (rlLang == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_sound;
      RelativeLayout rlSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSound == null) {
        break missingId;
      }

      id = R.id.sound_check;
      // The lookup result is used as a CheckBox, so a view of another class with this id fails
      // with a ClassCastException rather than the missing-view error.
      CheckBox soundCheck = ViewBindings.findChildViewById(rootView, id);
      if (soundCheck == null) {
        break missingId;
      }

      id = R.id.top_tool;
      RelativeLayout topTool = ViewBindings.findChildViewById(rootView, id);
      if (topTool == null) {
        break missingId;
      }

      id = R.id.tv_connection_name;
      TextView tvConnectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionName == null) {
        break missingId;
      }

      id = R.id.tv_vib_selection;
      TextView tvVibSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvVibSelection == null) {
        break missingId;
      }

      id = R.id.txt_lang;
      TextView txtLang = ViewBindings.findChildViewById(rootView, id);
      if (txtLang == null) {
        break missingId;
      }

      id = R.id.txt_selected_lang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      id = R.id.txt_sound;
      TextView txtSound = ViewBindings.findChildViewById(rootView, id);
      if (txtSound == null) {
        break missingId;
      }

      id = R.id.txt_tv_name;
      TextView txtTvName = ViewBindings.findChildViewById(rootView, id);
      if (txtTvName == null) {
        break missingId;
      }

      id = R.id.vib_option;
      LinearLayout vibOption = ViewBindings.findChildViewById(rootView, id);
      if (vibOption == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast assumes the layout's root is
      // a RelativeLayout; any other root type throws a ClassCastException here instead of the
      // missing-view error.
      return new FragmentMoreBinding((RelativeLayout) rootView, ivAppsName, ivLang, ivSound,
          llAboutus, llFeedback, llFnq, llMore, llRate, llShare, llTop, llconnnecttv, rlLang,
          rlParent, rlSound, soundCheck, topTool, tvConnectionName, tvVibSelection, txtLang,
          txtSelectedLang, txtSound, txtTvName, vibOption);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, for
    // example package:id/ll_rate, so the message shows the view's XML name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks one of these views fails at bind
    // time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
