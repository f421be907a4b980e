/*
 * Binds the available_wheels_dialog layout to 36 final view fields. These are ten ImageViews named
 * coin1 to coin10, ten named token1 to token10, six further ImageViews, four TextViews, three
 * LinearLayouts, a RelativeLayout, an AppCompatImageView and a WheelView. An instance comes from
 * inflate, which inflates the layout without attaching it, optionally adds it to a parent, then
 * calls bind, or from bind on a tree inflated elsewhere. bind searches the tree once per field in
 * a fixed order and builds the object only if every search succeeds; otherwise it throws, naming
 * the first missing ID. The fields are references captured at bind time, so views swapped into the
 * tree afterwards are not picked up.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.R;

public final class AvailableWheelsDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field as ConstraintLayout, narrowing ViewBinding's View return type, so
   * callers need no cast to use ConstraintLayout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * coin1 to coin10 are ten separate fields rather than an array, so any code that walks them in
   * sequence has to list all ten by name.
   */
  @NonNull
  public final ImageView coin1;

  @NonNull
  public final ImageView coin10;

  @NonNull
  public final ImageView coin2;

  @NonNull
  public final ImageView coin3;

  @NonNull
  public final ImageView coin4;

  @NonNull
  public final ImageView coin5;

  @NonNull
  public final ImageView coin6;

  @NonNull
  public final ImageView coin7;

  @NonNull
  public final ImageView coin8;

  @NonNull
  public final ImageView coin9;

  @NonNull
  public final TextView collectCoins;

  @NonNull
  public final LinearLayout congratulationsLayout;

  @NonNull
  public final ImageView endToken;

  @NonNull
  public final TextView gainedAmount;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final ImageView icStash;

  /**
   * Both LinearLayouts are required: bind fails if the layout defines only one of ll_gain_msg and
   * ll_no_gain_msg.
   */
  @NonNull
  public final LinearLayout llGainMsg;

  @NonNull
  public final LinearLayout llNoGainMsg;

  @NonNull
  public final TextView myBalance2;

  /**
   * Declared as AppCompatImageView, narrower than the other image fields, so the view under
   * spin_offer_icon must be that class or a subclass; an object that is only an ImageView fails
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView spinOfferIcon;

  @NonNull
  public final RelativeLayout spinWheelLayout;

  @NonNull
  public final ImageView startCoin;

  @NonNull
  public final ImageView startToken;

  /**
   * token1 to token10 mirror the coin fields: ten separate ImageView references, bound in the
   * order token1, token10, token2 and so on.
   */
  @NonNull
  public final ImageView token1;

  @NonNull
  public final ImageView token10;

  @NonNull
  public final ImageView token2;

  @NonNull
  public final ImageView token3;

  @NonNull
  public final ImageView token4;

  @NonNull
  public final ImageView token5;

  @NonNull
  public final ImageView token6;

  @NonNull
  public final ImageView token7;

  @NonNull
  public final ImageView token8;

  @NonNull
  public final ImageView token9;

  @NonNull
  public final TextView wheelTokenBalance2;

  /**
   * WheelView is the app's own view class; it is constructed by the inflater before bind runs, so
   * errors in its construction surface from inflate rather than from these lookups.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * Parameters follow bind's lookup order, which puts coin10 right after coin1 and token10 right
   * after token1. Because most arguments share the ImageView type, swapping two still compiles, so
   * keep each argument in step with its field name.
   */
  private AvailableWheelsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coin1, @NonNull ImageView coin10, @NonNull ImageView coin2,
      @NonNull ImageView coin3, @NonNull ImageView coin4, @NonNull ImageView coin5,
      @NonNull ImageView coin6, @NonNull ImageView coin7, @NonNull ImageView coin8,
      @NonNull ImageView coin9, @NonNull TextView collectCoins,
      @NonNull LinearLayout congratulationsLayout, @NonNull ImageView endToken,
      @NonNull TextView gainedAmount, @NonNull ImageView gifImage, @NonNull ImageView goldIcon,
      @NonNull ImageView icStash, @NonNull LinearLayout llGainMsg,
      @NonNull LinearLayout llNoGainMsg, @NonNull TextView myBalance2,
      @NonNull AppCompatImageView spinOfferIcon, @NonNull RelativeLayout spinWheelLayout,
      @NonNull ImageView startCoin, @NonNull ImageView startToken, @NonNull ImageView token1,
      @NonNull ImageView token10, @NonNull ImageView token2, @NonNull ImageView token3,
      @NonNull ImageView token4, @NonNull ImageView token5, @NonNull ImageView token6,
      @NonNull ImageView token7, @NonNull ImageView token8, @NonNull ImageView token9,
      @NonNull TextView wheelTokenBalance2, @NonNull WheelView wheelView) {
    // Fields are assigned once here and are final, so they keep pointing to these view objects
    // even if the tree is changed later.
    this.rootView = rootView;
    this.coin1 = coin1;
    this.coin10 = coin10;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.coin4 = coin4;
    this.coin5 = coin5;
    this.coin6 = coin6;
    this.coin7 = coin7;
    this.coin8 = coin8;
    this.coin9 = coin9;
    this.collectCoins = collectCoins;
    this.congratulationsLayout = congratulationsLayout;
    this.endToken = endToken;
    this.gainedAmount = gainedAmount;
    this.gifImage = gifImage;
    this.goldIcon = goldIcon;
    this.icStash = icStash;
    this.llGainMsg = llGainMsg;
    this.llNoGainMsg = llNoGainMsg;
    this.myBalance2 = myBalance2;
    this.spinOfferIcon = spinOfferIcon;
    this.spinWheelLayout = spinWheelLayout;
    this.startCoin = startCoin;
    this.startToken = startToken;
    this.token1 = token1;
    this.token10 = token10;
    this.token2 = token2;
    this.token3 = token3;
    this.token4 = token4;
    this.token5 = token5;
    this.token6 = token6;
    this.token7 = token7;
    this.token8 = token8;
    this.token9 = token9;
    this.wheelTokenBalance2 = wheelTokenBalance2;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableWheelsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without layout parameters, for callers that place
    // the root themselves, for example by adding getRoot to another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableWheelsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested: passing true would make inflate
    // return the parent, and bind must receive this layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.available_wheels_dialog, parent, false);
    if (attachToParent) {
      // Only here does parent need to be non-null; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableWheelsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. Because each
    // step writes id before searching, the jump carries the ID that failed.
    missingId: {
      id = R.id.coin1;
      // findChildViewById searches below rootView, so a root that itself carries one of these IDs
      // does not satisfy the lookup.
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      // Lookups go in name order, not numeric order, so if coin2 and coin10 were both missing, the
      // error would report coin10, which is checked second.
      id = R.id.coin10;
      ImageView coin10 = ViewBindings.findChildViewById(rootView, id);
      if (coin10 == null) {
        break missingId;
      }

      id = R.id.coin2;
      ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      ImageView coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.coin4;
      ImageView coin4 = ViewBindings.findChildViewById(rootView, id);
      if (coin4 == null) {
        break missingId;
      }

      id = R.id.coin5;
      ImageView coin5 = ViewBindings.findChildViewById(rootView, id);
      if (coin5 == null) {
        break missingId;
      }

      id = R.id.coin6;
      ImageView coin6 = ViewBindings.findChildViewById(rootView, id);
      if (coin6 == null) {
        break missingId;
      }

      id = R.id.coin7;
      ImageView coin7 = ViewBindings.findChildViewById(rootView, id);
      if (coin7 == null) {
        break missingId;
      }

      id = R.id.coin8;
      ImageView coin8 = ViewBindings.findChildViewById(rootView, id);
      if (coin8 == null) {
        break missingId;
      }

      id = R.id.coin9;
      ImageView coin9 = ViewBindings.findChildViewById(rootView, id);
      if (coin9 == null) {
        break missingId;
      }

      // Assigning to a TextView local casts the found view, so an ID that exists with the wrong
      // view type throws ClassCastException instead of the missing-view error.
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

      id = R.id.end_token;
      ImageView endToken = ViewBindings.findChildViewById(rootView, id);
      if (endToken == null) {
        break missingId;
      }

      id = R.id.gained_amount;
      TextView gainedAmount = ViewBindings.findChildViewById(rootView, id);
      if (gainedAmount == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.ic_stash;
      ImageView icStash = ViewBindings.findChildViewById(rootView, id);
      if (icStash == null) {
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

      id = R.id.my_balance2;
      TextView myBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (myBalance2 == null) {
        break missingId;
      }

      id = R.id.spin_offer_icon;
      AppCompatImageView spinOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinOfferIcon == null) {
        break missingId;
      }

      id = R.id.spin_wheel_layout;
      // spin_wheel_layout must be a RelativeLayout even though the root is a ConstraintLayout;
      // each field's type is checked on its own.
      RelativeLayout spinWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinWheelLayout == null) {
        break missingId;
      }

      id = R.id.start_coin;
      ImageView startCoin = ViewBindings.findChildViewById(rootView, id);
      if (startCoin == null) {
        break missingId;
      }

      id = R.id.start_token;
      ImageView startToken = ViewBindings.findChildViewById(rootView, id);
      if (startToken == null) {
        break missingId;
      }

      id = R.id.token1;
      ImageView token1 = ViewBindings.findChildViewById(rootView, id);
      if (token1 == null) {
        break missingId;
      }

      id = R.id.token10;
      ImageView token10 = ViewBindings.findChildViewById(rootView, id);
      if (token10 == null) {
        break missingId;
      }

      id = R.id.token2;
      ImageView token2 = ViewBindings.findChildViewById(rootView, id);
      if (token2 == null) {
        break missingId;
      }

      id = R.id.token3;
      ImageView token3 = ViewBindings.findChildViewById(rootView, id);
      if (token3 == null) {
        break missingId;
      }

      id = R.id.token4;
      ImageView token4 = ViewBindings.findChildViewById(rootView, id);
      if (token4 == null) {
        break missingId;
      }

      id = R.id.token5;
      ImageView token5 = ViewBindings.findChildViewById(rootView, id);
      if (token5 == null) {
        break missingId;
      }

      id = R.id.token6;
      ImageView token6 = ViewBindings.findChildViewById(rootView, id);
      if (token6 == null) {
        break missingId;
      }

      id = R.id.token7;
      ImageView token7 = ViewBindings.findChildViewById(rootView, id);
      if (token7 == null) {
        break missingId;
      }

      id = R.id.token8;
      ImageView token8 = ViewBindings.findChildViewById(rootView, id);
      if (token8 == null) {
        break missingId;
      }

      id = R.id.token9;
      ImageView token9 = ViewBindings.findChildViewById(rootView, id);
      if (token9 == null) {
        break missingId;
      }

      id = R.id.wheel_token_balance2;
      TextView wheelTokenBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelTokenBalance2 == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // wheel_view is checked last, so a layout lacking it still runs all 35 earlier searches
      // before failing.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null; the cast then requires the root itself
      // to be a ConstraintLayout, otherwise ClassCastException follows even though every child was
      // found.
      return new AvailableWheelsDialogBinding((ConstraintLayout) rootView, coin1, coin10, coin2,
          coin3, coin4, coin5, coin6, coin7, coin8, coin9, collectCoins, congratulationsLayout,
          endToken, gainedAmount, gifImage, goldIcon, icStash, llGainMsg, llNoGainMsg, myBalance2,
          spinOfferIcon, spinWheelLayout, startCoin, startToken, token1, token10, token2, token3,
          token4, token5, token6, token7, token8, token9, wheelTokenBalance2, wheelView);
    }
    // id is the value assigned just before the failed lookup, so getResourceName gives its
    // package-qualified name, for example com.qualaria.boredbutton:id/coin10.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix followed by that name,
    // so a layout that drops any one of the 36 IDs fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
