/*
 * Wraps a non-cancelable dialog built from the no_internet_dialog layout, set to 90 percent of the
 * screen width, which closes from either its okay button or its close icon. show and dismiss check
 * the current state first, so a repeated call does nothing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.qualaria.boredbutton.R;

public class NoInternetDialog {

    private final Dialog dialog;

    public NoInternetDialog(Context context) {

        dialog = new Dialog(context);
        // With cancelable off, back presses and outside touches don't close it, so only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.no_internet_dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());

            // The width is 90 percent of the display width, truncated to an int; a 1080px-wide
            // display gives 972px.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);

            window.setAttributes(layoutParams);
        }

        ImageView closeButton = dialog.findViewById(R.id.close_button);
        Button buttonOkay = dialog.findViewById(R.id.button_okay);

        buttonOkay.setOnClickListener(this::onOkayClick);
        closeButton.setOnClickListener(this::onCloseClick);

    }

    private void onOkayClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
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
