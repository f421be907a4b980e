/*
 * Wraps the inflated wheel dialog layout, rooted at a RelativeLayout, holding typed references to
 * ten child views, among them a WheelView, several text views and the gain and no-gain message
 * layouts. Control flows from inflate to bind, or straight to bind with an existing root; bind
 * resolves children by ID in declaration order and either builds the instance with all of them or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.R;

/**
 * Instances come only from bind, so every public field is non-null and refers to a view inside the
 * tree returned by getRoot.
 */
public final class UniteWheelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectCoins;

  @NonNull
  public final LinearLayout congratulationsLayout;

  @NonNull
  public final TextView gainedAmount;

  @NonNull
  public final ImageView icStash;

  @NonNull
  public final AppCompatTextView itsOnUs;

  @NonNull
  public final LinearLayout llGainMsg;

  @NonNull
  public final LinearLayout llNoGainMsg;

  @NonNull
  public final AppCompatTextView spin;

  @NonNull
  public final AppCompatTextView welcome;

  @NonNull
  public final WheelView wheelView;

  /**
   * Parameters must stay in the same order as the arguments passed in bind; several share the
   * types TextView, LinearLayout and AppCompatTextView, so a swap would compile but store the
   * wrong views.
   */
  private UniteWheelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectCoins, @NonNull LinearLayout congratulationsLayout,
      @NonNull TextView gainedAmount, @NonNull ImageView icStash,
      @NonNull AppCompatTextView itsOnUs, @NonNull LinearLayout llGainMsg,
      @NonNull LinearLayout llNoGainMsg, @NonNull AppCompatTextView spin,
      @NonNull AppCompatTextView welcome, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.collectCoins = collectCoins;
    this.congratulationsLayout = congratulationsLayout;
    this.gainedAmount = gainedAmount;
    this.icStash = icStash;
    this.itsOnUs = itsOnUs;
    this.llGainMsg = llGainMsg;
    this.llNoGainMsg = llNoGainMsg;
    this.spin = spin;
    this.welcome = welcome;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniteWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniteWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout root; with a null parent those layout attributes on
    // the root are dropped.
    View root = inflater.inflate(R.layout.unite_wheel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniteWheelDialogBinding bind(@NonNull View rootView) {
    // Updated before each search so the failure path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.collect_coins;
      TextView collectCoins = ViewBindings.findChildViewById(rootView, id);
      if (collectCoins == null) {
        break missingId;
      }

      id = R.id.congratulations_layout;
      LinearLayout congratulationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsLayout == null) {
        break missingId;
      }

      id = R.id.gained_amount;
      TextView gainedAmount = ViewBindings.findChildViewById(rootView, id);
      if (gainedAmount == null) {
        break missingId;
      }

      id = R.id.ic_stash;
      ImageView icStash = ViewBindings.findChildViewById(rootView, id);
      if (icStash == null) {
        break missingId;
      }

      id = R.id.its_on_us;
      AppCompatTextView itsOnUs = ViewBindings.findChildViewById(rootView, id);
      if (itsOnUs == null) {
        break missingId;
      }

      id = R.id.ll_gain_msg;
      LinearLayout llGainMsg = ViewBindings.findChildViewById(rootView, id);
      if (llGainMsg == null) {
        break missingId;
      }

      id = R.id.ll_no_gain_msg;
      LinearLayout llNoGainMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNoGainMsg == null) {
        break missingId;
      }

      id = R.id.spin;
      AppCompatTextView spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }

      id = R.id.welcome;
      AppCompatTextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // If the view under this ID is of another type than WheelView, the inferred cast throws
      // ClassCastException rather than taking the missing-ID path.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires a RelativeLayout root.
      return new UniteWheelDialogBinding((RelativeLayout) rootView, collectCoins,
          congratulationsLayout, gainedAmount, icStash, itsOnUs, llGainMsg, llNoGainMsg, spin,
          welcome, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, ending in id/wheel_view when only the wheel is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
