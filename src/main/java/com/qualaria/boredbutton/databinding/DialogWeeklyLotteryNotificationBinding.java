/*
 * Builds a typed holder for the weekly lottery notification dialog layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up seven child views
 * by id and fails fast if any is absent. The result keeps final references to the root and those
 * children, so it stays tied to the one view tree it was built from.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class DialogWeeklyLotteryNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatTextView btnWeeklyLotteryNotificationClaim;
    @NonNull
    public final AppCompatImageView ivWeeklyLotteryNotification;
    @NonNull
    public final AppCompatTextView tvWeeklyLotteryNotificationInfo;
    /**
     * Typed as a LinearLayout because bind fetches the view with this id as one, so callers get
     * container methods here, not text methods.
     */
    @NonNull
    public final LinearLayout tvWeeklyLotteryNotificationLabel;
    @NonNull
    public final AppCompatTextView tvWeeklyLotteryNotificationLabel2;
    @NonNull
    public final AppCompatTextView tvWeeklyLotteryNotificationTitle;

    /**
     * Private, so instances come only from bind after every view has been found, which is why each
     * argument can be non-null.
     */
    private DialogWeeklyLotteryNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnWeeklyLotteryNotificationClaim,
            @NonNull AppCompatImageView ivWeeklyLotteryNotification,
            @NonNull AppCompatTextView tvWeeklyLotteryNotificationInfo,
            @NonNull LinearLayout tvWeeklyLotteryNotificationLabel,
            @NonNull AppCompatTextView tvWeeklyLotteryNotificationLabel2,
            @NonNull AppCompatTextView tvWeeklyLotteryNotificationTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnWeeklyLotteryNotificationClaim = btnWeeklyLotteryNotificationClaim;
        this.ivWeeklyLotteryNotification = ivWeeklyLotteryNotification;
        this.tvWeeklyLotteryNotificationInfo = tvWeeklyLotteryNotificationInfo;
        this.tvWeeklyLotteryNotificationLabel = tvWeeklyLotteryNotificationLabel;
        this.tvWeeklyLotteryNotificationLabel2 = tvWeeklyLotteryNotificationLabel2;
        this.tvWeeklyLotteryNotificationTitle = tvWeeklyLotteryNotificationTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWeeklyLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters and the returned view is the inflated root that bind needs;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_weekly_lottery_notification, parentViewGroup, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException, so
            // callers that attach must pass a parent.
            parentViewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeeklyLotteryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the layout's root layout parameters have no
        // parent to be resolved against; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeeklyLotteryNotificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view, so only that one
            // id is reported even when several are absent.
            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_weekly_lottery_notification_claim;
            AppCompatTextView btnWeeklyLotteryNotificationClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnWeeklyLotteryNotificationClaim == null) {
                break missingId;
            }

            id = R.id.iv_weekly_lottery_notification;
            AppCompatImageView ivWeeklyLotteryNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivWeeklyLotteryNotification == null) {
                break missingId;
            }

            id = R.id.tv_weekly_lottery_notification_info;
            AppCompatTextView tvWeeklyLotteryNotificationInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyLotteryNotificationInfo == null) {
                break missingId;
            }

            id = R.id.tv_weekly_lottery_notification_label;
            LinearLayout tvWeeklyLotteryNotificationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyLotteryNotificationLabel == null) {
                break missingId;
            }

            id = R.id.tv_weekly_lottery_notification_label_2;
            AppCompatTextView tvWeeklyLotteryNotificationLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyLotteryNotificationLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_weekly_lottery_notification_title;
            AppCompatTextView tvWeeklyLotteryNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyLotteryNotificationTitle == null) {
                break missingId;
            }

            // The cast assumes the given root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new DialogWeeklyLotteryNotificationBinding((ConstraintLayout) rootView, btnClose,
                    btnWeeklyLotteryNotificationClaim, ivWeeklyLotteryNotification, tvWeeklyLotteryNotificationInfo,
                    tvWeeklyLotteryNotificationLabel, tvWeeklyLotteryNotificationLabel2,
                    tvWeeklyLotteryNotificationTitle);
        }
        // id still holds the last id tried, so a layout without the claim button yields a message
        // ending in the full package:type/entry name of btn_weekly_lottery_notification_claim.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
