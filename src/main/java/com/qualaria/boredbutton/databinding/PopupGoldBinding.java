/*
 * Wraps the inflated popup_gold layout in one object with typed references to its root
 * LinearLayout and twenty descendant views. Callers read each view through a field instead of
 * looking it up again. Both inflate methods build the view tree and end in bind, which resolves
 * every id in a fixed order and passes the results to the private constructor. bind either returns
 * a fully populated instance or throws, so a returned instance never holds a null field.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * Instances come only from bind, because the constructor is private; inflate also reaches the
 * constructor through bind.
 */
public final class PopupGoldBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorText;

  /**
   * feature1 through feature4 share one pattern: a LinearLayout field, plus an ImageView field and
   * a TextView field with the same number, each resolved by its own id.
   */
  @NonNull
  public final LinearLayout feature1;

  @NonNull
  public final ImageView feature1icon;

  @NonNull
  public final TextView feature1text;

  @NonNull
  public final LinearLayout feature2;

  @NonNull
  public final ImageView feature2icon;

  @NonNull
  public final TextView feature2text;

  @NonNull
  public final LinearLayout feature3;

  @NonNull
  public final ImageView feature3icon;

  @NonNull
  public final TextView feature3text;

  @NonNull
  public final LinearLayout feature4;

  @NonNull
  public final ImageView feature4icon;

  @NonNull
  public final TextView feature4text;

  @NonNull
  public final ConstraintLayout featureContainer;

  @NonNull
  public final ImageView goldLogo;

  @NonNull
  public final TextView goldTitle;

  /**
   * The popup_back, sub_text and close_button ids are also looked up by other bindings here,
   * because one R.id constant can appear in several layouts.
   */
  @NonNull
  public final ConstraintLayout popupBack;

  @NonNull
  public final TextView subText;

  /**
   * Checks nothing; the non-null guarantee rests on bind having rejected every missing view first.
   */
  private PopupGoldBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull ImageView closeButton, @NonNull TextView errorText,
      @NonNull LinearLayout feature1, @NonNull ImageView feature1icon,
      @NonNull TextView feature1text, @NonNull LinearLayout feature2,
      @NonNull ImageView feature2icon, @NonNull TextView feature2text,
      @NonNull LinearLayout feature3, @NonNull ImageView feature3icon,
      @NonNull TextView feature3text, @NonNull LinearLayout feature4,
      @NonNull ImageView feature4icon, @NonNull TextView feature4text,
      @NonNull ConstraintLayout featureContainer, @NonNull ImageView goldLogo,
      @NonNull TextView goldTitle, @NonNull ConstraintLayout popupBack,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.errorText = errorText;
    this.feature1 = feature1;
    this.feature1icon = feature1icon;
    this.feature1text = feature1text;
    this.feature2 = feature2;
    this.feature2icon = feature2icon;
    this.feature2text = feature2text;
    this.feature3 = feature3;
    this.feature3icon = feature3icon;
    this.feature3text = feature3text;
    this.feature4 = feature4;
    this.feature4icon = feature4icon;
    this.feature4text = feature4text;
    this.featureContainer = featureContainer;
    this.goldLogo = goldLogo;
    this.goldTitle = goldTitle;
    this.popupBack = popupBack;
    this.subText = subText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with null and false; with no parent, no layout
   * parameters are generated for the root.
   */
  @NonNull
  public static PopupGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root rather than parent, which
    // bind needs; passing parent still lets the inflater build root's layout parameters.
    View root = inflater.inflate(R.layout.popup_gold, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupGoldBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the id that was not found.
    int id;
    // Each lookup sets id before searching, so the order below decides which id is reported. For
    // example, if feature2icon and goldLogo were both absent, the first seven lookups succeed, the
    // eighth fails, and only feature2icon is named.
    missingId: {
      // The result is assigned without a type check; a view of another class under this id throws
      // ClassCastException at the assignment.
      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.feature1;
      LinearLayout feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature1icon;
      ImageView feature1icon = ViewBindings.findChildViewById(rootView, id);
      if (feature1icon == null) {
        break missingId;
      }

      id = R.id.feature1text;
      TextView feature1text = ViewBindings.findChildViewById(rootView, id);
      if (feature1text == null) {
        break missingId;
      }

      id = R.id.feature2;
      LinearLayout feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature2icon;
      ImageView feature2icon = ViewBindings.findChildViewById(rootView, id);
      if (feature2icon == null) {
        break missingId;
      }

      id = R.id.feature2text;
      TextView feature2text = ViewBindings.findChildViewById(rootView, id);
      if (feature2text == null) {
        break missingId;
      }

      id = R.id.feature3;
      LinearLayout feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature3icon;
      ImageView feature3icon = ViewBindings.findChildViewById(rootView, id);
      if (feature3icon == null) {
        break missingId;
      }

      id = R.id.feature3text;
      TextView feature3text = ViewBindings.findChildViewById(rootView, id);
      if (feature3text == null) {
        break missingId;
      }

      id = R.id.feature4;
      LinearLayout feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature4icon;
      ImageView feature4icon = ViewBindings.findChildViewById(rootView, id);
      if (feature4icon == null) {
        break missingId;
      }

      id = R.id.feature4text;
      TextView feature4text = ViewBindings.findChildViewById(rootView, id);
      if (feature4text == null) {
        break missingId;
      }

      id = R.id.feature_container;
      ConstraintLayout featureContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.id.gold_logo;
      ImageView goldLogo = ViewBindings.findChildViewById(rootView, id);
      if (goldLogo == null) {
        break missingId;
      }

      id = R.id.gold_title;
      TextView goldTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldTitle == null) {
        break missingId;
      }

      id = R.id.popup_back;
      ConstraintLayout popupBack = ViewBindings.findChildViewById(rootView, id);
      if (popupBack == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast is made last, so a
      // non-LinearLayout root fails only here.
      return new PopupGoldBinding((LinearLayout) rootView, buyButton, closeButton, errorText,
          feature1, feature1icon, feature1text, feature2, feature2icon, feature2text, feature3,
          feature3icon, feature3text, feature4, feature4icon, feature4text, featureContainer,
          goldLogo, goldTitle, popupBack, subText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
