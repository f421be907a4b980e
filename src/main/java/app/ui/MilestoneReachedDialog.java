package app.ui;

import android.app.Dialog;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.databinding.MilestoneReachedDialogLayoutBinding;

/**
 * Tells the player a play-time milestone was reached. A tap on the message reports onClick, any
 * other way of closing it (close button, back, outside tap) reports onDismiss; never both.
 */
public class MilestoneReachedDialog {

    public interface Listener {
        void onClick();

        void onDismiss();
    }

    private final Dialog dialog;
    private Listener listener;
    private boolean clicked = false;

    public MilestoneReachedDialog(MainActivity activity) {
        dialog = new Dialog(activity);
        MilestoneReachedDialogLayoutBinding binding = MilestoneReachedDialogLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.toastLayout.setOnClickListener(v -> {
            clicked = true;
            dialog.dismiss();
            if (listener != null) listener.onClick();
        });
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (!clicked && listener != null) listener.onDismiss();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }
}
