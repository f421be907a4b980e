/*
 * Shows a full-screen, non-cancellable dialog that spins a six-slice prize wheel once for a free
 * bonus. The constructor builds and shuffles the slices from the wheel payout, then wires the
 * buttons. A spin click calls ClaimBonusApi. Its success callback reads goldReward and goldFactor
 * from the response metadata, uses WheelSliceUtil to look up a slice index for goldFactor, and
 * rotates the wheel on the main thread. One second after the wheel stops, a result panel shows the
 * coins won or a no-gain message. The collect button notifies the CloseListener and hides the
 * dialog.
 */
package com.qualaria.boredbutton.Streak;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.rewards.ClaimBonusApi;

import app.logging.Toaster;

import com.qualaria.boredbutton.ClaimBonusMutation;
import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.GetMyAvailableWheelsQuery;
import com.qualaria.boredbutton.GiftCardCatalogView;
import com.qualaria.boredbutton.R;

import app.ui.Util;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FreeSpinDialog {
    private final Context context;
    private final Dialog dialog;
    private final AppCompatTextView spinButton;
    private final LinearLayout congratulationsLayout;
    private final ImageView stashIcon;
    private LinearLayout gainMsgLayout;
    private LinearLayout noGainMsgLayout;
    private TextView gainedAmountText;
    private CloseListener closeListener;
    /**
     * Left null when setupWheel rejects the slices, and onSpinClicked relies on that to close the
     * dialog instead of spinning.
     */
    private WheelView wheelView;
    private List rewards;
    /**
     * Posts work to the main thread, so the API callbacks re-enable the button and start the spin
     * on the UI thread, whatever thread they arrive on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public FreeSpinDialog(GiftCardCatalogView view, GetMyAvailableWheelsQuery.AvailableWheel wheel) {
        context = view.getContext();
        dialog = new Dialog(view.getContext());
        // Back presses and outside taps cannot close the dialog, so it closes only through
        // onCloseClicked.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.free_wheel_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // These flags hide the status and navigation bars, keep immersive mode sticky, and lay
            // the content out behind the bars.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;

            decorView.setSystemUiVisibility(uiOptions);
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Copying the current attributes first keeps the window's other settings while width
            // and height are forced to fill the screen.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        spinButton = dialog.findViewById(R.id.spin);
        congratulationsLayout = dialog.findViewById(R.id.congratulations_layout);
        stashIcon = dialog.findViewById(R.id.ic_stash);
        gainMsgLayout = dialog.findViewById(R.id.ll_gain_msg);
        noGainMsgLayout = dialog.findViewById(R.id.ll_no_gain_msg);
        gainedAmountText = dialog.findViewById(R.id.gained_amount);
        TextView collectCoinsBtn = dialog.findViewById(R.id.collect_coins);
        // Runs before the listeners are attached, so a setup failure is already recorded as a null
        // wheelView by the time spin can be clicked.
        setupWheel(wheel);
        spinButton.setOnClickListener(v -> onSpinClicked(view, v));
        collectCoinsBtn.setOnClickListener(this::onCloseClicked);
        // Stays hidden until showGain reveals it after a spin.
        congratulationsLayout.setVisibility(View.GONE);
    }

    private void disableSpinButton() {
        spinButton.setEnabled(false);
    }

    private void postEnableSpin() {
        handler.post(this::enableSpinButton);
    }

    private int randomSpinRounds() {
        // nextInt(10) yields 0 to 9, so the wheel turns 15 to 24 rounds before stopping.
        return new Random().nextInt(10) + 15;
    }

    private void setupWheel(
            GetMyAvailableWheelsQuery.AvailableWheel wheel
    ) {
        // Passes type 0 here, and unlike WheelRewardDialog this dialog makes no token check and no
        // highlighted-slice move.
        rewards = WheelSliceUtil.buildWheelSlices(wheel.getPayout(), 0);
        // The wheel needs exactly six slices. Any other count, or null, shows an error and leaves
        // wheelView null.
        if (rewards == null || rewards.size() != 6) {
            Toaster.show(context, context.getString(R.string.something_went_wrong));
            return;
        }
        wheelView = dialog.findViewById(R.id.wheel_view);
        // The shuffle happens before setData, so the drawn order is the same list order that
        // findMatchingSliceIndex searches after the claim.
        Collections.shuffle(rewards);
        wheelView.setData(rewards);
        wheelView.setRound(randomSpinRounds());
    }

    private void enableSpinButton() {
        spinButton.setEnabled(true);
    }

    private void onSpinClicked(GiftCardCatalogView view, View v) {
        // setupWheel has already told the user; the dialog can't be cancelled, so it closes here.
        if (wheelView == null) {
            onCloseClicked(v);
            return;
        }
        requestFreeSpin(view);
    }

    private void onCloseClicked(View v) {
        if (closeListener != null) closeListener.onClose();
        hide();
    }

    private void requestFreeSpin(GiftCardCatalogView view) {
        // Disabled before the request, so repeated taps cannot send several claims. Only a failure
        // or unusable metadata re-enables it, so a successful claim allows just one spin.
        disableSpinButton();
        ClaimBonusApi api = new ClaimBonusApi();
        api.setCallback(new ClaimBonusApi.Callback() {
            @Override
            public void onFailure() {
                Toaster.show(view.getContext(), view.getContext().getString(R.string.something_went_wrong));
                postEnableSpin();
            }

            @Override
            public void onSuccess(ClaimBonusMutation.ClaimBonus response) {
                // Anything that is not a Map counts as missing metadata, and the button comes back
                // for another try.
                Map metadata = response.getMetadata() != null && response.getMetadata() instanceof Map ? (Map) response.getMetadata() : null;
                if (metadata == null) {
                    postEnableSpin();
                    return;
                }
                // Both values are cast to BigDecimal. If either is absent, the spin is skipped and
                // the button is re-enabled.
                BigDecimal rewardAmount = (BigDecimal) metadata.get("goldReward");
                BigDecimal goldFactor = (BigDecimal) metadata.get("goldFactor");
                if (rewardAmount == null || goldFactor == null) {
                    postEnableSpin();
                    return;
                }
                float gainAmount = rewardAmount.floatValue();
                int index = WheelSliceUtil.findMatchingSliceIndex(goldFactor, rewards);
                // Posted because startSpin touches wheelView, which must happen on the UI thread.
                handler.post(() -> startSpin(gainAmount, view, index));
            }

            // A positive amount shows the coin stash and fills the {gained_coins} placeholder,
            // e.g. 250 becomes Util.formatNumber(250). Zero or less shows the no-gain message.
            private void showGain(float gainAmount, GiftCardCatalogView view) {
                if (gainAmount > 0) {
                    stashIcon.setImageResource(R.drawable.wheel_rewards_4);
                    gainMsgLayout.setVisibility(View.VISIBLE);
                    noGainMsgLayout.setVisibility(View.GONE);
                    gainedAmountText.setText(view.getResources()
                            .getString(R.string.gained_coins)
                            .replace("{gained_coins}", Util.formatNumber(gainAmount))
                    );
                } else {
                    stashIcon.setImageResource(R.drawable.no_stash);
                    gainMsgLayout.setVisibility(View.GONE);
                    noGainMsgLayout.setVisibility(View.VISIBLE);
                }
                congratulationsLayout.setVisibility(View.VISIBLE);
            }

            // Waits one second after the wheel reports its stopped slice before revealing the
            // result.
            private void scheduleGainDisplay(
                    float gainAmount,
                    GiftCardCatalogView view,
                    int index
            ) {
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> {
                            showGain(gainAmount, view);
                        }, 1000);
            }

            private void startSpin(float gainAmount, GiftCardCatalogView view, int index) {
                // Registered before rotateTo, so the listener is in place when the wheel stops.
                wheelView.setWheelRoundItemSelectedListener(i -> {
                    scheduleGainDisplay(gainAmount, view, i);
                });
                // WheelView is addressed one above the list index, so a match at index 0 rotates
                // to 1 and index 5 to 6.
                wheelView.rotateTo(index + 1);
            }
        });
        // The callback above must be set before this call, since the request is sent here under
        // the key free_spin_welcome.
        api.claimBonus("free_spin_welcome", null);
    }

    //region Public data models
    public interface CloseListener {
        void onClose();
    }
    //endregion

    public void hide() {
        // Dismisses only when showing, so a second call does nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }

    //region Public methods
    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    //endregion
}
