/*
 * Binds the meter_reward_dailog layout: a RelativeLayout root with speedometer views, seven meter
 * text labels, coin texts, close and watch-ad controls and several nested containers, exposed as
 * 23 public view fields. inflate creates the tree, and bind fills every field, building the object
 * only after 22 child lookups succeed. The remaining field, dialogMeter, is the root itself. A
 * missing child stops binding at once and is reported by its resource name, so a partially bound
 * object is never returned.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

/**
 * Instances are immutable holders: every field is final, non-null and assigned once by the private
 * constructor.
 */
public final class MeterRewardDailogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnWatchAd;

    /**
     * Typed AppCompatImageView rather than ImageView, so the view found for close_button must be
     * that class or a subclass.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView collectCoins;

    @NonNull
    public final LinearLayout congratulationsContainerMd;

    @NonNull
    public final LinearLayout congratulationsLayout;

    /**
     * Same object as the root returned by getRoot, not a separate child; bind sets it by casting
     * rootView.
     */
    @NonNull
    public final RelativeLayout dialogMeter;

    @NonNull
    public final TextView gainedAmount;

    @NonNull
    public final ImageView icStash;

    @NonNull
    public final ImageView ivBonus;

    @NonNull
    public final LinearLayout llGainMsg;

    @NonNull
    public final TextView meterCoin;

    @NonNull
    public final TextView meterFirstText;

    @NonNull
    public final TextView meterFiveText;

    @NonNull
    public final TextView meterFourText;

    @NonNull
    public final TextView meterSecondText;

    @NonNull
    public final TextView meterSevenText;

    @NonNull
    public final TextView meterSixText;

    @NonNull
    public final TextView meterThirdText;

    @NonNull
    public final LinearLayout speedometerBelowLayout;

    @NonNull
    public final ImageView speedometerBg;

    @NonNull
    public final FrameLayout speedometerContainer;

    @NonNull
    public final ImageView speedometerIndicator;

    @NonNull
    public final TextView tvCoins;

    /**
     * Private, so bind, after checking all 22 looked-up views, is the only caller. Many parameters
     * share a type, so arguments must follow this exact order or fields end up holding the wrong
     * views without any compile error.
     */
    private MeterRewardDailogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnWatchAd, @NonNull AppCompatImageView closeButton,
            @NonNull TextView collectCoins, @NonNull LinearLayout congratulationsContainerMd,
            @NonNull LinearLayout congratulationsLayout, @NonNull RelativeLayout dialogMeter,
            @NonNull TextView gainedAmount, @NonNull ImageView icStash, @NonNull ImageView ivBonus,
            @NonNull LinearLayout llGainMsg, @NonNull TextView meterCoin,
            @NonNull TextView meterFirstText, @NonNull TextView meterFiveText,
            @NonNull TextView meterFourText, @NonNull TextView meterSecondText,
            @NonNull TextView meterSevenText, @NonNull TextView meterSixText,
            @NonNull TextView meterThirdText, @NonNull LinearLayout speedometerBelowLayout,
            @NonNull ImageView speedometerBg, @NonNull FrameLayout speedometerContainer,
            @NonNull ImageView speedometerIndicator, @NonNull TextView tvCoins) {
        this.rootView = rootView;
        this.btnWatchAd = btnWatchAd;
        this.closeButton = closeButton;
        this.collectCoins = collectCoins;
        this.congratulationsContainerMd = congratulationsContainerMd;
        this.congratulationsLayout = congratulationsLayout;
        this.dialogMeter = dialogMeter;
        this.gainedAmount = gainedAmount;
        this.icStash = icStash;
        this.ivBonus = ivBonus;
        this.llGainMsg = llGainMsg;
        this.meterCoin = meterCoin;
        this.meterFirstText = meterFirstText;
        this.meterFiveText = meterFiveText;
        this.meterFourText = meterFourText;
        this.meterSecondText = meterSecondText;
        this.meterSevenText = meterSevenText;
        this.meterSixText = meterSixText;
        this.meterThirdText = meterThirdText;
        this.speedometerBelowLayout = speedometerBelowLayout;
        this.speedometerBg = speedometerBg;
        this.speedometerContainer = speedometerContainer;
        this.speedometerIndicator = speedometerIndicator;
        this.tvCoins = tvCoins;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterRewardDailogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater ignores the root's layout_ attributes; use the
        // three-argument form when those must take effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterRewardDailogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation so that bind receives this layout's root, not
        // the parent; attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.meter_reward_dailog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if binding throws, the view has already been added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static MeterRewardDailogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so at a break id is exactly the view
            // that was missing. For example, if btn_watch_ad and close_button exist but
            // collect_coins does not, the exception names collect_coins and the remaining 19
            // lookups never run.
            id = R.id.btn_watch_ad;
            LinearLayout btnWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchAd == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.collect_coins;
            TextView collectCoins = ViewBindings.findChildViewById(rootView, id);
            if (collectCoins == null) {
                break missingId;
            }

            id = R.id.congratulations_container_md;
            LinearLayout congratulationsContainerMd = ViewBindings.findChildViewById(rootView, id);
            if (congratulationsContainerMd == null) {
                break missingId;
            }

            id = R.id.congratulations_layout;
            LinearLayout congratulationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (congratulationsLayout == null) {
                break missingId;
            }

            // The root is reused as dialogMeter without a lookup, and id is left unchanged. The
            // cast throws ClassCastException if the layout root is not a RelativeLayout, before
            // any later lookups run.
            RelativeLayout dialogMeter = (RelativeLayout) rootView;

            id = R.id.gained_amount;
            TextView gainedAmount = ViewBindings.findChildViewById(rootView, id);
            if (gainedAmount == null) {
                break missingId;
            }

            id = R.id.ic_stash;
            ImageView icStash = ViewBindings.findChildViewById(rootView, id);
            if (icStash == null) {
                break missingId;
            }

            id = R.id.iv_bonus;
            ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
            if (ivBonus == null) {
                break missingId;
            }

            id = R.id.ll_gain_msg;
            LinearLayout llGainMsg = ViewBindings.findChildViewById(rootView, id);
            if (llGainMsg == null) {
                break missingId;
            }

            id = R.id.meter_coin;
            TextView meterCoin = ViewBindings.findChildViewById(rootView, id);
            if (meterCoin == null) {
                break missingId;
            }

            // Meter labels are searched in the order first, five, four, second, seven, six, third,
            // and that order decides which one is reported when several are absent.
            id = R.id.meter_first_text;
            TextView meterFirstText = ViewBindings.findChildViewById(rootView, id);
            if (meterFirstText == null) {
                break missingId;
            }

            id = R.id.meter_five_text;
            TextView meterFiveText = ViewBindings.findChildViewById(rootView, id);
            if (meterFiveText == null) {
                break missingId;
            }

            id = R.id.meter_four_text;
            TextView meterFourText = ViewBindings.findChildViewById(rootView, id);
            if (meterFourText == null) {
                break missingId;
            }

            id = R.id.meter_second_text;
            TextView meterSecondText = ViewBindings.findChildViewById(rootView, id);
            if (meterSecondText == null) {
                break missingId;
            }

            id = R.id.meter_seven_text;
            TextView meterSevenText = ViewBindings.findChildViewById(rootView, id);
            if (meterSevenText == null) {
                break missingId;
            }

            id = R.id.meter_six_text;
            TextView meterSixText = ViewBindings.findChildViewById(rootView, id);
            if (meterSixText == null) {
                break missingId;
            }

            id = R.id.meter_third_text;
            TextView meterThirdText = ViewBindings.findChildViewById(rootView, id);
            if (meterThirdText == null) {
                break missingId;
            }

            id = R.id.speedometer_below_layout;
            LinearLayout speedometerBelowLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedometerBelowLayout == null) {
                break missingId;
            }

            id = R.id.speedometer_bg;
            ImageView speedometerBg = ViewBindings.findChildViewById(rootView, id);
            if (speedometerBg == null) {
                break missingId;
            }

            // The lookup result is assigned to a FrameLayout. If the layout declares another view
            // class for this id, the assignment fails with ClassCastException rather than yielding
            // null.
            id = R.id.speedometer_container;
            FrameLayout speedometerContainer = ViewBindings.findChildViewById(rootView, id);
            if (speedometerContainer == null) {
                break missingId;
            }

            id = R.id.speedometer_indicator;
            ImageView speedometerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (speedometerIndicator == null) {
                break missingId;
            }

            // tv_coins is the last lookup, so reaching the constructor call below means all 22
            // searches succeeded.
            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            return new MeterRewardDailogBinding((RelativeLayout) rootView, btnWatchAd, closeButton,
                    collectCoins, congratulationsContainerMd, congratulationsLayout, dialogMeter,
                    gainedAmount, icStash, ivBonus, llGainMsg, meterCoin, meterFirstText,
                    meterFiveText, meterFourText, meterSecondText, meterSevenText, meterSixText,
                    meterThirdText, speedometerBelowLayout, speedometerBg, speedometerContainer,
                    speedometerIndicator, tvCoins);
        }
        // Reached only after a break; getResourceName converts id to its package:type/name form so
        // the message identifies the missing view, e.g. one ending in id/tv_coins if only the last
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
