/*
 * Builds a non-cancelable settings dialog and fills it from several sources: the stored user id
 * from shared preferences, the Firebase user's UID once FireUserManager delivers it, and the app's
 * version name from the package manager. Click handlers copy the ids to the clipboard, open the
 * terms page for both help and terms, pass edits to the ProfileEditListener, and reveal a hidden
 * UID section after repeated title taps. Callers use showDialog and dismissDialog, which do
 * nothing when the dialog is already in the wanted state.
 */
package com.qualaria.boredbutton.Popup;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics.FireUserManager;
import app.device.LinkInfo;
import avatar.Avatars;
import app.logging.DebugLog;
import prefs.PrefKeys;
import profile.ProfileEditListener;
import app.rewards.RewardsApi;

import com.google.firebase.auth.FirebaseUser;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a settings Dialog. Cached profile data is shown at once, then replaced when RewardsApi
 * returns fresh data.
 */
public class SettingsPopup {


    private final String logTag = "SettingsPopup";
    private final Dialog dialog;
    /**
     * Lets the RewardsApi callbacks change views whatever thread they arrive on, since each post
     * runs on the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView usernameView;
    private final ProgressBar progressBar;
    private final ImageView profileImage;

    public SettingsPopup(Context context, ProfileEditListener profileEditListener) {

        dialog = new Dialog(context);

        // With cancel turned off, back presses and outside taps leave the dialog open; it closes
        // through dismissDialog, which the close and edit handlers call.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.settings_dialog);

        // Dialog size and background
        Window window = dialog.getWindow();
        if (window != null) {
            // Copies the window's current attributes so that only the width changes. For a 1080 px
            // wide screen the width becomes 972 px, and the cast drops any fraction.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = (int) (screenWidth * 0.90); // 90% of the screen width

            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Close button
        ImageView closeButton = dialog.findViewById(R.id.close_button);
        ImageView copyIcon = dialog.findViewById(R.id.copy);
        TextView version = dialog.findViewById(R.id.version);
        TextView help = dialog.findViewById(R.id.help);
        TextView tos = dialog.findViewById(R.id.tos);
        TextView title = dialog.findViewById(R.id.title);
        TextView tvEdit = dialog.findViewById(R.id.tvEdit);
        LinearLayout ll_user_uid_content = dialog.findViewById(R.id.ll_user_uid_content);
        usernameView = dialog.findViewById(R.id.tvUserName);
        progressBar = dialog.findViewById(R.id.progressBar);
        profileImage = dialog.findViewById(R.id.ivProfile);


        closeButton.setOnClickListener(this::onCloseClicked);

        tvEdit.setOnClickListener(v -> onEditClicked(profileEditListener, v));

        String userId = (String) SharedPreferencesHelper.getObject(context, PrefKeys.USER_ID, String.class);

        TextView userId_tv = dialog.findViewById(R.id.user_id);
        userId_tv.setText(userId);

        TextView user_uid_tv = dialog.findViewById(R.id.user_uid);
        ImageView uidCopyIcon = dialog.findViewById(R.id.copy_uid);

        // Fills the UID asynchronously. copyUid reads the label at tap time, so a tap before this
        // callback copies whatever the label shows at that moment.
        FireUserManager.INSTANCE.getUser(user -> showUid(user_uid_tv, user));


        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version.setText("Ver." + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.log(logTag, "Error = " + e.getMessage());
        }

        copyIcon.setOnClickListener(view -> copyText(context, userId, view));

        uidCopyIcon.setOnClickListener(view -> copyUid(context, user_uid_tv, view));
        // A lambda may only capture effectively final locals, so the tap count lives in an
        // AtomicReference that the title listener updates.
        AtomicReference<Integer> count = new AtomicReference<>(0);

        title.setOnClickListener(view -> revealHiddenSection(count, ll_user_uid_content, view));

        help.setOnClickListener(view -> onHelpClicked(context, view));

        tos.setOnClickListener(view -> onTosClicked(context, view));

        LinkInfo linkInfo = (LinkInfo) SharedPreferencesHelper.getObject(context, Avatars.PREFERENCE_KEY, LinkInfo.class);

        // On a first run there is no cached LinkInfo, so the profile views keep their layout
        // defaults until the fetch succeeds.
        if (linkInfo != null)
            postUserInfo(linkInfo);
        loadProfile();
    }

    private void postUserInfo(LinkInfo userInfo) {
        mainHandler.post(() -> {
            bindUserInfo(userInfo);
        });
    }

    /**
     * Shows the progress bar until a result arrives. Success binds the fresh profile and stores it
     * under the same key the constructor reads; failure only hides the bar and leaves any cached
     * profile on screen.
     */
    private void loadProfile() {
        progressBar.setVisibility(View.VISIBLE);
        RewardsApi.fetch(new RewardsApi.Callback() {

            private void hideProgress() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(LinkInfo userInfo) {
                postUserInfo(userInfo);
                // The save happens after the bind is posted, so the next dialog opens with this
                // profile without waiting for another fetch.
                SharedPreferencesHelper.putObject(dialog.getContext(), Avatars.PREFERENCE_KEY, userInfo);
            }

            @Override
            public void onFailure(Throwable t) {
                mainHandler.post(this::hideProgress);
            }
        });
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onEditClicked(ProfileEditListener profileEditListener, View view) {
        profileEditListener.onEdit();
        dismissDialog();
    }

    private static void showUid(TextView textView, FirebaseUser user) {
        textView.setText(user.getUid());
    }

    private static void copyText(Context context, String userId, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", userId);
        clipboard.setPrimaryClip(clip);
    }

    private static void copyUid(Context context, TextView user_uid_tv, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("User UID", user_uid_tv.getText());
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Taps only add to the counter while it is below 10. Starting at 0, taps one to ten raise it
     * to 10, the eleventh tap shows the UID section, and later taps keep it shown.
     */
    private static void revealHiddenSection(AtomicReference<Integer> count, LinearLayout ll_user_uid_content, View view) {
        if (count.get() < 10) {
            count.getAndSet(count.get() + 1);
        } else {
            ll_user_uid_content.setVisibility(View.VISIBLE);
        }
    }

    private void onHelpClicked(Context context, View view) {
        openTermsOfService(context);
    }

    private void onTosClicked(Context context, View view) {
        openTermsOfService(context);
    }

    /**
     * A null avatar id falls back to avatar "1", and a null username hides the name label rather
     * than showing empty text. The progress bar is hidden here, so a successful fetch needs no
     * separate hide.
     */
    private void bindUserInfo(LinkInfo userInfo) {
        String imageId = userInfo.getAvatarId();

        if (imageId != null) {
            int profileDrawable = Avatars.forId(imageId).getDrawableRes();
            profileImage.setImageResource(profileDrawable);
        } else
            profileImage.setImageResource(Avatars.forId("1").getDrawableRes());

        progressBar.setVisibility(View.GONE);
        String userName = userInfo.getUsername();

        if (userName == null) {
            usernameView.setVisibility(View.GONE);
        } else {
            usernameView.setVisibility(View.VISIBLE);
            usernameView.setText(userName);
        }

    }

    /**
     * resolveActivity checks for an app that can open the page before starting it, because
     * startActivity with no matching app throws ActivityNotFoundException.
     */
    private void openTermsOfService(Context context) {
        String url = "https://www.studio.example/terms-of-service";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Handle the case where no application can handle the intent
            Toast.makeText(context, "No application found to open the link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks isShowing so that a call on a closed dialog does nothing.
     */
    public void dismissDialog() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Checks isShowing so that a second call while the dialog is open does nothing.
     */
    public void showDialog() {
        if (!dialog.isShowing())
            dialog.show();
    }
}
