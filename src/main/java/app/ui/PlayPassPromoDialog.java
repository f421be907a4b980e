/*
 * A non-cancelable promo dialog, 90 percent of the screen wide, with a link view and a close icon.
 * Clicking the link notifies the listener registered through the static setter and then closes the
 * dialog, while the close icon only dismisses it. show and dismiss check the current state first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualaria.boredbutton.R;

public class PlayPassPromoDialog {

    private final Dialog dialog;
    /**
     * Static, so one listener is shared by every instance and the last one set wins; it can be set
     * before or after a dialog is created.
     */
    private static PlayPassListener playPassListener;

    public interface PlayPassListener {

        void showPlayPassFrame();

    }

    public PlayPassPromoDialog(Context context) {

        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.playpass_promo_dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());

            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);

            window.setAttributes(layoutParams);
        }

        ImageView closeButton = dialog.findViewById(R.id.close_button);
        LinearLayout playPassLink = dialog.findViewById(R.id.go_to_playpass);


        playPassLink.setOnClickListener(this::onPlayPassClick);
        closeButton.setOnClickListener(this::onCloseClick);

    }

    private void onPlayPassClick(View view) {

        // Read once into a local so the null check and the call use the same value even if
        // setPlayPassListener runs in between.
        PlayPassListener listener = playPassListener;
        if(listener != null)
            listener.showPlayPassFrame();

        // The dialog closes whether or not a listener was set.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Passing null clears the listener, and link clicks then only dismiss.
     */
    public static void setPlayPassListener(PlayPassListener callback) {
        playPassListener = callback;
    }

    public void dismiss() {

        if(dialog.isShowing())
            dialog.dismiss();
    }

    public void show() {

        if(!dialog.isShowing())
            dialog.show();
    }

}
