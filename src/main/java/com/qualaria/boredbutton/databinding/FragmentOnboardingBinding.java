/*
 * Looks up the views of the fragment_onboarding layout once and keeps them in typed final fields,
 * so callers reach each view without repeated id searches. Callers enter through either inflate
 * overload, which builds the view tree and hands its root to bind. bind finds each of the 26
 * required children by id under that root, then passes them with the root to the private
 * constructor. The result is all-or-nothing: one absent id makes bind throw, so a half-filled
 * binding is never returned. Instances hold only these references, which are final and fixed at
 * construction.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.GradientTextView;
import com.qualaria.boredbutton.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout's top
 * view through getRoot.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The view bind was given, after a cast to ConstraintLayout; it is the ancestor that every
   * lookup in bind searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views; they are bound like any other
   * child, and bind fails if one is absent from the layout.
   */
  @NonNull
  public final Barrier barrierSubtitleBottom;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final RelativeLayout btnForward;

  @NonNull
  public final AppCompatCheckBox checkboxRepeatMode;

  @NonNull
  public final AppCompatButton contentForward;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing the
   * visibility of one of these three shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupScreenFirst;

  @NonNull
  public final Group groupScreenSecond;

  @NonNull
  public final Group groupScreenThird;

  @NonNull
  public final Guideline guideContentDivider;

  /**
   * Fields follow the alphabetical order of their names, not screen order, which is why
   * indicatorThree comes before indicatorTwo here, in the constructor and in bind.
   */
  @NonNull
  public final RadioButton indicatorOne;

  @NonNull
  public final RadioButton indicatorThree;

  @NonNull
  public final RadioButton indicatorTwo;

  @NonNull
  public final AppCompatImageView ivContentFirst;

  @NonNull
  public final AppCompatImageView ivContentFirstAlt;

  @NonNull
  public final AppCompatImageView ivContentSecond;

  @NonNull
  public final AppCompatImageView ivContentThird;

  @NonNull
  public final AppCompatImageView ivSliderBgFirst;

  @NonNull
  public final AppCompatImageView ivSliderBgSecond;

  @NonNull
  public final AppCompatImageView ivSliderBgThird;

  /**
   * Looked up under the root like every other field, separately from the three RadioButtons.
   */
  @NonNull
  public final RadioGroup rbgIndicators;

  @NonNull
  public final AppCompatTextView tvSubtitleFirst;

  @NonNull
  public final AppCompatTextView tvSubtitleSecond;

  @NonNull
  public final AppCompatTextView tvSubtitleThird;

  /**
   * GradientTextView comes from the app's own package; bind assigns whatever view it finds under
   * each tv_title id to this type.
   */
  @NonNull
  public final GradientTextView tvTitleFirst;

  @NonNull
  public final GradientTextView tvTitleSecond;

  @NonNull
  public final GradientTextView tvTitleThird;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so the
   * compiler cannot catch a swapped argument: passing indicatorTwo where indicatorThree is
   * expected would build and bind the wrong button. For that reason bind's call lists the
   * arguments in exactly this order.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSubtitleBottom, @NonNull AppCompatButton btnBack,
      @NonNull RelativeLayout btnForward, @NonNull AppCompatCheckBox checkboxRepeatMode,
      @NonNull AppCompatButton contentForward, @NonNull Group groupScreenFirst,
      @NonNull Group groupScreenSecond, @NonNull Group groupScreenThird,
      @NonNull Guideline guideContentDivider, @NonNull RadioButton indicatorOne,
      @NonNull RadioButton indicatorThree, @NonNull RadioButton indicatorTwo,
      @NonNull AppCompatImageView ivContentFirst, @NonNull AppCompatImageView ivContentFirstAlt,
      @NonNull AppCompatImageView ivContentSecond, @NonNull AppCompatImageView ivContentThird,
      @NonNull AppCompatImageView ivSliderBgFirst, @NonNull AppCompatImageView ivSliderBgSecond,
      @NonNull AppCompatImageView ivSliderBgThird, @NonNull RadioGroup rbgIndicators,
      @NonNull AppCompatTextView tvSubtitleFirst, @NonNull AppCompatTextView tvSubtitleSecond,
      @NonNull AppCompatTextView tvSubtitleThird, @NonNull GradientTextView tvTitleFirst,
      @NonNull GradientTextView tvTitleSecond, @NonNull GradientTextView tvTitleThird) {
    // Stores each reference as given; nothing is checked here because bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.barrierSubtitleBottom = barrierSubtitleBottom;
    this.btnBack = btnBack;
    this.btnForward = btnForward;
    this.checkboxRepeatMode = checkboxRepeatMode;
    this.contentForward = contentForward;
    this.groupScreenFirst = groupScreenFirst;
    this.groupScreenSecond = groupScreenSecond;
    this.groupScreenThird = groupScreenThird;
    this.guideContentDivider = guideContentDivider;
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
    this.ivContentFirst = ivContentFirst;
    this.ivContentFirstAlt = ivContentFirstAlt;
    this.ivContentSecond = ivContentSecond;
    this.ivContentThird = ivContentThird;
    this.ivSliderBgFirst = ivSliderBgFirst;
    this.ivSliderBgSecond = ivSliderBgSecond;
    this.ivSliderBgThird = ivSliderBgThird;
    this.rbgIndicators = rbgIndicators;
    this.tvSubtitleFirst = tvSubtitleFirst;
    this.tvSubtitleSecond = tvSubtitleSecond;
    this.tvSubtitleThird = tvSubtitleThird;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTitleThird = tvTitleThird;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View the
   * interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere, so the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // match the parent's type, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent reaches addView on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of fragment_onboarding, whether it came from
   * inflate or from a tree built elsewhere.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run one at a time, and the first null ends the search, so the views after it are
    // never looked up.
    missingId: {
      id = R.id.barrier_subtitle_bottom;
      Barrier barrierSubtitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubtitleBottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      RelativeLayout btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.checkbox_repeat_mode;
      AppCompatCheckBox checkboxRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRepeatMode == null) {
        break missingId;
      }

      id = R.id.content_forward;
      AppCompatButton contentForward = ViewBindings.findChildViewById(rootView, id);
      if (contentForward == null) {
        break missingId;
      }

      id = R.id.group_screen_first;
      Group groupScreenFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupScreenFirst == null) {
        break missingId;
      }

      id = R.id.group_screen_second;
      Group groupScreenSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupScreenSecond == null) {
        break missingId;
      }

      id = R.id.group_screen_third;
      Group groupScreenThird = ViewBindings.findChildViewById(rootView, id);
      if (groupScreenThird == null) {
        break missingId;
      }

      id = R.id.guide_content_divider;
      Guideline guideContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideContentDivider == null) {
        break missingId;
      }

      id = R.id.indicator_one;
      RadioButton indicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOne == null) {
        break missingId;
      }

      id = R.id.indicator_three;
      RadioButton indicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (indicatorThree == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if indicator_two and tv_title_third are
      // both missing, the exception names indicator_two, since it is checked earlier.
      id = R.id.indicator_two;
      RadioButton indicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
        break missingId;
      }

      id = R.id.iv_content_first;
      AppCompatImageView ivContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivContentFirst == null) {
        break missingId;
      }

      id = R.id.iv_content_first_alt;
      AppCompatImageView ivContentFirstAlt = ViewBindings.findChildViewById(rootView, id);
      if (ivContentFirstAlt == null) {
        break missingId;
      }

      id = R.id.iv_content_second;
      AppCompatImageView ivContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivContentSecond == null) {
        break missingId;
      }

      id = R.id.iv_content_third;
      AppCompatImageView ivContentThird = ViewBindings.findChildViewById(rootView, id);
      if (ivContentThird == null) {
        break missingId;
      }

      id = R.id.iv_slider_bg_first;
      AppCompatImageView ivSliderBgFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderBgFirst == null) {
        break missingId;
      }

      id = R.id.iv_slider_bg_second;
      AppCompatImageView ivSliderBgSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderBgSecond == null) {
        break missingId;
      }

      id = R.id.iv_slider_bg_third;
      AppCompatImageView ivSliderBgThird = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderBgThird == null) {
        break missingId;
      }

      id = R.id.rbg_indicators;
      RadioGroup rbgIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rbgIndicators == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_first;
      AppCompatTextView tvSubtitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleFirst == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_second;
      AppCompatTextView tvSubtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSecond == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_third;
      AppCompatTextView tvSubtitleThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleThird == null) {
        break missingId;
      }

      id = R.id.tv_title_first;
      GradientTextView tvTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirst == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      GradientTextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tv_title_third;
      GradientTextView tvTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThird == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 26 lookups succeed, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, barrierSubtitleBottom,
          btnBack, btnForward, checkboxRepeatMode, contentForward, groupScreenFirst,
          groupScreenSecond, groupScreenThird, guideContentDivider, indicatorOne, indicatorThree,
          indicatorTwo, ivContentFirst, ivContentFirstAlt, ivContentSecond, ivContentThird,
          ivSliderBgFirst, ivSliderBgSecond, ivSliderBgThird, rbgIndicators, tvSubtitleFirst,
          tvSubtitleSecond, tvSubtitleThird, tvTitleFirst, tvTitleSecond, tvTitleThird);
    }
    // Reached only through a break, when id still holds the last value assigned: the id whose
    // lookup returned null. getResourceName gives the full package:type/entry name, so the message
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of the
    // constructor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
