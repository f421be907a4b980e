/*
 * Binds purple_text_frame_layout, a FrameLayout root holding two TextViews, tvPurpleTextPt and
 * tvWhiteTextPt. The root itself also fills the purpleTextFrameLayout field, so it is reachable
 * both through getRoot and through that field. inflate delegates to bind, which returns an
 * instance only when both text views are found.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class PurpleTextFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; bind fills both from its one argument.
   */
  @NonNull
  public final FrameLayout purpleTextFrameLayout;

  @NonNull
  public final TextView tvPurpleTextPt;

  @NonNull
  public final TextView tvWhiteTextPt;

  private PurpleTextFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout purpleTextFrameLayout, @NonNull TextView tvPurpleTextPt,
      @NonNull TextView tvWhiteTextPt) {
    this.rootView = rootView;
    this.purpleTextFrameLayout = purpleTextFrameLayout;
    this.tvPurpleTextPt = tvPurpleTextPt;
    this.tvWhiteTextPt = tvWhiteTextPt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurpleTextFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurpleTextFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purple_text_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurpleTextFrameLayoutBinding bind(@NonNull View rootView) {
    // The root fills this field by cast, because findChildViewById looks only among the root's
    // descendants. This cast runs before any lookup, so a root that is not a FrameLayout fails
    // with ClassCastException even when both text views exist.
    FrameLayout purpleTextFrameLayout = (FrameLayout) rootView;

    // On a missing view, breaks out with id holding the id that was not found.
    int id;
    missingId: {
      // The purple text view is looked up before the white one, so with both missing the message
      // names tv_purple_text_pt.
      id = R.id.tv_purple_text_pt;
      TextView tvPurpleTextPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpleTextPt == null) {
        break missingId;
      }

      id = R.id.tv_white_text_pt;
      TextView tvWhiteTextPt = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteTextPt == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the earlier cast already proved its class, so
      // this cast cannot fail.
      return new PurpleTextFrameLayoutBinding((FrameLayout) rootView, purpleTextFrameLayout,
          tvPurpleTextPt, tvWhiteTextPt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
