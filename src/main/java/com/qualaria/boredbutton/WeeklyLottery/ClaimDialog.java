/*
 * Collects an email address twice in a dialog to claim a weekly lottery ticket. show inflates the
 * layout into a reused or new Dialog, binds the fields and wires text watchers that clear error
 * styling while the user types. The claim button runs validateInputs, which checks for empty
 * input, then format, then a match, and paints failing fields red. Only on success is the dialog
 * dismissed and the listener given the ticket id and the trimmed email. A null listener makes a
 * valid claim do nothing beyond closing the dialog.
 */
package com.qualaria.boredbutton.WeeklyLottery;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualaria.boredbutton.GiftCards.GiftCardTilesAdapter;
import com.qualaria.boredbutton.R;

public class ClaimDialog {

    /**
     * Receives the ticket id from the WeeklyLotteryInfo passed to show, along with the validated
     * email.
     */
    public interface ClaimListener {
        void onClaim(String ticketId, String email);
    }

    /**
     * show creates a new Dialog when this is null; dismiss clears it only when it was showing.
     */
    private Dialog dialog = null;
    private ClaimListener listener;
    private EditText emailField;
    private TextView emailLabel;
    private TextView confirmEmailLabel;
    private EditText confirmEmailField;
    /**
     * Trimmed email saved by validateInputs, so onClaimClicked passes the validated value rather
     * than re-reading the field.
     */
    private String email;
    private TextView errorMessage;
    private LinearLayout errorLayout;

    /**
     * Nulls the dialog only if it was showing, so the next show builds a fresh Dialog; a dialog
     * that exists but is hidden is kept and reused.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void highlightEmailError() {
        emailLabel.setTextColor(Color.parseColor("#FF0000"));
        emailField.setTextColor(Color.parseColor("#FF0000"));
        emailField.setHintTextColor(Color.parseColor("#FF0000"));
        emailField.setBackgroundResource(R.drawable.custom_edittext_error_bg);
    }

    private void highlightConfirmError() {
        confirmEmailLabel.setTextColor(Color.parseColor("#FF0000"));
        confirmEmailField.setTextColor(Color.parseColor("#FF0000"));
        confirmEmailField.setHintTextColor(Color.parseColor("#FF0000"));
        confirmEmailField.setBackgroundResource(R.drawable.custom_edittext_error_bg);
    }

    private boolean validateInputs() {
        email = emailField.getText().toString().trim();
        String confirmEmail = confirmEmailField.getText().toString().trim();

        if (email.isEmpty()) {
            highlightEmailError();
            errorMessage.setText("Email address can't be empty");
            errorLayout.setVisibility(View.VISIBLE);

            return false;
        } else if (!GiftCardTilesAdapter.isValidEmail(email)) {
            highlightEmailError();
            errorMessage.setText("Please enter a valid email address");
            errorLayout.setVisibility(View.VISIBLE);

            return false;
        } else if (!email.equals(confirmEmail)) {
            highlightEmailError();
            highlightConfirmError();
            errorMessage.setText("Email addresses do not match");
            errorLayout.setVisibility(View.VISIBLE);

            return false;
        } else {
            emailLabel.setTextColor(Color.parseColor("#FFFFFF"));
            emailField.setTextColor(Color.parseColor("#FFFFFF"));
            emailField.setHintTextColor(Color.parseColor("#FFFFFF"));
            emailField.setBackgroundResource(R.drawable.custom_edittext_bg);

            confirmEmailLabel.setTextColor(Color.parseColor("#FFFFFF"));
            confirmEmailField.setTextColor(Color.parseColor("#FFFFFF"));
            confirmEmailField.setHintTextColor(Color.parseColor("#FFFFFF"));
            confirmEmailField.setBackgroundResource(R.drawable.custom_edittext_bg);

            errorMessage.setText(null);
            errorLayout.setVisibility(View.GONE);
        }

        return true;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Dismisses before calling the listener, so the listener sees the dialog already closed.
     * Invalid input leaves the dialog open with the error shown.
     */
    private void onClaimClicked(WeeklyLotteryInfo weeklyLotteryInfo, View v) {
        if (validateInputs()) {
            dismiss();

            if (listener != null) {
                listener.onClaim(weeklyLotteryInfo.getTicketId(), email);
            }
        }
    }

    /**
     * Sets the content view on every call, so the fields, labels and watchers are bound to the
     * newly inflated views each time. The window spans the full width and wraps its height.
     */
    public void show(Activity activity, WeeklyLotteryInfo weeklyLotteryInfo) {
        if (dialog == null) {
            dialog = new Dialog(activity);
        }

        dialog.setContentView(R.layout.dialog_weekly_lottery_claim_input);
        Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        final View closeButton = dialog.findViewById(R.id.btn_close);
        final View claimButton = dialog.findViewById(R.id.btn_lottery_claim);

        emailField = dialog.findViewById(R.id.edt_claim_email);
        confirmEmailField = dialog.findViewById(R.id.edt_claim_confirm_email);
        emailLabel = dialog.findViewById(R.id.tv_weekly_lottery_label_email);
        confirmEmailLabel = dialog.findViewById(R.id.tv_weekly_lottery_label_confirm_email);
        errorMessage = dialog.findViewById(R.id.weekly_lottery_claim_error_message);
        errorLayout = dialog.findViewById(R.id.weekly_lottery_claim_error_layout);

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                emailLabel.setTextColor(Color.parseColor("#FFFFFF"));
                emailField.setTextColor(Color.parseColor("#FFFFFF"));
                emailField.setHintTextColor(Color.parseColor("#FFFFFF"));
                emailField.setBackgroundResource(R.drawable.custom_edittext_bg);

                errorMessage.setText(null);
                errorLayout.setVisibility(View.GONE);

                if (emailField.getText().toString().equals(confirmEmailField.getText().toString())) {
                    confirmEmailLabel.setTextColor(Color.parseColor("#FFFFFF"));
                    confirmEmailField.setTextColor(Color.parseColor("#FFFFFF"));
                    confirmEmailField.setHintTextColor(Color.parseColor("#FFFFFF"));
                    confirmEmailField.setBackgroundResource(R.drawable.custom_edittext_bg);

                    errorMessage.setText(null);
                    errorLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Mirrors the email watcher, with the roles of the two fields swapped.
        confirmEmailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                confirmEmailLabel.setTextColor(Color.parseColor("#FFFFFF"));
                confirmEmailField.setTextColor(Color.parseColor("#FFFFFF"));
                confirmEmailField.setHintTextColor(Color.parseColor("#FFFFFF"));
                confirmEmailField.setBackgroundResource(R.drawable.custom_edittext_bg);

                errorMessage.setText(null);
                errorLayout.setVisibility(View.GONE);

                if (emailField.getText().toString().equals(confirmEmailField.getText().toString())) {
                    emailLabel.setTextColor(Color.parseColor("#FFFFFF"));
                    emailField.setTextColor(Color.parseColor("#FFFFFF"));
                    emailField.setHintTextColor(Color.parseColor("#FFFFFF"));
                    emailField.setBackgroundResource(R.drawable.custom_edittext_bg);

                    errorMessage.setText(null);
                    errorLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });


        closeButton.setOnClickListener(v -> onCloseClicked(v));
        // The click listener captures this call's weeklyLotteryInfo, so the ticket id comes from
        // the latest show.
        claimButton.setOnClickListener(v -> onClaimClicked(weeklyLotteryInfo, v));

        // Calling show while the dialog is visible rebinds it without showing it a second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setClaimCallback(ClaimListener listener) {
        this.listener = listener;
    }
}
