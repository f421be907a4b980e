/*
 * Holds direct references to the views of the fragment_tooltip4 layout, so callers reach them as
 * fields instead of looking each one up. A binding comes only from bind, called either on an
 * inflated view tree or through the inflate overloads, which inflate the layout and then call
 * bind. bind looks the required views up in a fixed order. It then either passes all of them to
 * the private constructor or throws on the first one it cannot find. The root must be a
 * ConstraintLayout, and that same object is returned by getRoot and stored as tooltipContainer.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.Tooltip.TooltipLineView;

public final class FragmentTooltip4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDeny;

  @NonNull
  public final AppCompatButton buttonNextStep;

  @NonNull
  public final AppCompatTextView buttonSkip;

  /**
   * Fields are declared in alphabetical order of their names, so the progress buttons run Four,
   * One, Three, Two and not in step order; the constructor and bind use the same order.
   */
  @NonNull
  public final AppCompatRadioButton checkboxProgressFour;

  @NonNull
  public final AppCompatRadioButton checkboxProgressOne;

  @NonNull
  public final AppCompatRadioButton checkboxProgressThree;

  @NonNull
  public final AppCompatRadioButton checkboxProgressTwo;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentMenu;

  @NonNull
  public final AppCompatImageView contentReward;

  @NonNull
  public final RadioGroup groupStepProgress;

  /**
   * Guidelines are found by id like any other child, so removing one from the layout makes bind
   * throw even though a guideline shows no content of its own.
   */
  @NonNull
  public final Guideline guideContentBottom;

  @NonNull
  public final Guideline guideTitleTop;

  @NonNull
  public final AppCompatImageView imageRewards;

  @NonNull
  public final AppCompatImageView imageViewMenuOne;

  @NonNull
  public final AppCompatImageView imageViewMenuThree;

  @NonNull
  public final AppCompatImageView imageViewMenuTwo;

  @NonNull
  public final TooltipLineView lineViewTooltip;

  @NonNull
  public final MaskableFrameLayout mainContent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFavorites;

  @NonNull
  public final TextView textGames;

  @NonNull
  public final TextView textMenu;

  @NonNull
  public final TextView textTitle;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tooltipContainer;

  /**
   * Private, so a binding exists only after bind has found every view. Several neighbouring
   * parameters share a type (four radio buttons, three menu images, five TextViews), so swapping
   * two arguments still compiles but binds the wrong view.
   */
  private FragmentTooltip4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDeny, @NonNull AppCompatButton buttonNextStep,
      @NonNull AppCompatTextView buttonSkip,
      @NonNull AppCompatRadioButton checkboxProgressFour,
      @NonNull AppCompatRadioButton checkboxProgressOne,
      @NonNull AppCompatRadioButton checkboxProgressThree,
      @NonNull AppCompatRadioButton checkboxProgressTwo, @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout contentMenu, @NonNull AppCompatImageView contentReward,
      @NonNull RadioGroup groupStepProgress, @NonNull Guideline guideContentBottom,
      @NonNull Guideline guideTitleTop, @NonNull AppCompatImageView imageRewards,
      @NonNull AppCompatImageView imageViewMenuOne,
      @NonNull AppCompatImageView imageViewMenuThree,
      @NonNull AppCompatImageView imageViewMenuTwo, @NonNull TooltipLineView lineViewTooltip,
      @NonNull MaskableFrameLayout mainContent, @NonNull TextView textContent,
      @NonNull TextView textFavorites, @NonNull TextView textGames, @NonNull TextView textMenu,
      @NonNull TextView textTitle, @NonNull ConstraintLayout tooltipContainer) {
    this.rootView = rootView;
    this.buttonDeny = buttonDeny;
    this.buttonNextStep = buttonNextStep;
    this.buttonSkip = buttonSkip;
    this.checkboxProgressFour = checkboxProgressFour;
    this.checkboxProgressOne = checkboxProgressOne;
    this.checkboxProgressThree = checkboxProgressThree;
    this.checkboxProgressTwo = checkboxProgressTwo;
    this.contentContainer = contentContainer;
    this.contentMenu = contentMenu;
    this.contentReward = contentReward;
    this.groupStepProgress = groupStepProgress;
    this.guideContentBottom = guideContentBottom;
    this.guideTitleTop = guideTitleTop;
    this.imageRewards = imageRewards;
    this.imageViewMenuOne = imageViewMenuOne;
    this.imageViewMenuThree = imageViewMenuThree;
    this.imageViewMenuTwo = imageViewMenuTwo;
    this.lineViewTooltip = lineViewTooltip;
    this.mainContent = mainContent;
    this.textContent = textContent;
    this.textFavorites = textFavorites;
    this.textGames = textGames;
    this.textMenu = textMenu;
    this.textTitle = textTitle;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTooltip4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTooltip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are resolved against it.
    // Attaching is refused here and done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tooltip4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTooltip4Binding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its id in "id" and breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing the error names the first in
      // this order; for example button_deny is reported before text_title.
      id = R.id.button_deny;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // this assignment. A view with this id but an unrelated class fails with ClassCastException
      // rather than the missing-view error.
      AppCompatButton buttonDeny = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeny == null) {
        break missingId;
      }

      id = R.id.button_next_step;
      AppCompatButton buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.button_skip;
      AppCompatTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.checkbox_progress_four;
      AppCompatRadioButton checkboxProgressFour = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProgressFour == null) {
        break missingId;
      }

      id = R.id.checkbox_progress_one;
      AppCompatRadioButton checkboxProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProgressOne == null) {
        break missingId;
      }

      id = R.id.checkbox_progress_three;
      AppCompatRadioButton checkboxProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProgressThree == null) {
        break missingId;
      }

      id = R.id.checkbox_progress_two;
      AppCompatRadioButton checkboxProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProgressTwo == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_menu;
      ConstraintLayout contentMenu = ViewBindings.findChildViewById(rootView, id);
      if (contentMenu == null) {
        break missingId;
      }

      id = R.id.content_reward;
      AppCompatImageView contentReward = ViewBindings.findChildViewById(rootView, id);
      if (contentReward == null) {
        break missingId;
      }

      id = R.id.group_step_progress;
      RadioGroup groupStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupStepProgress == null) {
        break missingId;
      }

      id = R.id.guide_content_bottom;
      Guideline guideContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideContentBottom == null) {
        break missingId;
      }

      id = R.id.guide_title_top;
      Guideline guideTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleTop == null) {
        break missingId;
      }

      id = R.id.image_rewards;
      AppCompatImageView imageRewards = ViewBindings.findChildViewById(rootView, id);
      if (imageRewards == null) {
        break missingId;
      }

      id = R.id.image_view_menu_one;
      AppCompatImageView imageViewMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuOne == null) {
        break missingId;
      }

      id = R.id.image_view_menu_three;
      AppCompatImageView imageViewMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuThree == null) {
        break missingId;
      }

      id = R.id.image_view_menu_two;
      AppCompatImageView imageViewMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuTwo == null) {
        break missingId;
      }

      id = R.id.line_view_tooltip;
      // TooltipLineView here and MaskableFrameLayout below are specific classes, so the layout
      // must declare compatible classes for these ids or the assignment cast fails.
      TooltipLineView lineViewTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTooltip == null) {
        break missingId;
      }

      id = R.id.main_content;
      MaskableFrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_favorites;
      TextView textFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textFavorites == null) {
        break missingId;
      }

      id = R.id.text_games;
      TextView textGames = ViewBindings.findChildViewById(rootView, id);
      if (textGames == null) {
        break missingId;
      }

      id = R.id.text_menu;
      TextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is reused rather than looked up. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and it runs only after every child lookup has
      // succeeded.
      ConstraintLayout tooltipContainer = (ConstraintLayout) rootView;

      // The same root is passed twice, once as rootView and once as tooltipContainer, and the
      // argument order must match the constructor's parameters.
      return new FragmentTooltip4Binding((ConstraintLayout) rootView, buttonDeny, buttonNextStep,
          buttonSkip, checkboxProgressFour, checkboxProgressOne, checkboxProgressThree,
          checkboxProgressTwo, contentContainer, contentMenu, contentReward, groupStepProgress,
          guideContentBottom, guideTitleTop, imageRewards, imageViewMenuOne, imageViewMenuThree,
          imageViewMenuTwo, lineViewTooltip, mainContent, textContent, textFavorites, textGames,
          textMenu, textTitle, tooltipContainer);
    }
    // Reached only through a break, while id still holds the failed lookup's id; getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view makes bind fail at once, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
