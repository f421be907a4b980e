/*
 * Runs a paid spin of a six-slice prize wheel and credits the result with a flying-icon animation.
 * The constructor shows the current balances and calls setupWheel. If the token balance is below
 * the wheel's cost or the slices are invalid, setupWheel queues a dismiss. Otherwise it shuffles
 * the slices and, one second later, asks WheelSpinner to spin by wheel id. onSpinResult logs
 * analytics and rotates the wheel to the matching slice, and one second after the wheel stops the
 * coin, token or no-gain panel appears. Collect flies ten coins or ten tokens, refetches the
 * balance, shows it, and dismisses a second later, notifying the DialogCloseListener.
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

import app.rewards.BalanceFetcher;
import app.rewards.WheelSpinner;

import app.logging.Toaster;

import com.bumptech.glide.Glide;
import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.GetMyAvailableWheelsQuery;
import com.qualaria.boredbutton.MyBalanceQuery;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.SpinWheelMutation;

import app.ui.Util;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.analytics.AnalyticsTracker;

public class WheelRewardDialog {
    private final Context context;
    private final Dialog dialog;
    private final TextView myBalanceText;
    private final TextView wheelTokenBalanceText;
    private final ImageView stashIcon;
    private final RelativeLayout spinWheelLayout;
    private final LinearLayout congratulationsLayout;
    private final TextView gainedAmountText;
    private final LinearLayout gainMsgLayout;
    private final LinearLayout noGainMsgLayout;
    private AppCompatImageView spinOfferIcon;
    /**
     * Holds the wheel token balance, and setupWheel compares it against the wheel cost.
     */
    private Double tokenBalance;
    /**
     * Stays null until a spin result arrives, and onCollectClicked uses it to choose between the
     * coin and token animations.
     */
    private BigDecimal spinGoldFactor;
    private WheelView wheelView;
    private List rewards;
    /**
     * Notified by every dismiss call, including the automatic ones after a failed setup or after
     * the balance refresh.
     */
    private DialogCloseListener closeListener;

    public WheelRewardDialog(Context context, Double coinBalance, Double wheelTokenBalance, GetMyAvailableWheelsQuery.AvailableWheel wheel, int wheelType) {
        this.tokenBalance = wheelTokenBalance;
        this.context = context;

        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.available_wheels_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // Stretches the dialog to the full screen width in pixels.
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(layoutParams);
        }
        myBalanceText = dialog.findViewById(R.id.my_balance2);
        TextView collectCoinsBtn = dialog.findViewById(R.id.collect_coins);
        wheelTokenBalanceText = dialog.findViewById(R.id.wheel_token_balance2);
        stashIcon = dialog.findViewById(R.id.ic_stash);
        spinWheelLayout = dialog.findViewById(R.id.spin_wheel_layout);
        congratulationsLayout = dialog.findViewById(R.id.congratulations_layout);
        gainedAmountText = dialog.findViewById(R.id.gained_amount);
        gainMsgLayout = dialog.findViewById(R.id.ll_gain_msg);
        noGainMsgLayout = dialog.findViewById(R.id.ll_no_gain_msg);
        spinOfferIcon = dialog.findViewById(R.id.spin_offer_icon);

        // A null coin balance is shown as 0. wheelTokenBalance has no such guard and must be
        // non-null, since it is unboxed here and in setupWheel.
        myBalanceText.setText(Util.formatNumber(coinBalance == null ? 0.0 : coinBalance.doubleValue()));
        wheelTokenBalanceText.setText(Util.formatNumber(wheelTokenBalance.doubleValue()));
        collectCoinsBtn.setOnClickListener(this::onCollectClicked);
        spinWheelLayout.setVisibility(View.GONE);
        congratulationsLayout.setVisibility(View.GONE);
        // Runs last, after every view is found and both layouts are hidden, because it shows the
        // spin layout or queues a dismiss.
        setupWheel(wheel, wheelType);
    }

    private void onBalanceResult(MyBalanceQuery.GetMyBalance response) {
        double coins = response.getAvailableGold();
        double token = response.getWheelToken();
        // Refreshes the balance setupWheel checks, although this only happens after a collect
        // animation.
        tokenBalance = token;
        ((Activity) context)
                .runOnUiThread(() -> showBalances(coins, token));
    }

    private void onSpinResult(SpinWheelMutation.SpinWheel spinData) {
        BigDecimal tokenCost = (BigDecimal) spinData.getTokens();
        BigDecimal goldFactor = (BigDecimal) spinData.getGoldFactor();
        // A null spinGoldFactor later makes the collect button fly tokens instead of coins.
        spinGoldFactor = (BigDecimal) spinData.getGoldFactor();
        BigDecimal rewardAmount = (BigDecimal) spinData.getGoldReward();
        BigDecimal rewardChip = (BigDecimal) spinData.getTokenReward();
        // Slice index that matches the won reward
        int index = WheelSliceUtil.findMatchingSliceIndex(goldFactor, rewards);
        // These conversions assume tokenCost, goldReward and tokenReward are non-null.
        float cost = tokenCost.floatValue();
        float gainAmount = rewardAmount.floatValue();
        float gainChips = rewardChip.floatValue();
        // Same null rule as spinGoldFactor, so the logged type matches the animation the user sees.
        String rewardType = goldFactor == null ? "Token" : "Coin";
        float rewardValue = goldFactor == null ? gainChips : gainAmount;
        // Logs the token cost and the reward type and value, then the tokens earned, even when
        // that is zero.
        AnalyticsTracker.instance.logWheelSpin(cost, rewardType, rewardValue);
        AnalyticsTracker.instance.logWheelTokenEarned(gainChips);
        // Posted because startSpin touches wheelView and must run on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> startSpin(gainAmount, gainChips, index));
    }

    private void animateCoins() {
        // Screen coordinates minus the content view's origin give translation values in the
        // content frame. A start at screen (300, 900) with content at (0, 80) flies from (300,
        // 820).
        final View decorView = dialog.findViewById(android.R.id.content);

        final int decorViewXY[] = new int[2];
        decorView.getLocationOnScreen(decorViewXY);

        final int startXY[] = new int[2];
        final int endXY[] = new int[2];

        ImageView startImageView = dialog.findViewById(R.id.start_coin);
        startImageView.getLocationOnScreen(startXY);
        ImageView endImageView = dialog.findViewById(R.id.gold_icon);
        endImageView.getLocationOnScreen(endXY);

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

        float decorViewX = decorViewXY[0];
        float decorViewY = decorViewXY[1];
        float startX = startXY[0] - decorViewX;
        float startY = startXY[1] - decorViewY;
        float endX = endXY[0] - decorViewX;
        float endY = endXY[1] - decorViewY;

        for (ImageView coin : coins) {
            ObjectAnimator springX = ObjectAnimator.ofFloat(coin, View.TRANSLATION_X, startX, endX);
            ObjectAnimator springY = ObjectAnimator.ofFloat(coin, View.TRANSLATION_Y, startY, endY);
            springX.setDuration(200);
            springY.setDuration(200);


            // Each coin fades out on landing, and only the last coin triggers requestBalance, so a
            // collect fetches the balance once.
            springX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    coin.setAlpha(0f);
                    if (coin == coins[coins.length - 1]) {
                        requestBalance();
                    }
                }
            });

            // Coin i starts i × 100 ms after the click, so the tenth starts at 900 ms and lands at
            // 1100 ms. This Handler uses the calling thread's looper, which is the UI thread when
            // it comes from the collect click.
            new Handler().postDelayed(() -> {
                springX.start();
                springY.start();
                coin.setAlpha(1f);
            }, (Arrays.asList(coins).indexOf(coin) * 100L));
        }
    }

    /**
     * Mirrors animateCoins, but flies the ten token views from start_token to end_token.
     */
    private void animateTokens() {
        final View decorView = dialog.findViewById(android.R.id.content);

        final int decorViewXY[] = new int[2];
        decorView.getLocationOnScreen(decorViewXY);

        final int startXY[] = new int[2];
        final int endXY[] = new int[2];

        ImageView startImageView = dialog.findViewById(R.id.start_token);
        startImageView.getLocationOnScreen(startXY);
        ImageView endImageView = dialog.findViewById(R.id.end_token);
        endImageView.getLocationOnScreen(endXY);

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

        float decorViewX = decorViewXY[0];
        float decorViewY = decorViewXY[1];
        float startX = startXY[0] - decorViewX;
        float startY = startXY[1] - decorViewY;
        float endX = endXY[0] - decorViewX;
        float endY = endXY[1] - decorViewY;

        for (ImageView token : tokens) {
            ObjectAnimator springX = ObjectAnimator.ofFloat(token, View.TRANSLATION_X, startX, endX);
            ObjectAnimator springY = ObjectAnimator.ofFloat(token, View.TRANSLATION_Y, startY, endY);
            springX.setDuration(200);
            springY.setDuration(200);


            springX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    token.setAlpha(0f);
                    if (token == tokens[tokens.length - 1]) {
                        requestBalance();
                    }
                }
            });

            new Handler().postDelayed(() -> {
                springX.start();
                springY.start();
                token.setAlpha(1f);
            }, (Arrays.asList(tokens).indexOf(token) * 100L));
        }
    }

    private void requestSpin(String wheelId) {
        WheelSpinner spinner = new WheelSpinner();
        // The listener is set before spinWheel so the result reaches onSpinResult.
        spinner.setListener(this::onSpinResult);
        spinner.spinWheel(wheelId);
    }

    private void requestBalance() {
        BalanceFetcher fetcher = new BalanceFetcher();
        // The listener is set before fetch so the result reaches onBalanceResult.
        fetcher.setListener(this::onBalanceResult);
        fetcher.fetch();
    }

    private int randomSpinRounds() {
        // nextInt(10) yields 0 to 9, so the wheel turns 15 to 24 rounds.
        return new Random().nextInt(10) + 15;
    }

    private void setupWheel(
            GetMyAvailableWheelsQuery.AvailableWheel wheel,
            int wheelType
    ) {
        float requiredTokens = ((BigDecimal) wheel.getRequiredTokens()).floatValue();
        // Compares against the cost, e.g. a balance of 2 with 3 required shows the daily-visit
        // hint and closes the dialog.
        if (tokenBalance < requiredTokens) {
            Toaster.show(context, context.getString(R.string.visit_daily));
            // Posted rather than called so the constructor can return. If the caller shows the
            // dialog in the same main-thread turn, the queued dismiss then closes it and notifies
            // the close listener.
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        // The wheel type is passed through here, unlike FreeSpinDialog's fixed 0.
        rewards = WheelSliceUtil.buildWheelSlices(wheel.getPayout(), wheelType);
        if (rewards == null || rewards.size() != 6) {
            Toaster.show(context, context.getString(R.string.something_went_wrong));
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        ImageView gifImage = dialog.findViewById(R.id.gif_image);
        // Plays the sparkling effect from a raw resource through Glide.
        Glide.with(context)
                .load(R.raw.sparkling_effect)
                .into(gifImage);

        spinWheelLayout.setVisibility(View.VISIBLE);
        wheelView = dialog.findViewById(R.id.wheel_view);
        // The shuffle must come before the highlight move, or it would undo that placement. The
        // matched index in onSpinResult refers to this final order.
        Collections.shuffle(rewards);
        // For wheel type 1, the offer icon shows and the highlighted slice goes to the top.
        if (wheelType == 1) {
            spinOfferIcon.setVisibility(View.VISIBLE);
            WheelSliceUtil.moveHighlightedSliceToTop(rewards);
        }
        wheelView.setData(rewards);
        wheelView.setRound(randomSpinRounds());
        // The spin is requested one second after the wheel is drawn, with no tap needed from the
        // user.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            onWheelReady(wheel);
        }, 1000);
    }

    private void onWheelReady(GetMyAvailableWheelsQuery.AvailableWheel wheel) {
        String wheelId = String.valueOf(wheel.getId());
        requestSpin(wheelId);
    }

    private void onCollectClicked(View v) {
        // The result panel hides before the icons fly.
        congratulationsLayout.setVisibility(View.GONE);
        // A null spinGoldFactor means a token reward, following the same rule used for logging in
        // onSpinResult.
        if (spinGoldFactor == null) animateTokens();
        else animateCoins();
    }

    private void showBalances(double coins, double token) {
        myBalanceText.setText(Util.formatNumber(coins));
        wheelTokenBalanceText.setText(Util.formatNumber(token));
        // Leaves the new balances visible for one second before dismiss also notifies the close
        // listener.
        new Handler(Looper.getMainLooper())
                .postDelayed(this::dismiss, 1000);
    }

    /**
     * Coins take priority over tokens. With 0 coins and 5 tokens the token stash shows and
     * {gained_chips} becomes Util.formatNumber(5). With both at zero or less, the no-gain message
     * shows.
     */
    private void showGain(float gainAmount, float gainChips) {
        if (gainAmount > 0) {
            stashIcon.setImageResource(R.drawable.wheel_rewards_4);
            gainMsgLayout.setVisibility(View.VISIBLE);
            noGainMsgLayout.setVisibility(View.GONE);
            gainedAmountText.setText(context.getResources()
                    .getString(R.string.gained_coins)
                    .replace("{gained_coins}", Util.formatNumber(gainAmount))
            );
        } else if (gainChips > 0) {
            stashIcon.setImageResource(R.drawable.token_stash);
            gainMsgLayout.setVisibility(View.VISIBLE);
            noGainMsgLayout.setVisibility(View.GONE);
            gainedAmountText.setText(
                    context.getResources()
                            .getString(R.string.gained_chips)
                            .replace("{gained_chips}", Util.formatNumber(gainChips))
            );
        } else {
            stashIcon.setImageResource(R.drawable.no_stash);
            gainMsgLayout.setVisibility(View.GONE);
            noGainMsgLayout.setVisibility(View.VISIBLE);
        }
        congratulationsLayout.setVisibility(View.VISIBLE);
    }

    private void scheduleGainDisplay(
            float gainAmount,
            float gainChips,
            int index
    ) {
        // Waits one second after the wheel reports its stopped slice.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> {
                    showGain(gainAmount, gainChips);
                }, 1000);
    }

    private void startSpin(float gainAmount, float gainChips, int index) {
        wheelView.setWheelRoundItemSelectedListener(i -> {
            scheduleGainDisplay(gainAmount, gainChips, i);
        });
        // The offer icon disappears once the wheel starts turning.
        spinOfferIcon.setVisibility(View.GONE);
        // WheelView is addressed one above the list index, so slice 0 is position 1 and slice 5 is
        // position 6.
        wheelView.rotateTo(index + 1);
    }

    //region Public methods
    public void setCloseListener(DialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void show() {
        if (!dialog.isShowing()) {
            // The popup is logged only when the dialog actually goes from hidden to shown.
            AnalyticsTracker.instance.logWheelPopupOpened();
            dialog.show();
        }
    }

    public void dismiss() {
        // The listener hears about every call, even when the dialog was never shown, as after a
        // failed setup.
        if (closeListener != null) closeListener.close();
        if (dialog.isShowing()) dialog.dismiss();
    }
    //endregion
}
