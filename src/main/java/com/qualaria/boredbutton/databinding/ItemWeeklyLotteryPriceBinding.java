/*
 * Binds the item_weekly_lottery_price layout: a RelativeLayout root holding a count shown in a
 * TextViewOutline plus prize and winner texts. inflate builds the tree and calls bind. bind finds
 * the three children by ID, then reuses the root itself as the content field.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.WeeklyLottery.TextViewOutline;

public final class ItemWeeklyLotteryPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextViewOutline, so the view with this ID must be that class or a subclass for the
   * binding to work.
   */
  @NonNull
  public final TextViewOutline tvCount;

  @NonNull
  public final AppCompatTextView tvPrize;

  @NonNull
  public final AppCompatTextView tvWinner;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout weeklyLotteryItemContent;

  private ItemWeeklyLotteryPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewOutline tvCount, @NonNull AppCompatTextView tvPrize,
      @NonNull AppCompatTextView tvWinner, @NonNull RelativeLayout weeklyLotteryItemContent) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvPrize = tvPrize;
    this.tvWinner = tvWinner;
    this.weeklyLotteryItemContent = weeklyLotteryItemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyLotteryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyLotteryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams only. Attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_weekly_lottery_price, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyLotteryPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id left as the ID that was not found.
    missingId: {
      id = R.id.tv_count;
      TextViewOutline tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      AppCompatTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_winner;
      AppCompatTextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      // No lookup is needed, because this ID belongs to the root. The content field is just the
      // root cast to RelativeLayout.
      RelativeLayout weeklyLotteryItemContent = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as weeklyLotteryItemContent, so both fields hold
      // the same view.
      return new ItemWeeklyLotteryPriceBinding((RelativeLayout) rootView, tvCount, tvPrize,
          tvWinner, weeklyLotteryItemContent);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
