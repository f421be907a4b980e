/*
 * Binds the fragment_recently_played layout, which has a LinearLayout root, to seven typed child
 * fields. Callers go through inflate or straight through bind. bind searches the root's subtree
 * for each id in declaration order. It either returns a complete binding or throws
 * NullPointerException naming the first id it could not find. The object holds only view
 * references fixed at construction.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class FragmentRecentlyPlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final AppCompatButton cashOut;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Bound as found: this class sets no adapter or layout manager on the RecyclerView, so it shows
   * no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  /**
   * Private; bind's call must keep this order, because balance and tvBalanceValue share the
   * AppCompatTextView type and a swap between them would still compile.
   */
  private FragmentRecentlyPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView balance, @NonNull LinearLayout balanceLayout,
      @NonNull AppCompatButton cashOut, @NonNull AppCompatImageView close,
      @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull AppCompatTextView tvBalanceValue) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceLayout = balanceLayout;
    this.cashOut = cashOut;
    this.close = close;
    this.recycler = recycler;
    this.title = title;
    this.tvBalanceValue = tvBalanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; attaching waits for the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recently_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentlyPlayedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: if balance and title are both missing, the break happens
      // at balance, the first lookup, and title is never searched for.
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.cash_out;
      AppCompatButton cashOut = ViewBindings.findChildViewById(rootView, id);
      if (cashOut == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      // Casting only after all seven lookups means a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view exception.
      return new FragmentRecentlyPlayedBinding((LinearLayout) rootView, balance, balanceLayout,
          cashOut, close, recycler, title, tvBalanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
