/*
 * Holds typed references to the views of the item_day_home layout: the same children as the day
 * item except the bonus boost text, eight in all. The inflate overloads build the tree and call
 * bind. bind resolves each child by ID, stops at the first one missing, and builds the binding
 * from the found views. All fields are final and tied to the one root passed to bind.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ItemDayHomeBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the root given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bonusTextContent;

  @NonNull
  public final AppCompatImageView checkboxBonus;

  @NonNull
  public final AppCompatImageView checkboxRegular;

  /**
   * ConstraintLayout Groups, whose visibility changes apply to all the views each one references.
   */
  @NonNull
  public final Group groupBonus;

  @NonNull
  public final Group groupRegular;

  @NonNull
  public final AppCompatTextView textBonusPercent;

  @NonNull
  public final AppCompatTextView textBonusValue;

  @NonNull
  public final AppCompatTextView textIndex;

  private ItemDayHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bonusTextContent, @NonNull AppCompatImageView checkboxBonus,
      @NonNull AppCompatImageView checkboxRegular, @NonNull Group groupBonus,
      @NonNull Group groupRegular, @NonNull AppCompatTextView textBonusPercent,
      @NonNull AppCompatTextView textBonusValue, @NonNull AppCompatTextView textIndex) {
    this.rootView = rootView;
    this.bonusTextContent = bonusTextContent;
    this.checkboxBonus = checkboxBonus;
    this.checkboxRegular = checkboxRegular;
    this.groupBonus = groupBonus;
    this.groupRegular = groupRegular;
    this.textBonusPercent = textBonusPercent;
    this.textBonusValue = textBonusValue;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment. The caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Adding it to the parent is left to
    // the flag check.
    View root = inflater.inflate(R.layout.item_day_home, parent, false);
    // attachToParent true with a null parent fails on this addView call, so callers must pair true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block. The id variable is left naming the view that was
    // not found.
    missingId: {
      id = R.id.bonus_text_content;
      ConstraintLayout bonusTextContent = ViewBindings.findChildViewById(rootView, id);
      if (bonusTextContent == null) {
        break missingId;
      }

      id = R.id.checkbox_bonus;
      AppCompatImageView checkboxBonus = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBonus == null) {
        break missingId;
      }

      id = R.id.checkbox_regular;
      AppCompatImageView checkboxRegular = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRegular == null) {
        break missingId;
      }

      id = R.id.group_bonus;
      Group groupBonus = ViewBindings.findChildViewById(rootView, id);
      if (groupBonus == null) {
        break missingId;
      }

      id = R.id.group_regular;
      Group groupRegular = ViewBindings.findChildViewById(rootView, id);
      if (groupRegular == null) {
        break missingId;
      }

      id = R.id.text_bonus_percent;
      AppCompatTextView textBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (textBonusPercent == null) {
        break missingId;
      }

      id = R.id.text_bonus_value;
      AppCompatTextView textBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (textBonusValue == null) {
        break missingId;
      }

      id = R.id.text_index;
      AppCompatTextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemDayHomeBinding((ConstraintLayout) rootView, bonusTextContent, checkboxBonus,
          checkboxRegular, groupBonus, groupRegular, textBonusPercent, textBonusValue, textIndex);
    }
    // Resolves the failing ID to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
