/*
 * Binds the carousel_item layout, a RelativeLayout root holding the carousel_desc and
 * carousel_title text views and the carousel_image image view, to final fields. inflate builds the
 * view tree and delegates to bind. bind finds the three children by ID in desc, image, title order
 * and either returns a complete binding or throws for the first one absent.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView carouselDesc;

  @NonNull
  public final AppCompatImageView carouselImage;

  @NonNull
  public final AppCompatTextView carouselTitle;

  private CarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView carouselDesc, @NonNull AppCompatImageView carouselImage,
      @NonNull AppCompatTextView carouselTitle) {
    this.rootView = rootView;
    this.carouselDesc = carouselDesc;
    this.carouselImage = carouselImage;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; adding the view
    // happens in the next step, so bind receives the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.carousel_desc;
      // The local's declared type makes the cast happen here: a view with this ID that is not an
      // AppCompatTextView throws ClassCastException rather than being skipped.
      AppCompatTextView carouselDesc = ViewBindings.findChildViewById(rootView, id);
      if (carouselDesc == null) {
        break missingId;
      }

      id = R.id.carousel_image;
      AppCompatImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      AppCompatTextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root type fails this cast after all
      // three children were found.
      return new CarouselItemBinding((RelativeLayout) rootView, carouselDesc, carouselImage,
          carouselTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
