/*
 * Builds and redraws the scratch-grid dialog from a CaltefenState. show must run first, because it
 * sets the activity, ad manager, state and binding that refreshCells and the package-private
 * listener classes use. A successful rewarded ad sets a stored flag through WatchAdCallback, which
 * unlocks the cells. Clicking an unlocked cell sends its index to AdLoader.scratchCell, and
 * CaltefenAdListener then swaps in the new state, clears the flag and calls refreshCells again.
 * The close button dismisses the dialog and then notifies the DismissListener.
 */
package app.caltefen;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;

import app.logging.DateUtils;
import app.rewards.AdLoader;

import com.qualaria.boredbutton.Ads.FullScreenAdManager;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.DialogDailyCaltefenDetailBinding;
import com.qualaria.boredbutton.databinding.ItemDailyCaltefenCellBinding;

import java.text.NumberFormat;

/**
 * A dialog showing the scratch grid. A cell is clickable only after a rewarded ad has set the
 * "daily_caltefen_ad_viewed" flag.
 */
public class DailyCaltefenDialog {

    /**
     * Reused by later show calls until dismiss sets it back to null, which makes the next show
     * create a new Dialog.
     */
    Dialog dialog = null;
    /**
     * Package-private because CaltefenAdListener and WatchAdCallback read it to reach shared
     * preferences and the UI thread.
     */
    Activity activity;
    private FullScreenAdManager adManager;

    /**
     * Replaced by CaltefenAdListener.onLoaded after each successful scratch; refreshCells always
     * draws whatever is stored here.
     */
    CaltefenState state;

    private DialogDailyCaltefenDetailBinding caltefenBinding;
    private DismissListener dismissListener;
    /**
     * Nine drawables used in turn for unscratched cells: cell i gets entry i % 9, so cell 10 shows
     * img_cell_item_1.
     */
    private final int[] cellIcons = new int[]{
        R.drawable.img_cell_item_0,
        R.drawable.img_cell_item_1,
        R.drawable.img_cell_item_2,
        R.drawable.img_cell_item_3,
        R.drawable.img_cell_item_4,
        R.drawable.img_cell_item_5,
        R.drawable.img_cell_item_6,
        R.drawable.img_cell_item_7,
        R.drawable.img_cell_item_8};

    public DailyCaltefenDialog() {
    }

    /**
     * Builds a new TutorialDialog on every click, and that dialog stores the tutorial-shown flag.
     */
    private void showInfo(CaltefenState state, View view) {
        new TutorialDialog().show(this.activity, state);
    }

    /**
     * The listener runs after dismiss whether or not the dialog was showing.
     */
    private void onCloseClicked(View view) {
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void onWatchAdClicked(View view) {
        // With no ad available, a message is shown and the ad-viewed flag is left unchanged, so
        // the cells stay locked.
        if (!this.adManager.isAnyAdAvailable()) {
            this.adManager.showUnavailableMessage(this.activity);
        } else {
            this.adManager.showRewarded(null, false, null, new WatchAdCallback(this));
        }
    }

    /**
     * isUnlocked is the flag value captured when the cell was drawn, so a cell drawn as locked
     * ignores clicks until refreshCells runs again.
     */
    private void onCellClicked(boolean isUnlocked, int position, View view) {
        if (isUnlocked) {
            AdLoader.scratchCell(this.state.getId(), position, new CaltefenAdListener(this));
        }
    }

    /**
     * Must run while dialog, state and caltefenBinding are set, because cells are inflated from
     * the dialog's context.
     */
    final void refreshCells() {
        // Stays false when no attempts are left, so the content text reads as locked and every
        // cell's click is ignored.
        boolean isGameOpen = false;

        if (state.getAttemptsLeft() == 0) {
            caltefenBinding.tvDailyCaltefenLimit.setVisibility(View.VISIBLE);
            caltefenBinding.tvDailyCaltefenInfo.setVisibility(View.GONE);
            caltefenBinding.btnWatchAd.setVisibility(View.GONE);
        } else {
            caltefenBinding.tvDailyCaltefenLimit.setVisibility(View.GONE);

            // WatchAdCallback sets this flag after an ad and CaltefenAdListener.onLoaded clears
            // it, so one ad allows one scratch.
            isGameOpen = SharedPreferencesHelper.getBoolean2(this.activity, "daily_caltefen_ad_viewed");
            if (isGameOpen) {
                caltefenBinding.tvDailyCaltefenInfo.setVisibility(View.VISIBLE);
                caltefenBinding.btnWatchAd.setVisibility(View.GONE);
            } else {
                caltefenBinding.tvDailyCaltefenInfo.setVisibility(View.GONE);
                caltefenBinding.btnWatchAd.setVisibility(View.VISIBLE);
            }
        }
        if (isGameOpen) {
            caltefenBinding.tvDailyCaltefenContent.setText(activity.getString(R.string.daily_caltefen_content_unlocked));
        } else {
            caltefenBinding.tvDailyCaltefenContent.setText(activity.getString(R.string.daily_caltefen_content_locked));
        }

        // fill cells
        caltefenBinding.gridLayoutScratchers.setColumnCount(this.state.getColumnCount());
        // Every refresh rebuilds all cell views; without this call, the cells would be appended
        // again after the old ones.
        caltefenBinding.gridLayoutScratchers.removeAllViews();

        for (int i = 0; i < this.state.getCells().size(); i++) {
            CaltefenState.ScratchCell cell = this.state.getCells().get(i);
            ItemDailyCaltefenCellBinding cellBinding = ItemDailyCaltefenCellBinding.inflate(LayoutInflater.from(this.dialog.getContext()));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f)
            );
            // A width of 0 with a column weight of 1 makes the columns split the grid's width
            // equally.
            params.width = 0;
            // Margins are worked out for rows of three: index 4 gets an 8dp top margin (4 > 2) and
            // 8dp side margins (4 % 3 == 1), while index 0 gets none.
            if (i > 2) {
                params.topMargin = (int) DateUtils.dpToPx(8f);
            }
            if (i % 3 == 1) {
                params.leftMargin = (int) DateUtils.dpToPx(8f);
                params.rightMargin = (int) DateUtils.dpToPx(8f);
            }

            cellBinding.dailyCaltefenCell.setLayoutParams(params);
            // The amount is hidden by default and shown only in the REWARD branch below.
            cellBinding.tvCellRewardAmount.setVisibility(View.GONE);

            switch (cell.getCellKind()) {
                case REWARD -> {
                    switch (cell.getRewardType()) {
                        case GOLD -> {
                            cellBinding.ivCell.setImageResource(R.drawable.bg_cell_item_gold);
                        }
                        case TOKEN -> {
                            cellBinding.ivCell.setImageResource(R.drawable.bg_cell_item_token);
                        }
                        case TICKET -> {
                            cellBinding.ivCell.setImageResource(R.drawable.bg_cell_item_ticket);
                        }
                        // A reward of an unrecognised currency uses the missed image but still
                        // shows its amount.
                        case $UNKNOWN -> {
                            cellBinding.ivCell.setImageResource(R.drawable.img_cell_item_missed);
                        }
                    }
                    cellBinding.tvCellRewardAmount.setVisibility(View.VISIBLE);
                    cellBinding.tvCellRewardAmount.setText(NumberFormat.getInstance().format(cell.getRewardAmount()));
                }
                case MISS -> {
                    cellBinding.ivCell.setImageResource(R.drawable.img_cell_item_missed);
                }
                // Covers every kind other than REWARD and MISS, including UNKNOWN placeholders;
                // the ad badge shows only while the cells are locked.
                default -> {
                    cellBinding.ivCell.setImageResource(cellIcons[i % cellIcons.length]);
                    if (isGameOpen) {
                        cellBinding.ivCellAd.setVisibility(View.GONE);
                    } else {
                        cellBinding.ivCellAd.setVisibility(View.VISIBLE);
                    }
                }
            }

            caltefenBinding.gridLayoutScratchers.addView(cellBinding.dailyCaltefenCell);

            // Copies taken for the lambda, since the loop index i and the local isGameOpen cannot
            // be captured as they are.
            final boolean isUnlocked = isGameOpen;
            final int position = i;
            cellBinding.dailyCaltefenCell.setOnClickListener(
                view -> this.onCellClicked(isUnlocked, position, view));
        }
    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    public void show(MainActivity activity, CaltefenState state) {
        if (this.dialog == null) {
            this.dialog = new Dialog(activity);
        }
        this.activity = activity;
        this.adManager = activity.getFullAd();
        this.state = state;

        // A new binding is inflated on every show and replaces the old one, so later refreshCells
        // calls draw into the views shown now.
        this.caltefenBinding = DialogDailyCaltefenDetailBinding.inflate(LayoutInflater.from(this.activity));

        this.dialog.setContentView(this.caltefenBinding.dailyCaltefenContainer);

        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Must come after state and caltefenBinding are set and the dialog exists, because
        // refreshCells reads all three.
        this.refreshCells();

        // This listener has to be set before the performClick call below, which relies on it to
        // open the help.
        this.caltefenBinding.ivDailyCaltefenHelp.setOnClickListener(view -> this.showInfo(state, view));

        this.caltefenBinding.btnClose.setOnClickListener(this::onCloseClicked);

        this.caltefenBinding.btnWatchAd.setOnClickListener(this::onWatchAdClicked);


        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }

        // imaginary click for first shown
        var tutorialCompleted = SharedPreferencesHelper.getBoolean2(activity, "daily_caltefen_tutorial_shown");
        // TutorialDialog.show stores this flag, so the help opens by itself only until it has been
        // shown once.
        if (!tutorialCompleted) {
            this.caltefenBinding.ivDailyCaltefenHelp.performClick();
        }
    }

    /**
     * Sets the listener notified when the dialog is closed with its close button.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Called only from the close button's handler, after the dialog has been dismissed.
     */
    public interface DismissListener {
        void onDismiss();
    }

}
