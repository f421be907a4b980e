/*
 * Shows short toast messages on the main thread. show ignores activities that are finishing and
 * posts to the main looper, so it can be called from any thread. display then shows either the
 * platform toast or, when useNativeToast is false, a RotatedTextView whose text is drawn turned a
 * quarter turn. The flag is read when the posted task runs, not when show is called.
 */
package app.logging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualaria.boredbutton.R;

public abstract class Toaster {

    /**
     * Global switch read by every later toast; true keeps the standard toast look.
     */
    public static boolean useNativeToast = true;

    private static void showToast(Context context, String message) {
        display(context, useNativeToast, message);
    }

    public static void show(final Context context, final String message) {
        // Only an Activity context is checked; any other context always gets its toast posted.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> showToast(context, message));
    }

    private static void display(Context context, boolean useNativeToast, String message) {
        // The toast is made with the message even in the custom branch, and setView then replaces
        // its default view.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (useNativeToast) {
            toast.show();
        } else {
            // The custom view shows white text on toast_back, placed 40 px in from the left edge
            // and centered vertically.
            RotatedTextView view = new RotatedTextView(context, null);
            view.setText(message);
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.toast_back);
            toast.setView(view);
            toast.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL, 40, 0);
            toast.show();
        }
    }

    /**
     * Text view that draws its text turned by 90 degrees, with width and height swapped.
     */
    static class RotatedTextView extends AppCompatTextView {
        final boolean clockwise;

        public RotatedTextView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // Gravity here comes from the attributes. With null attributes, as display passes, it
            // is TextView's default top gravity, so the text is drawn clockwise.
            int gravity = getGravity();
            // Bottom selects counter-clockwise drawing and is swapped for top, keeping the
            // horizontal part.
            if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
                this.clockwise = false;
                return;
            }
            this.clockwise = true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            TextPaint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            paint.drawableState = getDrawableState();
            canvas.save();
            if (this.clockwise) {
                // Clockwise drawing moves the origin to the top-right corner before turning 90
                // degrees, so the text runs downward. The other branch starts at the bottom-left
                // and turns -90 degrees, so the text runs upward.
                canvas.translate(getWidth(), 0.0f);
                canvas.rotate(90.0f);
            } else {
                canvas.translate(0.0f, getHeight());
                canvas.rotate(-90.0f);
            }
            // Padding is applied after the rotation, so it is measured along the rotated text
            // axes.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            // The layout is drawn directly instead of calling super.onDraw, so the rotation
            // applies to it; compound drawables and the rest of the standard text drawing are not
            // drawn.
            getLayout().draw(canvas);
            canvas.restore();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measuring with the specs swapped lays the text out as if it were horizontal, and
            // swapping the results gives the size on screen: text measuring 200 by 40 takes up 40
            // by 200.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }
    }
}
