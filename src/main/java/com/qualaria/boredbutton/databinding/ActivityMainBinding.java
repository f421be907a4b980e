/*
 * Binds the main activity layout to typed fields, so callers reach its views without repeating
 * lookups. inflate builds the view tree from the layout resource, can add it to a parent, and
 * passes it to bind. bind finds each required child by id in a fixed order, stops with the missing
 * view's resource name at the first failure, and otherwise builds the binding with every view. The
 * root must be a FrameLayout, and it is exposed both through getRoot and as mainFrame.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.GameControls;
import com.qualaria.boredbutton.LoadingFrame;
import com.qualaria.boredbutton.Menu.RedButtonChoice;
import com.qualaria.boredbutton.OnboardingSlides;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.RedButton;
import com.qualaria.boredbutton.Splash;
import com.qualaria.boredbutton.ToolbarLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root; the same object as mainFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout connectWallet;

  @NonNull
  public final OnboardingSlides fragmentOnboarding;

  @NonNull
  public final Button fullScreen;

  @NonNull
  public final GameControls gameControls;

  @NonNull
  public final RelativeLayout gameControlsLayout;

  @NonNull
  public final FrameLayout giftCardCatalog;

  @NonNull
  public final FrameLayout home;

  @NonNull
  public final AppCompatImageView imageViewHighlight;

  @NonNull
  public final LoadingFrame loadingFrame;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout menuHolder;

  @NonNull
  public final FrameLayout playPassHolder;

  @NonNull
  public final RedButton redButton;

  @NonNull
  public final RedButtonChoice redButtonChoice;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View settingsBackgroundView;

  @NonNull
  public final Splash splash;

  @NonNull
  public final FrameLayout toolHolder;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final FrameLayout topHolder;

  @NonNull
  public final FrameLayout tutorialsHolder;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout connectWallet,
      @NonNull OnboardingSlides fragmentOnboarding, @NonNull Button fullScreen,
      @NonNull GameControls gameControls, @NonNull RelativeLayout gameControlsLayout,
      @NonNull FrameLayout giftCardCatalog, @NonNull FrameLayout home,
      @NonNull AppCompatImageView imageViewHighlight, @NonNull LoadingFrame loadingFrame,
      @NonNull FrameLayout mainFrame, @NonNull FrameLayout menuHolder,
      @NonNull FrameLayout playPassHolder, @NonNull RedButton redButton,
      @NonNull RedButtonChoice redButtonChoice, @NonNull View settingsBackgroundView,
      @NonNull Splash splash, @NonNull FrameLayout toolHolder, @NonNull ToolbarLayout toolbar,
      @NonNull FrameLayout topHolder, @NonNull FrameLayout tutorialsHolder,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.connectWallet = connectWallet;
    this.fragmentOnboarding = fragmentOnboarding;
    this.fullScreen = fullScreen;
    this.gameControls = gameControls;
    this.gameControlsLayout = gameControlsLayout;
    this.giftCardCatalog = giftCardCatalog;
    this.home = home;
    this.imageViewHighlight = imageViewHighlight;
    this.loadingFrame = loadingFrame;
    this.mainFrame = mainFrame;
    this.menuHolder = menuHolder;
    this.playPassHolder = playPassHolder;
    this.redButton = redButton;
    this.redButtonChoice = redButtonChoice;
    this.settingsBackgroundView = settingsBackgroundView;
    this.splash = splash;
    this.toolHolder = toolHolder;
    this.toolbar = toolbar;
    this.topHolder = topHolder;
    this.tutorialsHolder = tutorialsHolder;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters during
    // inflation, and attaching happens separately below. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and throws below.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was missing. For example, a layout without the toolbar breaks at that step, and
    // the message reports the toolbar's resource name.
    missingId: {
      id = R.id.connect_wallet;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      FrameLayout connectWallet = ViewBindings.findChildViewById(rootView, id);
      if (connectWallet == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding;
      OnboardingSlides fragmentOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboarding == null) {
        break missingId;
      }

      id = R.id.full_screen;
      Button fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.game_controls;
      GameControls gameControls = ViewBindings.findChildViewById(rootView, id);
      if (gameControls == null) {
        break missingId;
      }

      id = R.id.game_controls_layout;
      RelativeLayout gameControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameControlsLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_catalog;
      FrameLayout giftCardCatalog = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCatalog == null) {
        break missingId;
      }

      id = R.id.home;
      FrameLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.image_view_highlight;
      AppCompatImageView imageViewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHighlight == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      LoadingFrame loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      // No lookup is needed here: mainFrame is the root cast to FrameLayout, and the cast throws
      // ClassCastException if the layout root is another type.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.menu_holder;
      FrameLayout menuHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuHolder == null) {
        break missingId;
      }

      id = R.id.play_pass_holder;
      FrameLayout playPassHolder = ViewBindings.findChildViewById(rootView, id);
      if (playPassHolder == null) {
        break missingId;
      }

      id = R.id.redButton;
      RedButton redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.redButtonChoice;
      RedButtonChoice redButtonChoice = ViewBindings.findChildViewById(rootView, id);
      if (redButtonChoice == null) {
        break missingId;
      }

      id = R.id.settings_background_view;
      View settingsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackgroundView == null) {
        break missingId;
      }

      id = R.id.splash;
      Splash splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.tool_holder;
      FrameLayout toolHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_holder;
      FrameLayout topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      id = R.id.tutorials_holder;
      FrameLayout tutorialsHolder = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsHolder == null) {
        break missingId;
      }

      // This is the last required view, so a failure here means every earlier lookup passed.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and mainFrame are the same object.
      return new ActivityMainBinding((FrameLayout) rootView, connectWallet, fragmentOnboarding,
          fullScreen, gameControls, gameControlsLayout, giftCardCatalog, home, imageViewHighlight,
          loadingFrame, mainFrame, menuHolder, playPassHolder, redButton, redButtonChoice,
          settingsBackgroundView, splash, toolHolder, toolbar, topHolder, tutorialsHolder, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
