/*
 * Shows one-time hint overlays over a WebView. create checks and sets a per-variant flag through
 * SharedPreferencesHelper, adds a dimmed full-size Tooltip to the parent, and places a hint image
 * sized from the parent's width. Tapping the overlay, or calling markShown with a trigger, fades
 * it out, runs the dismiss callback once and detaches it. For the FullScreen trigger on an enter
 * hint, markShown puts the exit hint on the same overlay instead of dismissing it. The static
 * fullScreenSeen flag lasts for the process, so the first enter-hint request after launch is
 * skipped.
 */
package com.qualaria.boredbutton.Tooltip;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.logging.DateUtils;
import app.logging.DebugLog;

import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.SharedPreferencesHelper;

public class Tooltip extends FrameLayout {
    private Runnable dismissCallback;

    /**
     * Trigger names the action passed to markShown; only Menu, Add and FullScreen record a flag,
     * and the other values just dismiss the given tooltip.
     */
    public enum Trigger { FullScreen, Red, Reload, Add, Menu, NoAds }
    /**
     * Variant selects the flag checked in create and the image and placement chosen in
     * showForVariant.
     */
    public enum Variant { FullScreenEnter, FullScreenExit, AddFav, Menu }

    /**
     * While true, a tap anywhere on the overlay dismisses it; showExitHint sets it again after
     * switching variant.
     */
    private boolean dismissOnTap = true;
    /**
     * The single hint image; it stays null if the variant's drawable could not be loaded.
     */
    private ImageView hintView;
    private Variant variant;
    /**
     * Screen density from DateUtils.getDensity, used to turn dp offsets into pixels, e.g. 50 at
     * density 3 gives 150 px.
     */
    private float density;
    /**
     * Static, so it is shared by every Tooltip in the process: the first FullScreenEnter request
     * only sets it and returns null, and later requests go on to the stored flag check.
     */
    private static boolean fullScreenSeen = false;

    public void setDismissCallback(@Nullable Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public Tooltip(@NonNull Context context) {
        super(context);
        setUp();
    }

    public Tooltip(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    /**
     * Records the trigger's flag, then dismisses the given tooltip. The exception is a
     * FullScreenEnter overlay, which becomes the exit hint and stays on screen; with a null
     * tooltip only the flag is written.
     */
    public static void markShown(Context context, Trigger trigger, Tooltip tooltip) {
        switch (trigger) {
            case Menu:
                SharedPreferencesHelper.putBoolean2(context, "DidShowMenuTooltip", Boolean.TRUE);
                break;
            case Add:
                SharedPreferencesHelper.putBoolean2(context, "DidShowAddTooltip", Boolean.TRUE);
                break;
            case FullScreen:
                SharedPreferencesHelper.putBoolean2(context, "DidShowFullScreenTooltip", Boolean.TRUE);
                if (tooltip != null && tooltip.variant == Variant.FullScreenEnter) {
                    tooltip.showExitHint();
                    return;
                }
                break;
        }
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * Reuses the current overlay and hintView: records DidShowFullExit, hides the image, swaps in
     * the exit drawable and fades it in over 300 ms after a 300 ms delay.
     */
    private void showExitHint() {
        SharedPreferencesHelper.putBoolean2(getContext(), "DidShowFullExit", Boolean.TRUE);
        variant = Variant.FullScreenExit;
        dismissOnTap = true;
        hintView.setAlpha(0);
        hintView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.tool_full_exit, null));
        animate().setDuration(100).setStartDelay(300).alpha(1).start();
        hintView.animate().setDuration(300).setStartDelay(300).alpha(1).start();
    }

    /**
     * Returns null when the variant's flag is already set; otherwise sets the flag before showing,
     * so each hint appears at most once while the stored flags last. The new overlay fills the
     * parent and is brought to the front so it covers the page.
     */
    public static Tooltip create(Activity activity, WebView parent, Variant variant) {
        switch(variant) {
            case FullScreenEnter:
                if (!fullScreenSeen) {
                    fullScreenSeen = true;
                    return null;
                }
                if (SharedPreferencesHelper.getBoolean2(activity, "DidShowFullScreenTooltip")) return null;
                SharedPreferencesHelper.putBoolean2(activity, "DidShowFullScreenTooltip", Boolean.TRUE);
                break;
            case AddFav:
                if (SharedPreferencesHelper.getBoolean2(activity, "DidShowAddTooltip")) return null;
                SharedPreferencesHelper.putBoolean2(activity, "DidShowAddTooltip", Boolean.TRUE);
                break;
            case FullScreenExit:
                if (SharedPreferencesHelper.getBoolean2(activity, "DidShowFullExit")) return null;
                SharedPreferencesHelper.putBoolean2(activity, "DidShowFullExit", Boolean.TRUE);
                break;
            case Menu:
                if (SharedPreferencesHelper.getBoolean2(activity, "DidShowMenuTooltip"))
                    return null;
                // Only show if add tooltip has been seen already
                if (!SharedPreferencesHelper.getBoolean2(activity, "DidShowAddTooltip"))
                    return null;
                SharedPreferencesHelper.putBoolean2(activity, "DidShowMenuTooltip", Boolean.TRUE);
                break;
        }

        Tooltip tooltip = new Tooltip(activity);
        tooltip.variant = variant;
        tooltip.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(tooltip);
        parent.bringChildToFront(tooltip);

        // Sizes are read from the parent right now, so at 0×0 (not yet laid out) the hint image
        // gets zero width.
        tooltip.showForVariant(parent.getWidth(), parent.getHeight());

        return tooltip;
    }

    private void showForVariant(float width, float height) {
        switch (variant) {
            case FullScreenEnter:
                addFullScreenEnterHint(width);
                break;
            case FullScreenExit:
                addFullScreenExitHint(width);
                break;
            case AddFav:
                addFavHint(width, height);
                break;
            case Menu:
                addMenuHint(width, height);
                break;
        }
    }

    /**
     * Top-right placement: 65% of the width wide, height kept to the image's aspect ratio, 10 dp
     * from the top and 50 dp from the right edge. Example: width 1080 at density 3 gives tipWidth
     * 702, x = 1080 − 702 − 150 = 228 and y = 30; a 400×200 image (ratio 2) gets height 351.
     */
    private void addFullScreenEnterHint(float width) {
        final float startY = density * 10;
        final int tipWidth = (int) (width * 0.65f);
        final float tipSpacing = density * 50;
        final Drawable image = ResourcesCompat.getDrawable(getResources(), R.drawable.tool_full_enter, null);
        if (image == null) return;
        final int imageHeight = image.getIntrinsicHeight();
        final float ratio = (float) image.getIntrinsicWidth() / imageHeight;

        hintView = new ImageView(getContext());
        hintView.setImageDrawable(image);
        hintView.setLayoutParams(new FrameLayout.LayoutParams(tipWidth, (int) (tipWidth/ratio)));
        hintView.setY(startY);
        hintView.setX(width - tipWidth - tipSpacing);
        hintView.setAlpha(0);

        addView(hintView);

        hintView.animate().setDuration(300).alpha(1).start();
    }

    /**
     * Same placement as the enter hint, using the exit drawable.
     */
    private void addFullScreenExitHint(float width) {

        final float startY = density * 10;
        final int tipWidth = (int) (width * 0.65f);
        final float tipSpacing = density * 50;
        final Drawable image = ResourcesCompat.getDrawable(getResources(), R.drawable.tool_full_exit, null);
        if (image == null) return;
        final int imageHeight = image.getIntrinsicHeight();
        final float ratio = (float) image.getIntrinsicWidth() / imageHeight;

        hintView = new ImageView(getContext());
        hintView.setImageDrawable(image);
        hintView.setLayoutParams(new FrameLayout.LayoutParams(tipWidth, (int) (tipWidth/ratio)));
        hintView.setY(startY);
        hintView.setX(width - tipWidth - tipSpacing);
        hintView.setAlpha(0);

        addView(hintView);

        hintView.animate().setDuration(300).alpha(1).start();
    }

    /**
     * Sits 5 dp above the bottom edge and is centred on x = 158 dp. At density 3, height 1920,
     * tipWidth 702 and tipHeight 351, this gives y = 1920 − 351 − 15 = 1554 and x = 474 − 351 =
     * 123. tipWidth/2 uses integer division.
     */
    private void addFavHint(float width, float height) {
        final float startX = density * 158;
        final float startY = height;
        final int tipWidth = (int) (width * 0.65f);
        final float tipSpacing = density * 5;
        final Drawable image = ResourcesCompat.getDrawable(getResources(), R.drawable.tool_fav, null);
        if (image == null) return;
        final int imageHeight = image.getIntrinsicHeight();
        final float ratio = (float) image.getIntrinsicWidth() / imageHeight;
        final int tipHeight = (int) (tipWidth/ratio);

        hintView = new ImageView(getContext());
        hintView.setImageDrawable(image);
        hintView.setLayoutParams(new FrameLayout.LayoutParams(tipWidth, tipHeight));
        hintView.setY(startY - tipHeight - tipSpacing);
        hintView.setX(startX - tipWidth/2);
        hintView.setAlpha(0);

        addView(hintView);

        hintView.animate().setDuration(300).alpha(1).start();
    }

    /**
     * Same bottom placement as addFavHint, but the left edge is fixed at 30 dp instead of being
     * centred.
     */
    private void addMenuHint(float width, float height) {
        final float startX = density * 30;
        final float startY = height;
        final int tipWidth = (int) (width * 0.65f);
        final float tipSpacing = density * 5;
        final Drawable image = ResourcesCompat.getDrawable(getResources(), R.drawable.tool_menu, null);
        if (image == null) return;
        final int imageHeight = image.getIntrinsicHeight();
        final float ratio = (float) image.getIntrinsicWidth() / imageHeight;
        final int tipHeight = (int) (tipWidth/ratio);

        hintView = new ImageView(getContext());
        hintView.setImageDrawable(image);
        hintView.setLayoutParams(new FrameLayout.LayoutParams(tipWidth, tipHeight));
        hintView.setY(startY - tipHeight - tipSpacing);
        hintView.setX(startX);
        hintView.setAlpha(0);

        addView(hintView);

        hintView.animate().setDuration(300).alpha(1).start();
    }

    @Override
    protected void finalize() throws Throwable {
        DebugLog.log("Tooltip", "finalized");
        super.finalize();
    }

    /**
     * Fades the whole overlay out over 300 ms. The listener clears itself so later animations on
     * this view do not rerun it. It runs and then drops the callback so that it fires at most
     * once, and then removes the view. With no parent the removal throws, and that exception is
     * swallowed.
     */
    private void dismiss() {
        animate().alpha(0).setDuration(300).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) { }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        if (dismissCallback != null) {
                            dismissCallback.run();
                        }
                        dismissCallback = null;
                        try {
                            ((ViewGroup) getParent()).removeView(Tooltip.this);
                        } catch (Exception e) { }
                    }
                    @Override
                    public void onAnimationCancel(Animator animation) { }
                    @Override
                    public void onAnimationRepeat(Animator animation) { }
                });
    }

    /**
     * The black background at alpha 150 of 255 dims the page, and the click listener makes the
     * overlay consume taps so they do not reach the WebView beneath.
     */
    private void setUp() {
        density = DateUtils.getDensity();

        setBackgroundColor(Color.argb(150, 0, 0, 0));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTap) {
                    dismiss();
                }
            }
        });
    }
}
