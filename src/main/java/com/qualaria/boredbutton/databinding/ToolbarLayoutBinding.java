/*
 * Wraps an inflated toolbar layout and holds typed references to its child views, so callers reach
 * them without repeated lookups. An instance comes either from inflate, which inflates the layout
 * and then delegates to bind, or from calling bind directly on an already inflated root. bind
 * resolves every child by ID in a fixed order and stops at the first one it cannot find, reporting
 * that ID in a NullPointerException. The private constructor only stores what bind found, so every
 * instance has all of its references set.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.GameControls;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.Rewards.RewardsButton;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the root must be a
 * FrameLayout, since bind casts to it.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, so an instance keeps
   * pointing at the same views for its whole life. The lobby, menu and settings entries each have
   * a button, layout, highlight and title; rewards has a layout, highlight and title plus
   * customRewardsButton, and wallet has a button, highlight, layout and title.
   */
  @NonNull
  public final View border;

  @NonNull
  public final RewardsButton customRewardsButton;

  @NonNull
  public final GameControls gameControls;

  @NonNull
  public final LinearLayout gameControlsLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView lobbyButton;

  @NonNull
  public final LinearLayout lobbyButtonLayout;

  @NonNull
  public final View lobbyHighlight;

  @NonNull
  public final AppCompatTextView lobbyTitle;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout menuButtonLayout;

  @NonNull
  public final View menuHighlight;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final LinearLayout rewardsButtonLayout;

  @NonNull
  public final View rewardsHighlight;

  @NonNull
  public final AppCompatTextView rewardsTitle;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final LinearLayout settingsButtonLayout;

  @NonNull
  public final View settingsHighlight;

  @NonNull
  public final AppCompatTextView settingsTitle;

  @NonNull
  public final ImageView walletButton;

  @NonNull
  public final View walletHighlight;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final AppCompatTextView walletTitle;

  /**
   * Private, so the only way to build an instance is through bind, which passes each view only
   * after checking it is non-null; the parameter order must match the call in bind, since many
   * parameters share a type and a swap would still compile.
   */
  private ToolbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull RewardsButton customRewardsButton, @NonNull GameControls gameControls,
      @NonNull LinearLayout gameControlsLayout, @NonNull ProgressBar loader,
      @NonNull ImageView lobbyButton, @NonNull LinearLayout lobbyButtonLayout,
      @NonNull View lobbyHighlight, @NonNull AppCompatTextView lobbyTitle,
      @NonNull ImageView menuButton, @NonNull LinearLayout menuButtonLayout,
      @NonNull View menuHighlight, @NonNull AppCompatTextView menuTitle,
      @NonNull LinearLayout rewardsButtonLayout, @NonNull View rewardsHighlight,
      @NonNull AppCompatTextView rewardsTitle, @NonNull ImageView settingsButton,
      @NonNull LinearLayout settingsButtonLayout, @NonNull View settingsHighlight,
      @NonNull AppCompatTextView settingsTitle, @NonNull ImageView walletButton,
      @NonNull View walletHighlight, @NonNull LinearLayout walletLayout,
      @NonNull AppCompatTextView walletTitle) {
    this.rootView = rootView;
    this.border = border;
    this.customRewardsButton = customRewardsButton;
    this.gameControls = gameControls;
    this.gameControlsLayout = gameControlsLayout;
    this.loader = loader;
    this.lobbyButton = lobbyButton;
    this.lobbyButtonLayout = lobbyButtonLayout;
    this.lobbyHighlight = lobbyHighlight;
    this.lobbyTitle = lobbyTitle;
    this.menuButton = menuButton;
    this.menuButtonLayout = menuButtonLayout;
    this.menuHighlight = menuHighlight;
    this.menuTitle = menuTitle;
    this.rewardsButtonLayout = rewardsButtonLayout;
    this.rewardsHighlight = rewardsHighlight;
    this.rewardsTitle = rewardsTitle;
    this.settingsButton = settingsButton;
    this.settingsButtonLayout = settingsButtonLayout;
    this.settingsHighlight = settingsHighlight;
    this.settingsTitle = settingsTitle;
    this.walletButton = walletButton;
    this.walletHighlight = walletHighlight;
    this.walletLayout = walletLayout;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; parent is still passed so the root's layout params are built from it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child ID throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; because it is set before each lookup, after a
    // break it names the first view that was not found.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the error code after
    // the block, and only a full pass reaches the return inside it. Lookups run in a fixed order,
    // so if several IDs are absent, only the first of them is reported.
    missingId: {
      id = R.id.border;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup, so a non-group root fails here
      // with the border ID.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.custom_rewards_button;
      // The result type is inferred from the variable, so if a view with this ID exists but is not
      // a RewardsButton, the assignment throws ClassCastException instead of yielding null.
      RewardsButton customRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (customRewardsButton == null) {
        break missingId;
      }

      id = R.id.game_controls;
      GameControls gameControls = ViewBindings.findChildViewById(rootView, id);
      if (gameControls == null) {
        break missingId;
      }

      id = R.id.game_controls_layout;
      LinearLayout gameControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameControlsLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lobby_button;
      ImageView lobbyButton = ViewBindings.findChildViewById(rootView, id);
      if (lobbyButton == null) {
        break missingId;
      }

      id = R.id.lobby_button_layout;
      LinearLayout lobbyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (lobbyButtonLayout == null) {
        break missingId;
      }

      id = R.id.lobby_highlight;
      View lobbyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lobbyHighlight == null) {
        break missingId;
      }

      id = R.id.lobby_title;
      AppCompatTextView lobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lobbyTitle == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_button_layout;
      LinearLayout menuButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonLayout == null) {
        break missingId;
      }

      id = R.id.menu_highlight;
      View menuHighlight = ViewBindings.findChildViewById(rootView, id);
      if (menuHighlight == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.rewards_button_layout;
      LinearLayout rewardsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButtonLayout == null) {
        break missingId;
      }

      id = R.id.rewards_highlight;
      View rewardsHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHighlight == null) {
        break missingId;
      }

      id = R.id.rewards_title;
      AppCompatTextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_button_layout;
      LinearLayout settingsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonLayout == null) {
        break missingId;
      }

      id = R.id.settings_highlight;
      View settingsHighlight = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighlight == null) {
        break missingId;
      }

      id = R.id.settings_title;
      AppCompatTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.wallet_button;
      ImageView walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      id = R.id.wallet_highlight;
      View walletHighlight = ViewBindings.findChildViewById(rootView, id);
      if (walletHighlight == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      AppCompatTextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ToolbarLayoutBinding((FrameLayout) rootView, border, customRewardsButton,
          gameControls, gameControlsLayout, loader, lobbyButton, lobbyButtonLayout, lobbyHighlight,
          lobbyTitle, menuButton, menuButtonLayout, menuHighlight, menuTitle, rewardsButtonLayout,
          rewardsHighlight, rewardsTitle, settingsButton, settingsButtonLayout, settingsHighlight,
          settingsTitle, walletButton, walletHighlight, walletLayout, walletTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as
    // com.qualaria.boredbutton:id/loader when the loader lookup failed, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
