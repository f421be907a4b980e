/*
 * Holds typed references to the nine named child views of the last_week_result_dialog layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, so every instance comes
 * from bind. bind looks up each child by id beneath the given root and builds the binding only
 * after all nine are found. The fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class LastWeekResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatButton btnClaimNow;

  @NonNull
  public final AppCompatImageView decor;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final AppCompatImageView rankUpper;

  @NonNull
  public final AppCompatTextView rankValue;

  @NonNull
  public final LinearLayout resultCard;

  @NonNull
  public final AppCompatTextView resultDesc;

  @NonNull
  public final AppCompatTextView tickets;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null.
   */
  private LastWeekResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatButton btnClaimNow,
      @NonNull AppCompatImageView decor, @NonNull RelativeLayout progress,
      @NonNull AppCompatImageView rankUpper, @NonNull AppCompatTextView rankValue,
      @NonNull LinearLayout resultCard, @NonNull AppCompatTextView resultDesc,
      @NonNull AppCompatTextView tickets) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnClaimNow = btnClaimNow;
    this.decor = decor;
    this.progress = progress;
    this.rankUpper = rankUpper;
    this.rankValue = rankValue;
    this.resultCard = resultCard;
    this.resultDesc = resultDesc;
    this.tickets = tickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastWeekResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams derived from a container; it gets
    // them only when the caller later adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastWeekResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive LayoutParams from it.
    // The explicit addView then attaches the view, and throws a NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.last_week_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastWeekResultDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // In this labeled block, any break leaves id set to the resource whose lookup returned null,
    // and the code after the block turns that into the error message. For example, if avatar is
    // found but btn_claim_now is not, id ends as R.id.btn_claim_now and only that name is
    // reported.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_claim_now;
      AppCompatButton btnClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimNow == null) {
        break missingId;
      }

      id = R.id.decor;
      AppCompatImageView decor = ViewBindings.findChildViewById(rootView, id);
      if (decor == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rank_upper;
      AppCompatImageView rankUpper = ViewBindings.findChildViewById(rootView, id);
      if (rankUpper == null) {
        break missingId;
      }

      id = R.id.rank_value;
      AppCompatTextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      id = R.id.result_card;
      LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.result_desc;
      AppCompatTextView resultDesc = ViewBindings.findChildViewById(rootView, id);
      if (resultDesc == null) {
        break missingId;
      }

      id = R.id.tickets;
      AppCompatTextView tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new LastWeekResultDialogBinding((ConstraintLayout) rootView, avatar, btnClaimNow,
          decor, progress, rankUpper, rankValue, resultCard, resultDesc, tickets);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
