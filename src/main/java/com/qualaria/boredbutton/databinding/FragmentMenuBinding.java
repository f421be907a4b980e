/*
 * Holds typed references to the six views of the menu screen, two of which use the FavoritesFrame
 * and RecentlyPlayedFrame types from the Menu package. inflate builds the layout under a
 * LinearLayout root and passes it to bind. bind finds each view by id and builds the object only
 * if all six exist. A missing view ends bind with a NullPointerException naming the first absent
 * id.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.Menu.FavoritesFrame;
import com.qualaria.boredbutton.Menu.RecentlyPlayedFrame;
import com.qualaria.boredbutton.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FavoritesFrame favFrame;

  @NonNull
  public final FrameLayout framePlay;

  @NonNull
  public final FrameLayout keepPlaying;

  @NonNull
  public final AppCompatImageView menuBtnAdsFree;

  @NonNull
  public final LinearLayout menuBtnKeepPlaying;

  @NonNull
  public final RecentlyPlayedFrame recentlyPlayed;

  /**
   * Private, so the only way in is bind, which supplies views it has already checked for null.
   */
  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull FavoritesFrame favFrame,
      @NonNull FrameLayout framePlay, @NonNull FrameLayout keepPlaying,
      @NonNull AppCompatImageView menuBtnAdsFree, @NonNull LinearLayout menuBtnKeepPlaying,
      @NonNull RecentlyPlayedFrame recentlyPlayed) {
    this.rootView = rootView;
    this.favFrame = favFrame;
    this.framePlay = framePlay;
    this.keepPlaying = keepPlaying;
    this.menuBtnAdsFree = menuBtnAdsFree;
    this.menuBtnKeepPlaying = menuBtnKeepPlaying;
    this.recentlyPlayed = recentlyPlayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's root, which bind needs. Attaching, if
    // wanted, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fav_frame;
      // The lookup result is checked against FavoritesFrame on assignment, so a view with this id
      // of another class throws ClassCastException rather than being treated as missing.
      FavoritesFrame favFrame = ViewBindings.findChildViewById(rootView, id);
      if (favFrame == null) {
        break missingId;
      }

      id = R.id.frame_play;
      FrameLayout framePlay = ViewBindings.findChildViewById(rootView, id);
      if (framePlay == null) {
        break missingId;
      }

      id = R.id.keep_playing;
      FrameLayout keepPlaying = ViewBindings.findChildViewById(rootView, id);
      if (keepPlaying == null) {
        break missingId;
      }

      id = R.id.menu_btn_ads_free;
      AppCompatImageView menuBtnAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnAdsFree == null) {
        break missingId;
      }

      id = R.id.menu_btn_keep_playing;
      LinearLayout menuBtnKeepPlaying = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnKeepPlaying == null) {
        break missingId;
      }

      id = R.id.recently_played;
      RecentlyPlayedFrame recentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayed == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException after all six lookups have passed.
      return new FragmentMenuBinding((LinearLayout) rootView, favFrame, framePlay, keepPlaying,
          menuBtnAdsFree, menuBtnKeepPlaying, recentlyPlayed);
    }
    // For example, if only recently_played is absent, five checks pass and the message names
    // R.id.recently_played.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
