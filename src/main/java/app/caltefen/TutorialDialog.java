/*
 * Shows a help dialog whose text is filled with the reward count and total cell count from a
 * CaltefenState. The state must already be filled by a setFrom call, because getRewards is read.
 */
package app.caltefen;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;
import com.qualaria.boredbutton.databinding.DialogDailyCaltefenInfoBinding;

/**
 * A help dialog that describes the caltefen and marks its tutorial as seen.
 */
public class TutorialDialog {

    /**
     * Reused across show calls until dismiss sets it back to null.
     */
    private Dialog dialog = null;

    public TutorialDialog() {
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    public void show(Activity activity, CaltefenState state) {
        if (dialog == null) {
            this.dialog = new Dialog(activity);
        }

        DialogDailyCaltefenInfoBinding binding
            = DialogDailyCaltefenInfoBinding.inflate(LayoutInflater.from(activity));

        this.dialog.setContentView(binding.dailyCaltefenContainer);

        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The two format arguments are the number of rewards and the total cell count: with 3
        // rewards and 9 cells they are 3 and 9.
        binding.tvDailyCaltefenContent.setText(activity.getString(R.string.daily_caltefen_info_content,
            state.getRewards().size(),
            state.getTotalScratches()));

        binding.btnClose.setOnClickListener(this::onCloseClicked);

        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }

        // Set on every show, which stops DailyCaltefenDialog from opening this help by itself
        // again.
        SharedPreferencesHelper.putBoolean2(activity, "daily_caltefen_tutorial_shown", Boolean.TRUE);
    }
}
