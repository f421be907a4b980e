/*
 * Wraps one inflated instance of the expanded wheel layout and holds a typed reference to each
 * child view that the layout must contain: the streak day tiles, the three preview wheels, the
 * token images and the wheel labels. The two inflate overloads create the view tree and pass it to
 * bind. bind looks up every required child under the root, checks each for null, and hands them
 * all to the private constructor. The constructor only stores them, so a binding exists only if
 * every lookup succeeded. The references are final and filled once, and the binding never re-reads
 * the tree, so views added or replaced later are not seen through these fields.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.Streak.GainedStreakDayTile;
import com.qualaria.boredbutton.Streak.PotentialStreakDayTile;

/**
 * Callers cannot build an instance directly because the constructor is private. They get one from
 * inflate or bind, and either way every field below is non-null.
 */
public final class LayoutWheelExpandedBinding implements ViewBinding {
  /**
   * Holds the same object as wheelLayout, since bind casts the single root view for both
   * constructor arguments. getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView challengeTitle;
  @NonNull
  public final LinearLayout dayRow1;
  @NonNull
  public final LinearLayout dayRow2;
  @NonNull
  public final LinearLayout dayRow3;
  @NonNull
  public final RelativeLayout daysView;
  /**
   * The seven gained tiles and the seven potential tiles below are separate view types, each
   * looked up by its own numbered id. Nothing here links tile n of one kind to tile n of the
   * other.
   */
  @NonNull
  public final GainedStreakDayTile gainedStreakTile1;
  @NonNull
  public final GainedStreakDayTile gainedStreakTile2;
  @NonNull
  public final GainedStreakDayTile gainedStreakTile3;
  @NonNull
  public final GainedStreakDayTile gainedStreakTile4;
  @NonNull
  public final GainedStreakDayTile gainedStreakTile5;
  @NonNull
  public final GainedStreakDayTile gainedStreakTile6;
  @NonNull
  public final GainedStreakDayTile gainedStreakTile7;
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile1;
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile2;
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile3;
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile4;
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile5;
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile6;
  @NonNull
  public final PotentialStreakDayTile potentialStreakTile7;
  /**
   * The three WheelView previews are held apart from the wheel1/wheel2/wheel3 LinearLayouts
   * further down, which bind finds under different ids.
   */
  @NonNull
  public final WheelView previewWheel1;
  @NonNull
  public final WheelView previewWheel2;
  @NonNull
  public final WheelView previewWheel3;
  /**
   * token1 to token10 are ImageViews. They are declared in the order token1, token10, token2 and
   * so on, and the constructor parameters and the bind call use that same order.
   */
  @NonNull
  public final ImageView token1;
  @NonNull
  public final ImageView token10;
  @NonNull
  public final ImageView token2;
  @NonNull
  public final ImageView token3;
  @NonNull
  public final ImageView token4;
  @NonNull
  public final ImageView token5;
  @NonNull
  public final ImageView token6;
  @NonNull
  public final ImageView token7;
  @NonNull
  public final ImageView token8;
  @NonNull
  public final ImageView token9;
  /**
   * tokenIcon is a separate ImageView from the ten numbered tokens and has its own id lookup.
   */
  @NonNull
  public final ImageView tokenIcon;
  @NonNull
  public final LinearLayout tokenInfo;
  @NonNull
  public final TextView tvGainedTokens;
  @NonNull
  public final LinearLayout twoSpin;
  @NonNull
  public final LinearLayout uniteSpinContainer;
  @NonNull
  public final LinearLayout wheel1;
  @NonNull
  public final TextView wheel1RequiredTokens;
  @NonNull
  public final LinearLayout wheel2;
  @NonNull
  public final TextView wheel2RequiredTokens;
  @NonNull
  public final LinearLayout wheel3;
  @NonNull
  public final LinearLayout wheel3Locked;
  @NonNull
  public final TextView wheel3RequiredTokens;
  @NonNull
  public final TextView wheelBalance;
  /**
   * Unlike every other field, this one comes from no id lookup. bind fills it with the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout wheelLayout;

  /**
   * The parameters are positional, and many share a type: fourteen streak tiles, eleven ImageViews
   * and several TextViews and LinearLayouts. If two same-typed arguments are swapped in bind's
   * call, it still compiles and the fields point at the wrong views. Any change here must keep the
   * order in step with that call.
   */
  private LayoutWheelExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView challengeTitle,
      @NonNull LinearLayout dayRow1, @NonNull LinearLayout dayRow2, @NonNull LinearLayout dayRow3,
      @NonNull RelativeLayout daysView, @NonNull GainedStreakDayTile gainedStreakTile1,
      @NonNull GainedStreakDayTile gainedStreakTile2, @NonNull GainedStreakDayTile gainedStreakTile3,
      @NonNull GainedStreakDayTile gainedStreakTile4, @NonNull GainedStreakDayTile gainedStreakTile5,
      @NonNull GainedStreakDayTile gainedStreakTile6, @NonNull GainedStreakDayTile gainedStreakTile7,
      @NonNull PotentialStreakDayTile potentialStreakTile1, @NonNull PotentialStreakDayTile potentialStreakTile2,
      @NonNull PotentialStreakDayTile potentialStreakTile3, @NonNull PotentialStreakDayTile potentialStreakTile4,
      @NonNull PotentialStreakDayTile potentialStreakTile5, @NonNull PotentialStreakDayTile potentialStreakTile6,
      @NonNull PotentialStreakDayTile potentialStreakTile7, @NonNull WheelView previewWheel1,
      @NonNull WheelView previewWheel2, @NonNull WheelView previewWheel3, @NonNull ImageView token1,
      @NonNull ImageView token10, @NonNull ImageView token2, @NonNull ImageView token3, @NonNull ImageView token4,
      @NonNull ImageView token5, @NonNull ImageView token6, @NonNull ImageView token7, @NonNull ImageView token8,
      @NonNull ImageView token9, @NonNull ImageView tokenIcon, @NonNull LinearLayout tokenInfo,
      @NonNull TextView tvGainedTokens, @NonNull LinearLayout twoSpin, @NonNull LinearLayout uniteSpinContainer,
      @NonNull LinearLayout wheel1, @NonNull TextView wheel1RequiredTokens, @NonNull LinearLayout wheel2,
      @NonNull TextView wheel2RequiredTokens, @NonNull LinearLayout wheel3, @NonNull LinearLayout wheel3Locked,
      @NonNull TextView wheel3RequiredTokens, @NonNull TextView wheelBalance,
      @NonNull ConstraintLayout wheelLayout) {
    // The constructor only assigns and does no checks. It relies on bind having rejected every
    // null before calling it.
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
    this.dayRow1 = dayRow1;
    this.dayRow2 = dayRow2;
    this.dayRow3 = dayRow3;
    this.daysView = daysView;
    this.gainedStreakTile1 = gainedStreakTile1;
    this.gainedStreakTile2 = gainedStreakTile2;
    this.gainedStreakTile3 = gainedStreakTile3;
    this.gainedStreakTile4 = gainedStreakTile4;
    this.gainedStreakTile5 = gainedStreakTile5;
    this.gainedStreakTile6 = gainedStreakTile6;
    this.gainedStreakTile7 = gainedStreakTile7;
    this.potentialStreakTile1 = potentialStreakTile1;
    this.potentialStreakTile2 = potentialStreakTile2;
    this.potentialStreakTile3 = potentialStreakTile3;
    this.potentialStreakTile4 = potentialStreakTile4;
    this.potentialStreakTile5 = potentialStreakTile5;
    this.potentialStreakTile6 = potentialStreakTile6;
    this.potentialStreakTile7 = potentialStreakTile7;
    this.previewWheel1 = previewWheel1;
    this.previewWheel2 = previewWheel2;
    this.previewWheel3 = previewWheel3;
    this.token1 = token1;
    this.token10 = token10;
    this.token2 = token2;
    this.token3 = token3;
    this.token4 = token4;
    this.token5 = token5;
    this.token6 = token6;
    this.token7 = token7;
    this.token8 = token8;
    this.token9 = token9;
    this.tokenIcon = tokenIcon;
    this.tokenInfo = tokenInfo;
    this.tvGainedTokens = tvGainedTokens;
    this.twoSpin = twoSpin;
    this.uniteSpinContainer = uniteSpinContainer;
    this.wheel1 = wheel1;
    this.wheel1RequiredTokens = wheel1RequiredTokens;
    this.wheel2 = wheel2;
    this.wheel2RequiredTokens = wheel2RequiredTokens;
    this.wheel3 = wheel3;
    this.wheel3Locked = wheel3Locked;
    this.wheel3RequiredTokens = wheel3RequiredTokens;
    this.wheelBalance = wheelBalance;
    this.wheelLayout = wheelLayout;
  }

  /**
   * Passing a null parent means the inflater has no container to build layout parameters for the
   * root from. The root's own layout_ attributes then have no effect until it is added somewhere
   * that supplies parameters.
   */
  @NonNull
  public static LayoutWheelExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to attach. The parent
    // is still passed so the inflater can build layout parameters for the root from it. Attaching
    // is then done by hand below, which keeps the returned View the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_wheel_expanded, parent, false);
    // A true attachToParent requires a non-null parent, because the next line calls addView on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, but the lookups search only below the root. Adding the root
    // to a parent therefore does not change which views are found.
    return bind(root);
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without a cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind accepts any already inflated View, not only one from inflate. The root must be a
   * ConstraintLayout, because the cast near the end throws ClassCastException otherwise, and that
   * cast runs only after every child lookup has passed. The generic findChildViewById result is
   * cast to each local's declared type at assignment, so a view of a different class under one of
   * these ids also throws ClassCastException.
   */
  @NonNull
  public static LayoutWheelExpandedBinding bind(
    @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the return and falls
    // through to the throw below, with id still holding the value set just before the failing
    // lookup.
    missingId: {
        // id is set before each lookup rather than after, so it names the view being searched for
        // when the null check breaks. For example, if challenge_title and day_row_1 are found but
        // day_row_2 is absent, id is R.id.day_row_2 at the break.
        id = R.id.challenge_title;
        TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
        if (challengeTitle == null) {
          break missingId;
        }

        id = R.id.day_row_1;
        LinearLayout dayRow1 = ViewBindings.findChildViewById(rootView, id);
        if (dayRow1 == null) {
          break missingId;
        }

        id = R.id.day_row_2;
        LinearLayout dayRow2 = ViewBindings.findChildViewById(rootView, id);
        if (dayRow2 == null) {
          break missingId;
        }

        id = R.id.day_row_3;
        LinearLayout dayRow3 = ViewBindings.findChildViewById(rootView, id);
        if (dayRow3 == null) {
          break missingId;
        }

        id = R.id.days_view;
        RelativeLayout daysView = ViewBindings.findChildViewById(rootView, id);
        if (daysView == null) {
          break missingId;
        }

        // The tiles are checked in numeric order, first all seven gained tiles and then all seven
        // potential tiles. If several tiles are missing, the error names only the earliest one in
        // this sequence.
        id = R.id.gained_streak_tile_1;
        GainedStreakDayTile gainedStreakTile1 = ViewBindings.findChildViewById(rootView, id);
        if (gainedStreakTile1 == null) {
          break missingId;
        }

        id = R.id.gained_streak_tile_2;
        GainedStreakDayTile gainedStreakTile2 = ViewBindings.findChildViewById(rootView, id);
        if (gainedStreakTile2 == null) {
          break missingId;
        }

        id = R.id.gained_streak_tile_3;
        GainedStreakDayTile gainedStreakTile3 = ViewBindings.findChildViewById(rootView, id);
        if (gainedStreakTile3 == null) {
          break missingId;
        }

        id = R.id.gained_streak_tile_4;
        GainedStreakDayTile gainedStreakTile4 = ViewBindings.findChildViewById(rootView, id);
        if (gainedStreakTile4 == null) {
          break missingId;
        }

        id = R.id.gained_streak_tile_5;
        GainedStreakDayTile gainedStreakTile5 = ViewBindings.findChildViewById(rootView, id);
        if (gainedStreakTile5 == null) {
          break missingId;
        }

        id = R.id.gained_streak_tile_6;
        GainedStreakDayTile gainedStreakTile6 = ViewBindings.findChildViewById(rootView, id);
        if (gainedStreakTile6 == null) {
          break missingId;
        }

        id = R.id.gained_streak_tile_7;
        GainedStreakDayTile gainedStreakTile7 = ViewBindings.findChildViewById(rootView, id);
        if (gainedStreakTile7 == null) {
          break missingId;
        }

        id = R.id.potential_streak_tile_1;
        PotentialStreakDayTile potentialStreakTile1 = ViewBindings.findChildViewById(rootView, id);
        if (potentialStreakTile1 == null) {
          break missingId;
        }

        id = R.id.potential_streak_tile_2;
        PotentialStreakDayTile potentialStreakTile2 = ViewBindings.findChildViewById(rootView, id);
        if (potentialStreakTile2 == null) {
          break missingId;
        }

        id = R.id.potential_streak_tile_3;
        PotentialStreakDayTile potentialStreakTile3 = ViewBindings.findChildViewById(rootView, id);
        if (potentialStreakTile3 == null) {
          break missingId;
        }

        id = R.id.potential_streak_tile_4;
        PotentialStreakDayTile potentialStreakTile4 = ViewBindings.findChildViewById(rootView, id);
        if (potentialStreakTile4 == null) {
          break missingId;
        }

        id = R.id.potential_streak_tile_5;
        PotentialStreakDayTile potentialStreakTile5 = ViewBindings.findChildViewById(rootView, id);
        if (potentialStreakTile5 == null) {
          break missingId;
        }

        id = R.id.potential_streak_tile_6;
        PotentialStreakDayTile potentialStreakTile6 = ViewBindings.findChildViewById(rootView, id);
        if (potentialStreakTile6 == null) {
          break missingId;
        }

        id = R.id.potential_streak_tile_7;
        PotentialStreakDayTile potentialStreakTile7 = ViewBindings.findChildViewById(rootView, id);
        if (potentialStreakTile7 == null) {
          break missingId;
        }

        // The preview wheels are checked before any token views. A layout missing both a preview
        // wheel and a token image is reported for the wheel.
        id = R.id.preview_wheel_1;
        WheelView previewWheel1 = ViewBindings.findChildViewById(rootView, id);
        if (previewWheel1 == null) {
          break missingId;
        }

        id = R.id.preview_wheel_2;
        WheelView previewWheel2 = ViewBindings.findChildViewById(rootView, id);
        if (previewWheel2 == null) {
          break missingId;
        }

        id = R.id.preview_wheel_3;
        WheelView previewWheel3 = ViewBindings.findChildViewById(rootView, id);
        if (previewWheel3 == null) {
          break missingId;
        }

        id = R.id.token1;
        ImageView token1 = ViewBindings.findChildViewById(rootView, id);
        if (token1 == null) {
          break missingId;
        }

        // token10 is checked straight after token1 and before token2. If both token10 and token2
        // are absent, the error names token10.
        id = R.id.token10;
        ImageView token10 = ViewBindings.findChildViewById(rootView, id);
        if (token10 == null) {
          break missingId;
        }

        id = R.id.token2;
        ImageView token2 = ViewBindings.findChildViewById(rootView, id);
        if (token2 == null) {
          break missingId;
        }

        id = R.id.token3;
        ImageView token3 = ViewBindings.findChildViewById(rootView, id);
        if (token3 == null) {
          break missingId;
        }

        id = R.id.token4;
        ImageView token4 = ViewBindings.findChildViewById(rootView, id);
        if (token4 == null) {
          break missingId;
        }

        id = R.id.token5;
        ImageView token5 = ViewBindings.findChildViewById(rootView, id);
        if (token5 == null) {
          break missingId;
        }

        id = R.id.token6;
        ImageView token6 = ViewBindings.findChildViewById(rootView, id);
        if (token6 == null) {
          break missingId;
        }

        id = R.id.token7;
        ImageView token7 = ViewBindings.findChildViewById(rootView, id);
        if (token7 == null) {
          break missingId;
        }

        id = R.id.token8;
        ImageView token8 = ViewBindings.findChildViewById(rootView, id);
        if (token8 == null) {
          break missingId;
        }

        id = R.id.token9;
        ImageView token9 = ViewBindings.findChildViewById(rootView, id);
        if (token9 == null) {
          break missingId;
        }

        // tokenIcon is checked only after all ten numbered tokens have been found.
        id = R.id.token_icon;
        ImageView tokenIcon = ViewBindings.findChildViewById(rootView, id);
        if (tokenIcon == null) {
          break missingId;
        }

        // The token info container is checked after its icon. A layout lacking both reports
        // token_icon.
        id = R.id.token_info;
        LinearLayout tokenInfo = ViewBindings.findChildViewById(rootView, id);
        if (tokenInfo == null) {
          break missingId;
        }

        id = R.id.tv_gained_tokens;
        TextView tvGainedTokens = ViewBindings.findChildViewById(rootView, id);
        if (tvGainedTokens == null) {
          break missingId;
        }

        id = R.id.twoSpin;
        LinearLayout twoSpin = ViewBindings.findChildViewById(rootView, id);
        if (twoSpin == null) {
          break missingId;
        }

        id = R.id.uniteSpinContainer;
        LinearLayout uniteSpinContainer = ViewBindings.findChildViewById(rootView, id);
        if (uniteSpinContainer == null) {
          break missingId;
        }

        // Each wheel container is checked before its required-tokens label, and wheel 3 also has a
        // locked container checked between the two.
        id = R.id.wheel_1;
        LinearLayout wheel1 = ViewBindings.findChildViewById(rootView, id);
        if (wheel1 == null) {
          break missingId;
        }

        id = R.id.wheel_1_required_tokens;
        TextView wheel1RequiredTokens = ViewBindings.findChildViewById(rootView, id);
        if (wheel1RequiredTokens == null) {
          break missingId;
        }

        id = R.id.wheel_2;
        LinearLayout wheel2 = ViewBindings.findChildViewById(rootView, id);
        if (wheel2 == null) {
          break missingId;
        }

        id = R.id.wheel_2_required_tokens;
        TextView wheel2RequiredTokens = ViewBindings.findChildViewById(rootView, id);
        if (wheel2RequiredTokens == null) {
          break missingId;
        }

        id = R.id.wheel_3;
        LinearLayout wheel3 = ViewBindings.findChildViewById(rootView, id);
        if (wheel3 == null) {
          break missingId;
        }

        id = R.id.wheel_3_locked;
        LinearLayout wheel3Locked = ViewBindings.findChildViewById(rootView, id);
        if (wheel3Locked == null) {
          break missingId;
        }

        id = R.id.wheel_3_required_tokens;
        TextView wheel3RequiredTokens = ViewBindings.findChildViewById(rootView, id);
        if (wheel3RequiredTokens == null) {
          break missingId;
        }

        // The balance label is the last child lookup. Reaching the code after it means every
        // required child was found.
        id = R.id.wheel_balance;
        TextView wheelBalance = ViewBindings.findChildViewById(rootView, id);
        if (wheelBalance == null) {
          break missingId;
        }

        // The root is reused here with no id check. A root of another type fails at this cast with
        // ClassCastException, not with the missing-view exception below.
        ConstraintLayout wheelLayout = (ConstraintLayout) rootView;

        // rootView is cast and passed twice, first as the private root and last as wheelLayout, so
        // both fields refer to one object.
        return new LayoutWheelExpandedBinding((ConstraintLayout) rootView, challengeTitle,
            dayRow1, dayRow2, dayRow3, daysView, gainedStreakTile1, gainedStreakTile2,
            gainedStreakTile3, gainedStreakTile4, gainedStreakTile5, gainedStreakTile6,
            gainedStreakTile7, potentialStreakTile1, potentialStreakTile2, potentialStreakTile3,
            potentialStreakTile4, potentialStreakTile5, potentialStreakTile6, potentialStreakTile7,
            previewWheel1, previewWheel2, previewWheel3, token1, token10, token2, token3, token4,
            token5, token6, token7, token8, token9, tokenIcon, tokenInfo, tvGainedTokens, twoSpin,
            uniteSpinContainer, wheel1, wheel1RequiredTokens, wheel2, wheel2RequiredTokens, wheel3,
            wheel3Locked, wheel3RequiredTokens, wheelBalance, wheelLayout);
    }
    // Only reached by breaking out of the block above. id is always one of the R.id constants, so
    // getResourceName gets a name that belongs to this layout.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full "package:type/entry" form. In the day_row_2 case above, the
    // message ends with the package name followed by ":id/day_row_2". The exception type is
    // NullPointerException even though no null reference was dereferenced, so callers that catch
    // it should expect this message rather than a stack fault.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
