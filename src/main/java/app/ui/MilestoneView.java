/*
 * A milestone badge placed in a RelativeLayout over a progress bar. bindMilestone inflates the
 * completed or in-progress layout into this view and gives it wrap-content size. After layout, it
 * resizes the view so its end reaches the point on the bar that matches the given percent.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.qualaria.boredbutton.DailyMilestoneProgressQuery;
import com.qualaria.boredbutton.R;

import app.model.OrderStatus;

public class MilestoneView extends LinearLayout {

    private final Context context;
    public MilestoneView(Context context) {
        super(context);
        this.context=context;

    }

    // Widens the view so its end lines up with the given percent of the progress bar.
    private void positionProgressLabel(ProgressBar progressBar, int percent) {

        // Half this view's own width plus the percent share of the bar width; for example, a 200px
        // view, a 600px bar and 50 percent give 100 + 300 = 400px.
        int x=(int) ((getWidth()/2.0)+((percent/100.0)*progressBar.getWidth()));
        RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(x,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(params);
    }

    public void bindMilestone(DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress milestone,
                              ProgressBar progressBar,
                              int percent) {
        if (milestone.getStatus() == OrderStatus.COMPLETED) {
            View.inflate(context, R.layout.milestone_completed_home, this);
        } else {
            View.inflate(context, R.layout.milestone_inprogress_home, this);
        }
        setGravity(Gravity.END);
        // These wrap-content params let the view measure its inflated content first, and
        // positionProgressLabel replaces them once that width is known.
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // Posting defers the resize until after layout, so both getWidth calls return measured
        // sizes instead of 0.
        post(() -> positionProgressLabel(progressBar, percent));
    }
}
