/*
 * Keeps at most one meter dialog through a static instance, which is replaced only when the
 * previous dialog is not showing. The constructor binds the amount and buttons and, when allowed,
 * fetches the meter configs. showMeter fills up to seven labels and reveals the ad button. After a
 * watched ad, spinMeter picks a random config, rotates the indicator to it, and claim sends that
 * bonus. collect reports the stash icon's screen position before starting the caller's coin
 * flight.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.logging.Toaster;
import app.rewards.ClaimBonusApi;
import app.rewards.MilestoneAdBonusMeterFetcher;
import purchase.PurchaseManager;

import com.qualaria.boredbutton.Ads.FullScreenAdManager;
import com.qualaria.boredbutton.ClaimBonusMutation;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.MeterRewardDailogBinding;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Shows the gold gained from opened chests. A rewarded ad spins the meter onto one of the server's
 * bonus multipliers, which is then claimed for the chest's milestone. Collecting reports where the
 * coins start, runs the coin flight and closes the dialog once the coins have landed.
 */
public class MeterDialog {

    /**
     * Receives the stash icon's screen x and y, as filled in by getLocationOnScreen.
     */
    public interface PositionListener {
        void onPosition(int[] position);
    }

    /**
     * Holds the last dialog created, even after it is dismissed; getInstance replaces it only when
     * that dialog is not showing.
     */
    private static MeterDialog instance;

    private final Dialog dialog;
    private final MeterRewardDailogBinding binding;
    private final Link link;
    private final BigDecimal amount;
    private final String milestoneProgressId;
    private final Runnable coinAnimation;
    private final PositionListener positionListener;
    private final Runnable balanceRefresh;
    /**
     * Empty until the fetcher returns, and the ad button stays hidden until then, so spinMeter
     * never calls nextInt on an empty list, which would throw.
     */
    private List<MilestoneAdBonusMeterFetcher.MeterConfig> meterConfigs = Collections.emptyList();

    /**
     * While a meter dialog is showing, that one is returned and the arguments are ignored.
     */
    public static MeterDialog getInstance(Context context, Link link, BigDecimal amount, String milestoneProgressId,
                                          Runnable coinAnimation, PositionListener positionListener, Runnable balanceRefresh) {
        // isShowing is checked, not just null, so a dismissed dialog is rebuilt with the new
        // arguments on the next call.
        if (instance == null || !instance.dialog.isShowing()) {
            instance = new MeterDialog(context, link, amount, milestoneProgressId, coinAnimation, positionListener, balanceRefresh);
        }
        return instance;
    }

    private MeterDialog(Context context, Link link, BigDecimal amount, String milestoneProgressId,
                        Runnable coinAnimation, PositionListener positionListener, Runnable balanceRefresh) {
        this.link = link;
        this.amount = amount;
        this.milestoneProgressId = milestoneProgressId;
        this.coinAnimation = coinAnimation;
        this.positionListener = positionListener;
        this.balanceRefresh = balanceRefresh;

        dialog = new Dialog(context);
        // Back presses and outside touches do not close it; only the close button or collect
        // dismiss it.
        dialog.setCancelable(false);
        binding = MeterRewardDailogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // The window background is cleared so that only the layout's own drawn background
            // shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        binding.gainedAmount.setText(Util.formatNumber(amount.doubleValue()));
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        binding.collectCoins.setOnClickListener(this::collect);
        binding.btnWatchAd.setOnClickListener(this::watchAd);
        // Hidden until showMeter has configs to draw.
        binding.btnWatchAd.setVisibility(View.GONE);

        // The ad is offered only with the meter enabled and, for gold members, only when the
        // config allows it; it waits for the meter's multipliers.
        if (MainActivity.isBonusMeterEnabled
                && (!PurchaseManager.instance.hasAnyGold() || MainActivity.isBonusMeterShowAdPremiumUsers)) {
            MilestoneAdBonusMeterFetcher fetcher = new MilestoneAdBonusMeterFetcher();
            fetcher.setListener(this::showMeter);
            fetcher.fetch();
        }
    }

    private void showMeter(List<MilestoneAdBonusMeterFetcher.MeterConfig> configs) {
        // An empty list leaves the ad button hidden and meterConfigs empty.
        if (configs.isEmpty()) {
            return;
        }
        meterConfigs = configs;
        TextView[] labels = {binding.meterFirstText, binding.meterSecondText, binding.meterThirdText, binding.meterFourText,
                binding.meterFiveText, binding.meterSixText, binding.meterSevenText};
        // Labels beyond the configs are hidden; configs beyond seven labels are not drawn.
        for (int i = 0; i < labels.length; i++) {
            if (i < configs.size()) {
                // A config with amount 2, for example, is labelled x2.
                labels[i].setText("x" + configs.get(i).getAmount());
            } else {
                labels[i].setVisibility(View.GONE);
            }
        }
        binding.btnWatchAd.setVisibility(View.VISIBLE);
    }

    private void watchAd(View view) {
        // Disabled so a second ad cannot start. It is re-enabled only when the ad is not watched
        // or the claim fails.
        binding.btnWatchAd.setEnabled(false);
        // intValue drops the fraction, so an amount of 12.9 is passed as 12.
        FullScreenAdManager.instance.showRewarded(link, true, amount.intValue(), watched -> {
            if (watched) {
                // Posted to the root view so the spin and every later view change run on that
                // view's thread.
                binding.getRoot().post(this::spinMeter);
            } else {
                binding.getRoot().post(() -> {
                    FullScreenAdManager.instance.showUnavailableMessage(dialog.getContext());
                    binding.btnWatchAd.setEnabled(true);
                });
            }
        });
    }

    /**
     * The indicator sweeps the meter's half circle onto the picked multiplier, which is claimed
     * when it stops.
     */
    private void spinMeter() {
        // The pick is made on the client, uniformly over all loaded configs.
        int index = new Random().nextInt(meterConfigs.size());
        MilestoneAdBonusMeterFetcher.MeterConfig config = meterConfigs.get(index);
        // Each config gets an equal slice of the 180-degree arc starting at -90, and the indicator
        // aims at the slice centre. With 4 configs and index 1: -90 + 180 * 1.5 / 4 = -22.5.
        float angle = -90f + 180f * (index + 0.5f) / meterConfigs.size();
        // The extra 720 adds two full turns before settling. rotation sets an absolute value, so a
        // later spin turns only by the difference between the two targets.
        binding.speedometerIndicator.animate().rotation(720f + angle).setDuration(2000)
                .withEndAction(() -> claim(config)).start();
    }

    private void claim(MilestoneAdBonusMeterFetcher.MeterConfig config) {
        ClaimBonusApi api = new ClaimBonusApi();
        api.setCallback(new ClaimBonusApi.Callback() {
            @Override
            public void onSuccess(ClaimBonusMutation.ClaimBonus claimBonus) {
                // Claim callbacks arrive from the network callback and are posted back before they
                // touch views.
                binding.getRoot().post(() -> {
                    binding.btnWatchAd.setVisibility(View.GONE);
                    // The shown value is the base amount times the multiplier, so 150 at x3 shows
                    // 450; the amount field itself stays unchanged.
                    binding.gainedAmount.setText(Util.formatNumber(amount.doubleValue() * config.getAmount()));
                    balanceRefresh.run();
                });
            }

            @Override
            public void onFailure() {
                binding.getRoot().post(() -> {
                    Toaster.show(dialog.getContext(), dialog.getContext().getString(R.string.something_went_wrong));
                    // Re-enabling allows another ad, and that spin makes a fresh random pick.
                    binding.btnWatchAd.setEnabled(true);
                });
            }
        });
        // The milestone progress id travels as the bonus metadata; singletonMap accepts a null id.
        api.claimBonus(config.getBonusName(), Collections.singletonMap("milestoneProgressId", milestoneProgressId));
    }

    private void collect(View view) {
        // Disabled so a second tap cannot start another flight or schedule another dismiss.
        binding.collectCoins.setEnabled(false);
        int[] position = new int[2];
        // getLocationOnScreen fills the two-element array with x, then y.
        binding.icStash.getLocationOnScreen(position);
        // The position is reported before coinAnimation runs, so the caller has the start point
        // when the flight begins.
        positionListener.onPosition(position);
        coinAnimation.run();
        // The last coin lands 1200 ms after the flight starts.
        binding.getRoot().postDelayed(dialog::dismiss, 1300);
    }

    public void showIfNotShowing() {
        // Prevents showing the same dialog twice when a caller gets back the already-showing
        // instance.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The layout comes from this instance's binding, which belongs to whichever dialog getInstance
     * last built.
     */
    public RelativeLayout getDialogMeter() {
        return binding.dialogMeter;
    }
}
