/*
 * Shows a non-cancelable dialog that builds wheel slices from a wheel's payout, asks the server to
 * spin it, turns the wheel to the slice matching the result, then shows the reward. The flow is a
 * chain of callbacks: setupWheel posts requestSpinForWheel, WheelSpinner calls applySpinResult,
 * and that posts onWheelSpinStart. The wheel's stop listener shows the reward message, and the
 * collect button starts a coin or token animation whose last step fetches balances.
 * applyBalanceResult passes the new balances to updateBalances on the UI thread, which closes the
 * dialog a second later. spinReward, set from the spin result, later decides which animation the
 * collect button runs.
 */
package com.qualaria.boredbutton.Streak;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;
import app.logging.Toaster;
import app.rewards.BalanceFetcher;
import app.rewards.WheelSpinner;
import app.ui.Util;

import com.bumptech.glide.Glide;
import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.GetMyAvailableWheelsQuery;
import com.qualaria.boredbutton.MyBalanceQuery;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.SpinWheelMutation;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SpinWheelDialog {
    private final Dialog dialog;
    private final TextView myBalanceText, tokenBalanceText;
    private final RelativeLayout spinWheelLayout;
    private final LinearLayout congratulationsLayout, gainMessageLayout, noGainMessageLayout;
    private final TextView gainedAmountText;
    private final ImageView stashIcon;
    private WheelView wheel;
    /**
     * Slices in displayed order, after shuffling and any highlight swap. findMatchingSliceIndex
     * searches this same list, so its index matches what the wheel shows.
     */
    private List wheelSlices;
    /**
     * Gold factor of the last spin. Null means the spin paid tokens, which makes onCollectClicked
     * run the token animation.
     */
    private BigDecimal spinReward;
    private Double tokenBalance;
    /**
     * Optional; dismissDialog calls it before closing.
     */
    private DialogCloseListener dismissCallback;
    private AppCompatImageView spinOfferIcon;
    private final Context context;

    /**
     * Builds all views and starts the wheel setup at once, but the dialog appears only when
     * showDialog is called. A null myBalance is shown as 0.
     */
    public SpinWheelDialog(Context context, Double myBalance, Double tokenBalance, GetMyAvailableWheelsQuery.AvailableWheel wheelItem, int wheelType) {
        // Holds the token balance passed in, not myBalance; applyBalanceResult later overwrites it
        // with the fetched wheel token count.
        this.tokenBalance = tokenBalance;
        this.context = context;

        // Initialize dialog
        dialog = new Dialog(context);
        // Back press and outside taps cannot close the dialog unless the wheel fails to build; it
        // only closes through dismissDialog, after the collect animation and balance refresh.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.available_wheels_dialog);

        // Configure dialog layout parameters
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // The dialog spans the full screen width in pixels.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(layoutParams);
        }

        // Initialize views
        myBalanceText = dialog.findViewById(R.id.my_balance2);
        TextView collectCoinsButton = dialog.findViewById(R.id.collect_coins);
        tokenBalanceText = dialog.findViewById(R.id.wheel_token_balance2);
        stashIcon = dialog.findViewById(R.id.ic_stash);

        spinWheelLayout = dialog.findViewById(R.id.spin_wheel_layout);
        congratulationsLayout = dialog.findViewById(R.id.congratulations_layout);

        gainedAmountText = dialog.findViewById(R.id.gained_amount);
        gainMessageLayout = dialog.findViewById(R.id.ll_gain_msg);
        noGainMessageLayout = dialog.findViewById(R.id.ll_no_gain_msg);
        spinOfferIcon = dialog.findViewById(R.id.spin_offer_icon);

        // Set initial UI state
        myBalanceText.setText(Util.formatNumber(myBalance == null ? 0 : myBalance));
        tokenBalanceText.setText(Util.formatNumber(tokenBalance));
        collectCoinsButton.setOnClickListener(this::onCollectClicked);

        // Both panels start hidden; setupWheel reveals the wheel and showRewardMessage reveals the
        // congratulations panel.
        spinWheelLayout.setVisibility(View.GONE);
        congratulationsLayout.setVisibility(View.GONE);

        setupWheel(wheelItem, wheelType);
    }

    /**
     * Runs on the fetcher's callback. It stores the fetched token count and moves the UI update to
     * the main thread through the Activity that context is cast to, so the context must be an
     * Activity.
     */
    private void applyBalanceResult(MyBalanceQuery.GetMyBalance data) {
        double updatedCoin = data.getAvailableGold();
        double updatedToken = data.getWheelToken();
        tokenBalance = updatedToken;
        ((Activity) context).runOnUiThread(() -> updateBalances(updatedCoin, updatedToken));
    }

    /**
     * Turns the server result into a slice index and analytics events, then starts the rotation on
     * the main thread. The slice is matched by gold factor; for a null factor it is the first
     * slice carrying tokens. With no match, slice 0 is used.
     */
    private void applySpinResult(SpinWheelMutation.SpinWheel result) {
        BigDecimal tokenCost = (BigDecimal) result.getTokens();
        BigDecimal goldFactor = (BigDecimal) result.getGoldFactor();
        spinReward = (BigDecimal) result.getGoldFactor();
        BigDecimal wonCoin = (BigDecimal) result.getGoldReward();
        BigDecimal wonTokens = (BigDecimal) result.getTokenReward();
        int selectedSlice = WheelSliceUtil.findMatchingSliceIndex(goldFactor, wheelSlices);

        float cost = tokenCost.floatValue();
        float coins = wonCoin.floatValue();
        float tokens = wonTokens.floatValue();

        // A null gold factor marks a token reward, so the logged value is the tokens won;
        // otherwise it is the coins won.
        String rewardType = goldFactor == null ? "Token" : "Coin";
        float rewardValue = goldFactor == null ? tokens : coins;

        AnalyticsTracker.instance.logWheelSpin(cost, rewardType, rewardValue);
        // Logs the tokens won on every spin, coin results included.
        AnalyticsTracker.instance.logWheelTokenEarned(tokens);

        new Handler(Looper.getMainLooper()).post(() -> onWheelSpinStart(coins, tokens, selectedSlice));
    }

    /**
     * Flies ten coin views from the start coin to the gold icon, starting one every 100 ms, each
     * move lasting 200 ms.
     */
    private void animateCoinsToGold() {
        View parentView = dialog.findViewById(android.R.id.content);

        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);

        int[] startCoinLocation = new int[2];
        int[] goldIconLocation = new int[2];

        ImageView startCoin = dialog.findViewById(R.id.start_coin);
        ImageView goldIcon = dialog.findViewById(R.id.gold_icon);

        // Get the location of the start coin and gold icon
        startCoin.getLocationOnScreen(startCoinLocation);
        goldIcon.getLocationOnScreen(goldIconLocation);

        ImageView[] coins = new ImageView[10];
        coins[0] = dialog.findViewById(R.id.coin1);
        coins[1] = dialog.findViewById(R.id.coin2);
        coins[2] = dialog.findViewById(R.id.coin3);
        coins[3] = dialog.findViewById(R.id.coin4);
        coins[4] = dialog.findViewById(R.id.coin5);
        coins[5] = dialog.findViewById(R.id.coin6);
        coins[6] = dialog.findViewById(R.id.coin7);
        coins[7] = dialog.findViewById(R.id.coin8);
        coins[8] = dialog.findViewById(R.id.coin9);
        coins[9] = dialog.findViewById(R.id.coin10);

        float parentX = parentLocation[0];
        float parentY = parentLocation[1];

        // Screen positions are made relative to the dialog's content view before use as
        // translation values. Example: content at (0, 80) and the start coin at (40, 500) give a
        // start of (40, 420).
        float startCoinX = startCoinLocation[0] - parentX;
        float startCoinY = startCoinLocation[1] - parentY;
        float goldIconX = goldIconLocation[0] - parentX;
        float goldIconY = goldIconLocation[1] - parentY;

        for (int i = 0; i < coins.length; i++) {
            ObjectAnimator translateX = ObjectAnimator.ofFloat(coins[i], View.TRANSLATION_X, startCoinX, goldIconX);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(coins[i], View.TRANSLATION_Y, startCoinY, goldIconY);
            // Set the duration of the animation
            translateX.setDuration(200);
            translateY.setDuration(200);

            final int index = i;

            translateX.addListener(new AnimatorListenerAdapter() {
                // Each coin is hidden when its X animation ends. The tenth starts at 900 ms and
                // ends near 1100 ms, and it alone triggers the balance fetch.
                @Override
                public void onAnimationEnd(Animator animation) {
                    coins[index].setAlpha(0f);
                    // Check if this is the last animation
                    if (index == coins.length - 1) {
                        requestWalletUpdate();
                    }
                }
            });

            // Start the animation with a delay to create a sequential effect
            new Handler().postDelayed(() -> {
                // Handler() binds to the calling thread's looper, here the main thread of the
                // click. The delay is i * 100 ms, so coin 0 starts at once and coin 9 at 900 ms.
                startCoinAnimation(translateX, translateY, coins, index);
            }, i * 100);
        }
    }

    /**
     * Runs the same staggered sequence as animateCoinsToGold, moving the ten token views from the
     * start token to the end token. The last one also fetches balances.
     */
    private void animateTokensToEnd() {
        View parentView = dialog.findViewById(android.R.id.content);

        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);

        int[] startTokenLocation = new int[2];
        int[] endTokenLocation = new int[2];

        ImageView startToken = dialog.findViewById(R.id.start_token);
        ImageView endToken = dialog.findViewById(R.id.end_token);

        // Get the locations of the start and end tokens
        startToken.getLocationOnScreen(startTokenLocation);
        endToken.getLocationOnScreen(endTokenLocation);

        ImageView[] tokens = new ImageView[10];
        tokens[0] = dialog.findViewById(R.id.token1);
        tokens[1] = dialog.findViewById(R.id.token2);
        tokens[2] = dialog.findViewById(R.id.token3);
        tokens[3] = dialog.findViewById(R.id.token4);
        tokens[4] = dialog.findViewById(R.id.token5);
        tokens[5] = dialog.findViewById(R.id.token6);
        tokens[6] = dialog.findViewById(R.id.token7);
        tokens[7] = dialog.findViewById(R.id.token8);
        tokens[8] = dialog.findViewById(R.id.token9);
        tokens[9] = dialog.findViewById(R.id.token10);

        float parentX = parentLocation[0];
        float parentY = parentLocation[1];

        float startTokenX = startTokenLocation[0] - parentX;
        float startTokenY = startTokenLocation[1] - parentY;
        float endTokenX = endTokenLocation[0] - parentX;
        float endTokenY = endTokenLocation[1] - parentY;

        for (int i = 0; i < tokens.length; i++) {
            ObjectAnimator translateX = ObjectAnimator.ofFloat(tokens[i], View.TRANSLATION_X, startTokenX, endTokenX);
            ObjectAnimator translateY = ObjectAnimator.ofFloat(tokens[i], View.TRANSLATION_Y, startTokenY, endTokenY);
            translateX.setDuration(200);
            translateY.setDuration(200);

            final int index = i;

            translateX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    tokens[index].setAlpha(0f);
                    // Check if this is the last animation
                    if (index == tokens.length - 1) {
                        requestWalletUpdate();
                    }
                }
            });

            new Handler().postDelayed(() -> {
                startTokenAnimation(translateX, translateY, tokens, index);
            }, i * 100);
        }
    }

    /**
     * Uses a new WheelSpinner per call; its result arrives in applySpinResult.
     */
    private void requestSpin(String id) {
        WheelSpinner spinner = new WheelSpinner();
        spinner.setListener(this::applySpinResult);
        spinner.spinWheel(id);
    }

    /**
     * Called once per collect, after the last flying view, and its result goes to
     * applyBalanceResult.
     */
    private void requestWalletUpdate() {
        BalanceFetcher getter = new BalanceFetcher();
        getter.setListener(this::applyBalanceResult);
        getter.fetch();
    }

    /**
     * nextInt(10) gives 0 to 9, so the wheel makes 15 to 24 rounds.
     */
    private int randomRoundCount() {
        Random random = new Random();
        return random.nextInt(10) + 15;
    }

    private void setupWheel(GetMyAvailableWheelsQuery.AvailableWheel wheelItem, int wheelType) {
        wheelSlices = WheelSliceUtil.buildWheelSlices(wheelItem.getPayout(), wheelType);
        // The layout expects exactly six slices, so the payout's slice counts must sum to 6.
        // Otherwise the wheel stays hidden, no spin is requested and the dialog can be cancelled.
        if (wheelSlices == null || wheelSlices.size() != 6) {
            Toaster.show(context, context.getString(R.string.something_went_wrong));
            dialog.setCancelable(true);
            dialog.setOnCancelListener(d -> dismissDialog());
            return;
        }

        ImageView gifImage = dialog.findViewById(R.id.gif_image);
        Glide.with(context)
                .load(R.raw.sparkling_effect)
                .into(gifImage);

        spinWheelLayout.setVisibility(View.VISIBLE);

        wheel = dialog.findViewById(R.id.wheel_view);
        // Shuffling gives a fresh slice order on each dialog.
        Collections.shuffle(wheelSlices);

        // Wheel type 1 also shows the offer icon and swaps the highlighted slice, if any, into
        // index 3.
        if (wheelType == 1) {
            this.spinOfferIcon.setVisibility(View.VISIBLE);
            WheelSliceUtil.moveHighlightedSliceToTop(wheelSlices);
        }

        wheel.setData(wheelSlices);
        wheel.setRound(randomRoundCount());
        // The spin request goes out 1 s after setup. The wheel only rotates once the server result
        // arrives in applySpinResult.
        new Handler(Looper.getMainLooper()).postDelayed(() -> requestSpinForWheel(wheelItem), 1000);
    }

    /**
     * Alpha goes to 1 as the move starts, and the end listener sets it back to 0.
     */
    private static void startCoinAnimation(ObjectAnimator translateX, ObjectAnimator translateY, ImageView[] coinViews, int index) {
        translateX.start();
        translateY.start();
        // Make the coin visible at the start of the animation
        coinViews[index].setAlpha(1f);
    }

    private static void startTokenAnimation(ObjectAnimator translateX, ObjectAnimator translateY, ImageView[] tokenViews, int index) {
        translateX.start();
        translateY.start();
        tokenViews[index].setAlpha(1f);
    }

    private void requestSpinForWheel(GetMyAvailableWheelsQuery.AvailableWheel wheelItem) {
        // The numeric wheel id is sent as a string.
        String wheelId = String.valueOf(wheelItem.getId());
        requestSpin(wheelId);
    }

    private void onCollectClicked(View v) {
        congratulationsLayout.setVisibility(View.GONE);

        if (spinReward == null) {
            animateTokensToEnd();
        } else {
            animateCoinsToGold();
        }
    }

    /**
     * The parameter shadows the field, so only the text views change here. The dialog closes 1 s
     * after the new balances appear.
     */
    private void updateBalances(double coinBalance, double tokenBalance) {
        myBalanceText.setText(Util.formatNumber(coinBalance));
        tokenBalanceText.setText(Util.formatNumber(tokenBalance));

        new Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog, 1000);
    }

    /**
     * Coins take priority: a result with both coins and tokens above 0 shows only the coin
     * message. Each gain message replaces a placeholder in its string resource; for example,
     * {gained_coins} becomes the formatted amount.
     */
    private void showRewardMessage(float gainedAmount, float gainedToken) {
        if (gainedAmount > 0) {
            stashIcon.setImageResource(R.drawable.wheel_rewards_4);
            gainMessageLayout.setVisibility(View.VISIBLE);
            noGainMessageLayout.setVisibility(View.GONE);
            gainedAmountText.setText(context.getResources().getString(R.string.gained_coins).replace("{gained_coins}", Util.formatNumber(gainedAmount)));
        } else if (gainedToken > 0) {
            stashIcon.setImageResource(R.drawable.token_stash);
            gainMessageLayout.setVisibility(View.VISIBLE);
            noGainMessageLayout.setVisibility(View.GONE);
            gainedAmountText.setText(context.getResources().getString(R.string.gained_chips).replace("{gained_chips}", Util.formatNumber(gainedToken)));
        } else {
            stashIcon.setImageResource(R.drawable.no_stash);
            gainMessageLayout.setVisibility(View.GONE);
            noGainMessageLayout.setVisibility(View.VISIBLE);
        }

        congratulationsLayout.setVisibility(View.VISIBLE);
    }

    private void showRewardAfterDelay(float gainedAmount, float wonToken, int selectedSlice) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The reward panel appears 1 s after the wheel stops.
        handler.postDelayed(() -> showRewardMessage(gainedAmount, wonToken), 1000);
    }

    /**
     * Registers the stop listener, then hides the offer icon and rotates. rotateTo gets the list
     * index plus one, so slice 2 is passed as 3.
     */
    private void onWheelSpinStart(float gainedCoin, float wonToken, int selectedSlice) {
        wheel.setWheelRoundItemSelectedListener(wheelItemIndex -> showRewardAfterDelay(gainedCoin, wonToken, wheelItemIndex));
        spinOfferIcon.setVisibility(View.GONE);
        wheel.rotateTo(selectedSlice + 1);
    }

    public void setDismissCallback(DialogCloseListener callback) {
        this.dismissCallback = callback;
    }

    /**
     * The guard keeps a second call while shown from logging the popup event again.
     */
    public void showDialog() {
        if (!dialog.isShowing()) {
            AnalyticsTracker.instance.logWheelPopupOpened();
            dialog.show();
        }
    }

    /**
     * Notifies the callback first, even when the dialog is already closed, then dismisses it.
     */
    public void dismissDialog() {
        if (dismissCallback != null) {
            dismissCallback.close();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
