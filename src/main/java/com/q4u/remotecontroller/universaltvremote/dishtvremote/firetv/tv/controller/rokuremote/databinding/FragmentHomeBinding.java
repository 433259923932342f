/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * ConstraintLayout. bind resolves twenty-two children by id in a fixed order: thirteen
 * RelativeLayouts, three ImageViews, three TextViews, two LinearLayouts and one RecyclerView. It
 * also takes maincontainer directly from the root, without any lookup. The inflate overloads
 * inflate the layout detached, optionally add it to a parent, then delegate to bind. bind builds
 * the binding only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first missing id. getRoot and maincontainer return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as maincontainer, because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with id div_one must be a TextView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView divOne;

  /**
   * ivBottom, ivEnd, ivStart and ivTop are declared as RelativeLayout, so the views with those ids
   * must be RelativeLayouts, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivBottom;

  @NonNull
  public final RelativeLayout ivEnd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivPluse;

  @NonNull
  public final RelativeLayout ivStart;

  @NonNull
  public final RelativeLayout ivTop;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not looked up by id; bind casts the root to ConstraintLayout and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout maincontainer;

  /**
   * The only RecyclerView in this binding, found under the id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nine rl_ fields are all RelativeLayouts and differ only by id, so a wrong id in the layout
   * would bind the wrong container without any error.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlIncreaseVolume;

  @NonNull
  public final RelativeLayout rlKeyword;

  @NonNull
  public final RelativeLayout rlPower;

  @NonNull
  public final RelativeLayout rlRemoteClick;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvConnectionName;

  @NonNull
  public final TextView tvIp;

  /**
   * Private, so instances exist only through bind, which supplies every argument after checking
   * that it was found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView divOne,
      @NonNull RelativeLayout ivBottom, @NonNull RelativeLayout ivEnd, @NonNull ImageView ivMinus,
      @NonNull ImageView ivOk, @NonNull ImageView ivPluse, @NonNull RelativeLayout ivStart,
      @NonNull RelativeLayout ivTop, @NonNull LinearLayout llCenter, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout maincontainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlExit,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlIncreaseVolume,
      @NonNull RelativeLayout rlKeyword, @NonNull RelativeLayout rlPower,
      @NonNull RelativeLayout rlRemoteClick, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvConnectionName, @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.divOne = divOne;
    this.ivBottom = ivBottom;
    this.ivEnd = ivEnd;
    this.ivMinus = ivMinus;
    this.ivOk = ivOk;
    this.ivPluse = ivPluse;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.maincontainer = maincontainer;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlExit = rlExit;
    this.rlHome = rlHome;
    this.rlIncreaseVolume = rlIncreaseVolume;
    this.rlKeyword = rlKeyword;
    this.rlPower = rlPower;
    this.rlRemoteClick = rlRemoteClick;
    this.rlTop = rlTop;
    this.rlVip = rlVip;
    this.tvConnectionName = tvConnectionName;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's ConstraintLayout root and
    // not parent, which is what bind's cast expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break happens it holds the id of the
      // earliest missing view in this sequence; views that are missing later are not reported.
      id = R.id.div_one;
      TextView divOne = ViewBindings.findChildViewById(rootView, id);
      if (divOne == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      RelativeLayout ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_end;
      RelativeLayout ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_pluse;
      ImageView ivPluse = ViewBindings.findChildViewById(rootView, id);
      if (ivPluse == null) {
        break missingId;
      }

      id = R.id.iv_start;
      RelativeLayout ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RelativeLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException only after the first ten lookups succeed; a missing earlier view
      // is reported as a NullPointerException instead.
      ConstraintLayout maincontainer = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // From here on, the lookups follow the rl_ ids and then the two text views, matching the
      // field order.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_increase_volume;
      RelativeLayout rlIncreaseVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlIncreaseVolume == null) {
        break missingId;
      }

      id = R.id.rl_keyword;
      RelativeLayout rlKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyword == null) {
        break missingId;
      }

      id = R.id.rl_power;
      RelativeLayout rlPower = ViewBindings.findChildViewById(rootView, id);
      if (rlPower == null) {
        break missingId;
      }

      id = R.id.rl_remote_click;
      RelativeLayout rlRemoteClick = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoteClick == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // The last two lookups fetch the text views for the connection name and the IP; bind fills
      // neither with any text.
      id = R.id.tv_connection_name;
      TextView tvConnectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionName == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbouring
      // parameters share the RelativeLayout type, so a swap would compile but bind the wrong
      // views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, divOne, ivBottom, ivEnd, ivMinus,
          ivOk, ivPluse, ivStart, ivTop, llCenter, llTop, maincontainer, recyclerView, rlBack,
          rlExit, rlHome, rlIncreaseVolume, rlKeyword, rlPower, rlRemoteClick, rlTop, rlVip,
          tvConnectionName, tvIp);
    }
    // Example: with both rl_power and tv_ip missing, rl_power is checked first, so id holds
    // R.id.rl_power and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
