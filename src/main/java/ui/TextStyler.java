/*
 * All styling calls except applySize end in apply, with poppins_medium or, for the title and
 * feature calls, poppins_bold; the remaining names only forward to one of these.
 */
package ui;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.qualaria.boredbutton.R;

/**
 * Applies the app fonts to text views: titles in poppins_bold, other text in poppins_medium. A
 * size is in sp.
 */
public final class TextStyler {

    private TextStyler() {
    }

    /**
     * A size of zero or below keeps the view's current text size, which is how applyBaseStyle and
     * applyTypeface change only the font.
     */
    private static void apply(Context context, TextView view, int font, float size) {
        view.setTypeface(ResourcesCompat.getFont(context, font));
        if (size > 0) {
            // The one-argument setTextSize takes the value in sp, so 18 gives 18 sp, scaled by the
            // user's font size setting.
            view.setTextSize(size);
        }
    }

    public static void applyBaseStyle(Context context, TextView view) {
        apply(context, view, R.font.poppins_medium, 0);
    }

    public static void applyTypeface(Context context, TextView view) {
        applyBaseStyle(context, view);
    }

    public static void applyStyle(Context context, TextView view, float size) {
        apply(context, view, R.font.poppins_medium, size);
    }

    public static void style(Context context, TextView view, float size) {
        applyStyle(context, view, size);
    }

    public static void styleText(Context context, TextView view, float size) {
        applyStyle(context, view, size);
    }

    public static void applyFont(Context context, TextView view, float size) {
        applyStyle(context, view, size);
    }

    public static void applyCaptionStyle(Context context, TextView view, float size) {
        applyStyle(context, view, size);
    }

    public static void applyTypefaceWithSize(Context context, TextView view, float size) {
        applyStyle(context, view, size);
    }

    /**
     * Sets only the size, leaving the typeface as it was.
     */
    public static void applySize(Context context, TextView view, float size) {
        view.setTextSize(size);
    }

    /**
     * Same path as applyStyle but with the bold font; applyTitleFont and applyFeatureStyle give
     * identical results.
     */
    public static void applyTitleStyle(Context context, TextView view, float size) {
        apply(context, view, R.font.poppins_bold, size);
    }

    public static void applyTitleFont(Context context, TextView view, float size) {
        applyTitleStyle(context, view, size);
    }

    public static void applyFeatureStyle(Context context, TextView view, float size) {
        applyTitleStyle(context, view, size);
    }
}
