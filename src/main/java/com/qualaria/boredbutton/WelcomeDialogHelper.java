/*
 * Shows a welcome dialog built from the playpass_welcome_dialog layout. The back key and taps
 * outside do not close it, and both its close view and its lets-play button just dismiss it.
 */
package com.qualaria.boredbutton;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class WelcomeDialogHelper {
    private static void onCloseClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }
    private static void onLetsPlayClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }
    public static void showWelcomeDialog(Context context) {
        // The layout is inflated with no parent, so layout params on its root element are not
        // applied.
        var dialogView = LayoutInflater.from(context)
                .inflate(R.layout.playpass_welcome_dialog, null);
        var dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        var alertDialog = dialogBuilder.create();
        // With this off, back presses and touches outside do not dismiss the dialog, so closing is
        // left to the two buttons.
        alertDialog.setCancelable(false);
        AppCompatImageView closeButton = dialogView.findViewById(R.id.close_button);
        AppCompatButton letsPlayButton = dialogView.findViewById(R.id.lets_play);
        closeButton.setOnClickListener(v -> onCloseClicked(alertDialog, v));
        letsPlayButton.setOnClickListener(v -> onLetsPlayClicked(alertDialog, v));
        alertDialog.show();
    }
}
