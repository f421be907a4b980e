/*
 * Holds typed references to the child views of the red_button_choice_layout resource, so callers
 * avoid repeated lookups. The inflate overloads build the view tree and hand it to bind; bind can
 * also be called directly on an existing tree. bind looks up each required child by ID in a fixed
 * order and wraps the three large and four small game-info children in their own binding types. It
 * then passes everything to the private constructor, so every public field of an instance is
 * non-null.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class RedButtonChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final FrameLayout framePlay;

  /**
   * This and the other six game-info fields hold nested binding objects that bind builds from
   * child views, not the child views themselves.
   */
  @NonNull
  public final ItemGameInfoLargeBinding gameInfoLarge1;

  @NonNull
  public final ItemGameInfoLargeBinding gameInfoLarge2;

  @NonNull
  public final ItemGameInfoLargeBinding gameInfoLarge3;

  @NonNull
  public final ItemGameInfoSmallBinding gameInfoSmall1;

  @NonNull
  public final ItemGameInfoSmallBinding gameInfoSmall2;

  @NonNull
  public final ItemGameInfoSmallBinding gameInfoSmall3;

  @NonNull
  public final ItemGameInfoSmallBinding gameInfoSmall4;

  @NonNull
  public final LinearLayout keepPlaying;

  /**
   * Not a separate child: bind sets it to the root view itself, so it never needs an ID lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout random;

  @NonNull
  public final AppCompatTextView textView2;

  private RedButtonChoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTitle, @NonNull FrameLayout framePlay,
      @NonNull ItemGameInfoLargeBinding gameInfoLarge1,
      @NonNull ItemGameInfoLargeBinding gameInfoLarge2,
      @NonNull ItemGameInfoLargeBinding gameInfoLarge3,
      @NonNull ItemGameInfoSmallBinding gameInfoSmall1,
      @NonNull ItemGameInfoSmallBinding gameInfoSmall2,
      @NonNull ItemGameInfoSmallBinding gameInfoSmall3,
      @NonNull ItemGameInfoSmallBinding gameInfoSmall4, @NonNull LinearLayout keepPlaying,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout random,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.framePlay = framePlay;
    this.gameInfoLarge1 = gameInfoLarge1;
    this.gameInfoLarge2 = gameInfoLarge2;
    this.gameInfoLarge3 = gameInfoLarge3;
    this.gameInfoSmall1 = gameInfoSmall1;
    this.gameInfoSmall2 = gameInfoSmall2;
    this.gameInfoSmall3 = gameInfoSmall3;
    this.gameInfoSmall4 = gameInfoSmall4;
    this.keepPlaying = keepPlaying;
    this.layout_2 = layout_2;
    this.random = random;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedButtonChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedButtonChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and addView below does the attaching; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.red_button_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedButtonChoiceLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below by its ID.
    int id;
    // Lookups stop at the first failure, so later views are never checked: if category_title is
    // found but frame_play is not, the second check breaks out and the exception names frame_play
    // even if later views are also absent.
    missingId: {
      id = R.id.category_title;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.frame_play;
      FrameLayout framePlay = ViewBindings.findChildViewById(rootView, id);
      if (framePlay == null) {
        break missingId;
      }

      id = R.id.game_info_large_1;
      // Found as a plain View and then handed to the nested binding's bind, which treats that
      // child as its own root.
      View gameInfoLarge1 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLarge1 == null) {
        break missingId;
      }
      ItemGameInfoLargeBinding binding_gameInfoLarge1 = ItemGameInfoLargeBinding.bind(gameInfoLarge1);

      id = R.id.game_info_large_2;
      View gameInfoLarge2 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLarge2 == null) {
        break missingId;
      }
      ItemGameInfoLargeBinding binding_gameInfoLarge2 = ItemGameInfoLargeBinding.bind(gameInfoLarge2);

      id = R.id.game_info_large_3;
      View gameInfoLarge3 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLarge3 == null) {
        break missingId;
      }
      ItemGameInfoLargeBinding binding_gameInfoLarge3 = ItemGameInfoLargeBinding.bind(gameInfoLarge3);

      id = R.id.game_info_small_1;
      View gameInfoSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoSmall1 == null) {
        break missingId;
      }
      ItemGameInfoSmallBinding binding_gameInfoSmall1 = ItemGameInfoSmallBinding.bind(gameInfoSmall1);

      id = R.id.game_info_small_2;
      View gameInfoSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoSmall2 == null) {
        break missingId;
      }
      ItemGameInfoSmallBinding binding_gameInfoSmall2 = ItemGameInfoSmallBinding.bind(gameInfoSmall2);

      id = R.id.game_info_small_3;
      View gameInfoSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoSmall3 == null) {
        break missingId;
      }
      ItemGameInfoSmallBinding binding_gameInfoSmall3 = ItemGameInfoSmallBinding.bind(gameInfoSmall3);

      id = R.id.game_info_small_4;
      View gameInfoSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoSmall4 == null) {
        break missingId;
      }
      ItemGameInfoSmallBinding binding_gameInfoSmall4 = ItemGameInfoSmallBinding.bind(gameInfoSmall4);

      id = R.id.keep_playing;
      LinearLayout keepPlaying = ViewBindings.findChildViewById(rootView, id);
      if (keepPlaying == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step can never break out of the block.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.random;
      LinearLayout random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new RedButtonChoiceLayoutBinding((LinearLayout) rootView, categoryTitle, framePlay,
          binding_gameInfoLarge1, binding_gameInfoLarge2, binding_gameInfoLarge3,
          binding_gameInfoSmall1, binding_gameInfoSmall2, binding_gameInfoSmall3,
          binding_gameInfoSmall4, keepPlaying, layout_2, random, textView2);
    }
    // getResourceName turns the numeric ID into the package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
