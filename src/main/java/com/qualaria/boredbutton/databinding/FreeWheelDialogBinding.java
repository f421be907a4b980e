/*
 * Gives typed access to the ten child views of the free_wheel_dialog layout, from the WheelView to
 * the message rows and coin texts, under a RelativeLayout root. Construction goes through inflate,
 * which builds the view tree and passes it to bind. bind looks up each child in declaration order
 * and hands all of them to the private constructor at once. A binding therefore either exists with
 * every view present or is never created, and callers read its public fields and take the
 * top-level view from getRoot.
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
 * All ten public view fields are required, since bind throws if any lookup returns null. The
 * layout must therefore contain each of these IDs wherever it is inflated.
 */
public final class FreeWheelDialogBinding implements ViewBinding {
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

  /**
   * WheelView is the project's own view class. findChildViewById returns it through a generic
   * type, so the element with this ID must be a WheelView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WheelView wheelView;

  private FreeWheelDialogBinding(@NonNull RelativeLayout rootView,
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
  public static FreeWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply even when attachToParent is false. When it is true, addView
    // is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.free_wheel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeWheelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so when any of the ten checks fails, the exit
    // below reports exactly that view. For example, a missing welcome text yields the name for
    // R.id.welcome even though the earlier views were found.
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
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new FreeWheelDialogBinding((RelativeLayout) rootView, collectCoins,
          congratulationsLayout, gainedAmount, icStash, itsOnUs, llGainMsg, llNoGainMsg, spin,
          welcome, wheelView);
    }
    // Control reaches here only after a lookup returned null. The unchecked NullPointerException
    // needs no handling at call sites but stops the binding at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
