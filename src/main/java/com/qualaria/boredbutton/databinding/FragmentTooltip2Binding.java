/*
 * Gives typed access to the views of the tooltip layout: the root frame, top and bottom containers
 * and halves, constraint guidelines, consent texts and buttons, step titles and contents, two
 * masked frames and a progress view. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each child in turn and builds the binding only when every one of
 * them is found. A lookup that returns null ends binding at once with a NullPointerException
 * naming that id, so a layout edit that drops or renames an id fails at bind time rather than
 * later when the view is used.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.qualaria.boredbutton.R;

public final class FragmentTooltip2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ConstraintLayout bottomHalf;

  @NonNull
  public final Button denyButton;

  @NonNull
  public final ConstraintLayout gdprContainer;

  @NonNull
  public final TextView gdprNote;

  @NonNull
  public final TextView gdprPrivacy;

  @NonNull
  public final TextView gdprText;

  @NonNull
  public final TextView gdprTitle;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline imageBottomGuide;

  @NonNull
  public final Guideline imageTopGuide;

  @NonNull
  public final Button nextButton;

  /**
   * The lookup result is cast to the library type on assignment, so a plain FrameLayout under this
   * id would throw ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final MaskableFrameLayout popBack;

  /**
   * Typed only as View, so any view class placed under this id will bind.
   */
  @NonNull
  public final View progressColor;

  @NonNull
  public final MaskableFrameLayout progressFrame;

  @NonNull
  public final Guideline progressLeftGuide;

  @NonNull
  public final Guideline progressRightGuide;

  @NonNull
  public final TextView step2Content;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final TextView step3Content;

  @NonNull
  public final TextView step3Title;

  @NonNull
  public final ImageView step4Content;

  @NonNull
  public final TextView step4Title;

  @NonNull
  public final FrameLayout toolBack;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final ConstraintLayout topHalf;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private FragmentTooltip2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull Guideline bottomGuide,
      @NonNull ConstraintLayout bottomHalf, @NonNull Button denyButton,
      @NonNull ConstraintLayout gdprContainer, @NonNull TextView gdprNote,
      @NonNull TextView gdprPrivacy, @NonNull TextView gdprText, @NonNull TextView gdprTitle,
      @NonNull ImageView iconView, @NonNull Guideline imageBottomGuide,
      @NonNull Guideline imageTopGuide, @NonNull Button nextButton,
      @NonNull MaskableFrameLayout popBack, @NonNull View progressColor,
      @NonNull MaskableFrameLayout progressFrame, @NonNull Guideline progressLeftGuide,
      @NonNull Guideline progressRightGuide, @NonNull TextView step2Content,
      @NonNull TextView step2Title, @NonNull TextView step3Content, @NonNull TextView step3Title,
      @NonNull ImageView step4Content, @NonNull TextView step4Title, @NonNull FrameLayout toolBack,
      @NonNull ConstraintLayout topContainer, @NonNull Guideline topGuide,
      @NonNull ConstraintLayout topHalf) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomGuide = bottomGuide;
    this.bottomHalf = bottomHalf;
    this.denyButton = denyButton;
    this.gdprContainer = gdprContainer;
    this.gdprNote = gdprNote;
    this.gdprPrivacy = gdprPrivacy;
    this.gdprText = gdprText;
    this.gdprTitle = gdprTitle;
    this.iconView = iconView;
    this.imageBottomGuide = imageBottomGuide;
    this.imageTopGuide = imageTopGuide;
    this.nextButton = nextButton;
    this.popBack = popBack;
    this.progressColor = progressColor;
    this.progressFrame = progressFrame;
    this.progressLeftGuide = progressLeftGuide;
    this.progressRightGuide = progressRightGuide;
    this.step2Content = step2Content;
    this.step2Title = step2Title;
    this.step3Content = step3Content;
    this.step3Title = step3Title;
    this.step4Content = step4Content;
    this.step4Title = step4Title;
    this.toolBack = toolBack;
    this.topContainer = topContainer;
    this.topGuide = topGuide;
    this.topHalf = topHalf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTooltip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTooltip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters;
    // attaching, when requested, is done by addView before binding.
    View root = inflater.inflate(R.layout.fragment_tooltip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because it is cast for both rootView and toolBack; the checks
   * below expect the tree inflated from fragment_tooltip2.
   */
  @NonNull
  public static FragmentTooltip2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before searching, so whichever search fails, id holds exactly that id
      // when the block is left. Lookups run in alphabetical order of the field names, so when
      // several ids are missing the message names the earliest one, e.g. bottom_container before
      // top_half.
      id = R.id.bottom_container;
      // The search covers the whole tree below the root, not only its direct children, so a view
      // nested inside another container is still found.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.bottom_half;
      ConstraintLayout bottomHalf = ViewBindings.findChildViewById(rootView, id);
      if (bottomHalf == null) {
        break missingId;
      }

      id = R.id.denyButton;
      Button denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.gdprContainer;
      ConstraintLayout gdprContainer = ViewBindings.findChildViewById(rootView, id);
      if (gdprContainer == null) {
        break missingId;
      }

      id = R.id.gdprNote;
      TextView gdprNote = ViewBindings.findChildViewById(rootView, id);
      if (gdprNote == null) {
        break missingId;
      }

      id = R.id.gdprPrivacy;
      TextView gdprPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (gdprPrivacy == null) {
        break missingId;
      }

      id = R.id.gdprText;
      TextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      id = R.id.gdprTitle;
      TextView gdprTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdprTitle == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.image_bottom_guide;
      Guideline imageBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomGuide == null) {
        break missingId;
      }

      id = R.id.image_top_guide;
      Guideline imageTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageTopGuide == null) {
        break missingId;
      }

      // Layout ids mix camelCase and snake_case, but the Java names are camelCase either way, e.g.
      // next_button becomes nextButton while denyButton keeps its id's spelling.
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pop_back;
      MaskableFrameLayout popBack = ViewBindings.findChildViewById(rootView, id);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.progress_color;
      View progressColor = ViewBindings.findChildViewById(rootView, id);
      if (progressColor == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      MaskableFrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.progress_left_guide;
      Guideline progressLeftGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressLeftGuide == null) {
        break missingId;
      }

      id = R.id.progress_right_guide;
      Guideline progressRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressRightGuide == null) {
        break missingId;
      }

      id = R.id.step2_content;
      TextView step2Content = ViewBindings.findChildViewById(rootView, id);
      if (step2Content == null) {
        break missingId;
      }

      id = R.id.step2_title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step3_content;
      TextView step3Content = ViewBindings.findChildViewById(rootView, id);
      if (step3Content == null) {
        break missingId;
      }

      id = R.id.step3_title;
      TextView step3Title = ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      id = R.id.step4_content;
      ImageView step4Content = ViewBindings.findChildViewById(rootView, id);
      if (step4Content == null) {
        break missingId;
      }

      id = R.id.step4_title;
      TextView step4Title = ViewBindings.findChildViewById(rootView, id);
      if (step4Title == null) {
        break missingId;
      }

      // toolBack is the root itself rather than a child, so there is no lookup or null check and
      // id is not updated here; a root that is not a FrameLayout throws ClassCastException at this
      // cast instead of the missing-view error.
      FrameLayout toolBack = (FrameLayout) rootView;

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.top_half;
      ConstraintLayout topHalf = ViewBindings.findChildViewById(rootView, id);
      if (topHalf == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view; the root is passed twice, once as rootView
      // and once as toolBack.
      return new FragmentTooltip2Binding((FrameLayout) rootView, bottomContainer, bottomGuide,
          bottomHalf, denyButton, gdprContainer, gdprNote, gdprPrivacy, gdprText, gdprTitle,
          iconView, imageBottomGuide, imageTopGuide, nextButton, popBack, progressColor,
          progressFrame, progressLeftGuide, progressRightGuide, step2Content, step2Title,
          step3Content, step3Title, step4Content, step4Title, toolBack, topContainer, topGuide,
          topHalf);
    }
    // Reached only through a break. id names the failing lookup, so if gdprNote is absent while
    // the views before it exist, the message ends with the resource name of gdprNote in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
