/*
 * Shows the expanded wheel panel, with up to three preview wheels. Construction reads the stored
 * shadow wallet address and, if it is non-empty, fetches its balance in the background. That
 * balance decides whether wheel 3 appears unlocked. showAvailableWheels fills the token labels,
 * builds each preview from its payout, and wires clicks. A click opens a spin dialog when the
 * token balance covers the wheel's cost, or shows a toast when it does not. Wheel 3 is wired only
 * when at least three wheels come in. Its clicks either open the unite spin dialog or ask the
 * weakly held MainActivity to start a wallet connection.
 */
package com.qualaria.boredbutton.Streak;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.logging.BaseUrls;
import app.logging.Toaster;
import app.wallet.BalanceFetcher;

import com.qualaria.boredbutton.FortuneWheel.WheelView;
import com.qualaria.boredbutton.GetMyAvailableWheelsQuery.AvailableWheel;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;

import prefs.PrefKeys;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

public class StreaksView extends ConstraintLayout {
    /**
     * Balance text from BalanceFetcher, empty until a fetch succeeds. The wheel 3 checks parse it
     * as a float.
     */
    private String shadowWalletBalance = "";
    private final String SERVER_URL = BaseUrls.uawApiUrl;
    /**
     * Copied from preferences in checkUniteShadowWallet. Its emptiness is part of the wheel 3
     * unlock rule.
     */
    private String shadowWalletAddress = "";
    /**
     * A weak reference, so the view does not keep the activity alive. It starts empty, so the
     * activity calls below are skipped until setMainActivity runs.
     */
    private WeakReference<MainActivity> parentRef = new WeakReference<>(null);

    public StreaksView(@NonNull Context context) {
        this(context, null);
    }

    public StreaksView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StreaksView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Every shorter constructor reaches this one, passing -1 for any style it does not receive.
     */
    public StreaksView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context);
    }

    private void init(Context context) {
        // The layout must be inflated before the balance check, because the balance callback later
        // looks up the wheel 3 views it contains.
        inflate(context, R.layout.layout_wheel_expanded, this);
        this.checkUniteShadowWallet();
    }

    /**
     * Public so it can run again to re-read the stored address and fetch the balance once more.
     */
    public void checkUniteShadowWallet() {
        String myWallet = (String) SharedPreferencesHelper.getObject(getContext(), PrefKeys.SHADOW_WALLET_ADDRESS, String.class);
        this.shadowWalletAddress = myWallet;
        if (myWallet != null && !myWallet.isEmpty()) {
            getWalletBalance(this.shadowWalletAddress);
        }
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.parentRef = new WeakReference<>(mainActivity);
    }

    /**
     * balance is the token count compared with each wheel's required tokens. gold is only passed
     * on to the dialogs.
     */
    public void showAvailableWheels(
        Double gold,
        Double balance,
        List<AvailableWheel> availableWheels,
        DialogCloseListener closeListener
    ) {
        WheelView wheel1 = findViewById(R.id.preview_wheel_1);
        WheelView wheel2 = findViewById(R.id.preview_wheel_2);
        TextView wheel1RequiredTokens = findViewById(R.id.wheel_1_required_tokens);
        TextView wheel2RequiredTokens = findViewById(R.id.wheel_2_required_tokens);

        if (!availableWheels.isEmpty()) {
            wheel1RequiredTokens.setText(availableWheels.get(0).getRequiredTokens().toString());
        }
        if (availableWheels.size() > 1) {
            wheel2RequiredTokens.setText(availableWheels.get(1).getRequiredTokens().toString());
        }

        // Entries 0 and 1 are read directly, so the list is expected to hold at least two wheels.
        initPreviewWheel(wheel1, availableWheels.get(0), 0);
        initPreviewWheel(wheel2, availableWheels.get(1), 1);

        LinearLayout wheel1Layout = findViewById(R.id.wheel_1);
        LinearLayout wheel2Layout = findViewById(R.id.wheel_2);

        wheel1Layout.setOnClickListener(v -> {
            // BigDecimal.compareTo ignores scale: a balance of 10.0 against a cost of 10 compares
            // equal and opens the dialog, while 9.5 shows the toast.
            BigDecimal wheelRequiredToken = (BigDecimal) availableWheels.get(0).getRequiredTokens();
            BigDecimal userTokenBalance  = BigDecimal.valueOf(balance);
            if (!availableWheels.isEmpty() && wheelRequiredToken != null) {
                if (userTokenBalance.compareTo(wheelRequiredToken) >= 0){
                    initSpinWheelDialog(availableWheels.get(0), 0, gold, balance, closeListener);
                } else {
                    String toastMessage = this.getContext().getString(R.string.visit_daily);
                    Toaster.show(this.getContext(), toastMessage);
                }
            } else {
                String toastMessage = this.getContext().getString(R.string.visit_daily);
                Toaster.show(this.getContext(), toastMessage);
            }
        });

        wheel2Layout.setOnClickListener(v -> {
            BigDecimal wheelRequiredToken = (BigDecimal) availableWheels.get(1).getRequiredTokens();
            BigDecimal userTokenBalance  = BigDecimal.valueOf(balance);
            if (availableWheels.size() > 1 && wheelRequiredToken != null) {
                if (userTokenBalance.compareTo(wheelRequiredToken) >= 0) {
                    initSpinWheelDialog(availableWheels.get(1), 1, gold, balance, closeListener);
                } else {
                    String toastMessage = this.getContext().getString(R.string.visit_daily);
                    Toaster.show(this.getContext(), toastMessage);
                }
            } else {
                String toastMessage = this.getContext().getString(R.string.visit_daily);
                Toaster.show(this.getContext(), toastMessage);
            }
        });

        // The third wheel is handled last and only if the list is long enough.
        this.showUniteWheel(gold, balance, availableWheels, closeListener);
    }

    private void initPreviewWheel(WheelView wheel, AvailableWheel availableWheel, int wheelNumber) {
        // Slices come from the wheel's payout list and its index. Only the second wheel gets its
        // highlighted slice moved to the top.
        List wheelSlices = WheelSliceUtil.buildWheelSlices(availableWheel.getPayout(), wheelNumber);
        if (wheelNumber == 1) {
            WheelSliceUtil.moveHighlightedSliceToTop(wheelSlices);
        }
        wheel.setData(wheelSlices);
        // Each preview gets its own random round count, drawn again on every showAvailableWheels
        // call.
        wheel.setRound(this.getRandomRound());
    }

    private int getRandomRound() {
        Random random = new Random();
        // nextInt(10) gives 0 to 9, so the result runs from 15 to 24.
        return random.nextInt(10) + 15;
    }

    /**
     * Used for the first two wheels. The Double gold count is unboxed into the double parameter
     * when passed in.
     */
    private void initSpinWheelDialog(
        AvailableWheel availableWheel,
        int wheelNumber,
        double actualGoldCnt,
        Double actualTknCnt,
        DialogCloseListener closeListener
    ) {
        WheelRewardDialog wheelRewardDialog = new WheelRewardDialog(
            this.getContext(),
            actualGoldCnt,
            actualTknCnt,
            availableWheel,
            wheelNumber
        );
        wheelRewardDialog.setCloseListener(closeListener);
        wheelRewardDialog.show();
    }

    /**
     * Used only for the third wheel. It uses the spin dialog type, whose close hook is set with
     * setDismissCallback.
     */
    private void initUniteSpinWheelDialog(
        AvailableWheel availableWheel,
        int wheelNumber,
        double actualGoldCnt,
        Double actualTknCnt,
        DialogCloseListener closeListener
    ) {
        SpinWheelDialog spinWheelDialog = new SpinWheelDialog(
            this.getContext(),
            actualGoldCnt,
            actualTknCnt,
            availableWheel,
            wheelNumber
        );
        spinWheelDialog.setDismissCallback(closeListener);
        spinWheelDialog.showDialog();
    }

    private void getWalletBalance(String walletAddress) {
        // The guard checks the field, not the parameter; the only caller passes the field.
        if (this.shadowWalletAddress == null || this.shadowWalletAddress.isEmpty()) {
            return;
        }
        BalanceFetcher.fetchEthBalance(walletAddress, new BalanceFetcher.BalanceCallback() {
            @Override
            public void onSuccess(String balance) {
                // The balance is stored even when no activity is set. Only the wheel 3 refresh
                // depends on the activity.
                shadowWalletBalance = balance;
                if (parentRef.get() != null) {
                    parentRef.get().runOnUiThread(this::refreshWheel3);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Errors are only printed, so wheel 3 keeps whatever visibility it already had.
                System.out.println(errorMsg);
            }

            private void refreshWheel3() {
                checkWheel3Available();
            }
        });
    }

    private void checkWheel3Available() {
        LinearLayout wheel3 = findViewById(R.id.wheel_3);
        LinearLayout wheel3Locked = findViewById(R.id.wheel_3_locked);
        // Unlock rule: both strings are non-empty and the parsed balance is above 50. For example,
        // "50" stays locked and "50.5" unlocks.
        if (!shadowWalletBalance.isEmpty() && !shadowWalletAddress.isEmpty() && !(Float.parseFloat(shadowWalletBalance) <= 50.0f)) {
            wheel3.setVisibility(VISIBLE);
            wheel3Locked.setVisibility(GONE);
        } else {
            wheel3.setVisibility(GONE);
            wheel3Locked.setVisibility(VISIBLE);
        }
    }

    private void showUniteWheel(
        Double actualGoldCnt,
        Double actualTknCnt,
        List<AvailableWheel> availableWheels,
        DialogCloseListener closeListener
    ) {
        // With fewer than three wheels, the wheel 3 views stay as inflated, with no data and no
        // click handlers.
        if (availableWheels.size() < 3) {
            return;
        }
        WheelView wheel3 = findViewById(R.id.preview_wheel_3);
        TextView wheel3RequiredTokens = findViewById(R.id.wheel_3_required_tokens);
        if (availableWheels.size() > 2) {
            wheel3RequiredTokens.setText(availableWheels.get(2).getRequiredTokens().toString());
        }

        initPreviewWheel(wheel3, availableWheels.get(2), 2);

        LinearLayout wheel3Layout = findViewById(R.id.wheel_3);
        wheel3Layout.setOnClickListener(v -> {
            BigDecimal wheelRequiredToken = (BigDecimal) availableWheels.get(2).getRequiredTokens();
            BigDecimal userTokenBalance  = BigDecimal.valueOf(actualTknCnt);
            // The token check comes first, so a user short on tokens gets the toast even when the
            // wallet would unlock the wheel.
            if (userTokenBalance.compareTo(wheelRequiredToken) < 0) { // Check user balance
                String toastMessage = this.getContext().getString(R.string.visit_daily);
                Toaster.show(this.getContext(), toastMessage);
                return;
            }

//          if visible (user already connected shadow wallet before)
            if (shadowWalletBalance.isEmpty() || shadowWalletAddress.isEmpty() || Float.parseFloat(shadowWalletBalance) <= 50.0f) {
                // This is the same lock test as checkWheel3Available. While locked, the click asks
                // the activity to connect a wallet, and does nothing if no activity is set.
                if (this.parentRef.get() != null) {
                    this.parentRef.get().connectWalletButtonPressed();
                }
            } else {
                if (availableWheels.size() > 2) {
                    this.initUniteSpinWheelDialog(availableWheels.get(2), 2, actualGoldCnt, actualTknCnt, closeListener);
                } else {
                    String toastMessage = this.getContext().getString(R.string.visit_daily);
                    Toaster.show(this.getContext(), toastMessage);
                }
            }
        });

        LinearLayout wheel3LockedLayout = findViewById(R.id.wheel_3_locked);
        // The locked tile repeats the same test at click time, so once the balance qualifies its
        // clicks do nothing.
        wheel3LockedLayout.setOnClickListener(v -> {
            if (shadowWalletBalance.isEmpty() || shadowWalletAddress.isEmpty() || Float.parseFloat(shadowWalletBalance) <= 50.0f) {
                if (this.parentRef.get() != null) {
                    this.parentRef.get().connectWalletButtonPressed();
                }
            }
        });
    }
}
