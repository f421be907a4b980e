/*
 * A full-screen overlay that lets the user pick favorite links to download for offline use, then
 * starts downloads for the chosen ones when Done is tapped. createPopup builds and fills the view
 * and hides it, showIn attaches and animates it in, and Done logs, downloads and fades it out. The
 * selection list is shared by the adapter callbacks, the count label and the Done handler. In
 * welcome mode there is no selection cap and no running count.
 */
package com.qualaria.boredbutton.Popup;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.links.ZipDownloader;
import com.qualaria.boredbutton.Firebase.FirebaseEvents;
import app.logging.DebugLog;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Menu.FavoritesFrame;
import com.qualaria.boredbutton.R;
import android.animation.AnimatorListenerAdapter;
import ui.TextStyler;

import java.util.ArrayList;

public class OfflineSelectPopup extends LinearLayout implements SelectAdapter.SelectListener {

    // MARK: Lifecycle

    public OfflineSelectPopup(Context context) {
        super(context);
    }

    public OfflineSelectPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void finalize() throws Throwable {
        DebugLog.log("OfflinePopup", "finalized");
        super.finalize();
    }

    // MARK: Views

    private ConstraintLayout backLayout;

    /**
     * Links the user has ticked, kept free of duplicates by addSelection and read in order by the
     * Done handler.
     */
    private ArrayList<Link> selectedLinks2 = new ArrayList<>();
    private TextView selectedLinks;

    private long offlineLimit;

    private boolean showWelcome;

    @SuppressLint("SetTextI18n")
    private void setupView(boolean showWelcome) {
        // Stored before updateCount runs below, because updateCount returns early in welcome mode.
        this.showWelcome = showWelcome;
        inflate(getContext(), R.layout.popup_offline_select, this);
        setBackgroundColor(Color.argb(150, 0, 0, 0));

        backLayout = findViewById(R.id.popup_back);

        // Every selected link is logged, but a download starts only for links not yet available
        // offline.
        findViewById(R.id.done_button).setOnClickListener(v -> {
            for (Link l : selectedLinks2) {
                FirebaseEvents.instance.logOfflineAdd(l, FavoritesFrame.OfflineAddSource.SelectPopup);
                if (!l.isAvailableOffline()) {
                    ZipDownloader.startDownload(l, l.zipUrl, r -> DebugLog.log("OfflinePopup", l.name + " downloaded " + r));
                }
            }
            dismiss();
        });

        // Swallow clicks so they don't reach the views behind the popup
        setOnClickListener(v -> {});

        TextView title = findViewById(R.id.title);
        TextStyler.applyTitleFont(getContext(), title, 16);

        selectedLinks = findViewById(R.id.sub_text);
        TextStyler.applyFont(getContext(), selectedLinks, 14);

        offlineLimit = LinkHelper.shared.getOfflineLimit();
        // A limit of exactly 5 gives "Select five games…", and any other limit gives "Select the
        // games…"; welcome mode always uses "the".
        String whattype = (offlineLimit == 5) ? "five" : "the";
        messageText = "Select " + (showWelcome ? "the" : whattype) + " games you'd like to download to your phone ";

        // In welcome mode the plain message is set here, because updateCount leaves the label
        // untouched.
        if (showWelcome) {
            title.setText("Welcome to Gold!");
            selectedLinks.setText(messageText);
        }
        updateCount();
    }

    private String messageText;

    /**
     * Appends a bold "(selected/limit)" suffix to the message, e.g. 2 picks with a limit of 5
     * gives "(2/5)", with only that suffix bolded.
     */
    private void updateCount() {
        if (showWelcome)
            return;

        String numbers = "(" + selectedLinks2.size() + "/" + offlineLimit + ")";

        SpannableStringBuilder str = new SpannableStringBuilder(messageText + numbers);
        str.setSpan(new StyleSpan(Typeface.BOLD), messageText.length(), messageText.length() + numbers.length(), 33);

        selectedLinks.setText(str);
    }

    private void loadFavorites(ArrayList<Link> links) {
        RecyclerView rec = findViewById(R.id.recycler);
        SelectAdapter adapter = new SelectAdapter(links, this);
        rec.setAdapter(adapter);
    }

    @Override
    public boolean canSelectMore() {
        // Reads the limit again here instead of using the cached offlineLimit; welcome mode has no
        // cap.
        return showWelcome || selectedLinks2.size() < LinkHelper.shared.getOfflineLimit();
    }

    @Override
    public void addSelection(Link link) {
        if (selectedLinks2.contains(link))
            return;

        selectedLinks2.add(link);
        updateCount();
    }

    @Override
    public void removeSelection(Link link) {
        // A link that is not in the list is left as is, but the label is still refreshed.
        selectedLinks2.remove(link);
        updateCount();
    }

    // MARK: Create & Show & Dismiss

    public static OfflineSelectPopup createPopup(AppCompatActivity context, boolean showWelcome) {
        // Returns null when there are no favorites, so callers must check before calling showIn.
        ArrayList<Link> favs = LinkHelper.shared.getFavoriteLinks();
        if (favs.size() == 0) return null;

        OfflineSelectPopup popup = new OfflineSelectPopup(context);
        popup.setupView(showWelcome);
        // Starts almost zero-size and fully transparent so showIn can grow and fade it to full
        // size.
        popup.backLayout.setScaleX(0.01f);
        popup.backLayout.setScaleY(0.01f);
        popup.setAlpha(0);
        popup.loadFavorites(favs);

        return popup;
    }

    /**
     * Must follow createPopup, since the entrance animation needs backLayout and the starting
     * scale and alpha set there.
     */
    public void showIn(ViewGroup parent) {
        parent.addView(this);

        animate().alpha(1).setDuration(200).start();
        backLayout.animate().setDuration(200).scaleX(1).scaleY(1).start();
    }

    private void dismiss() {
        animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // If the view has no parent when the fade ends, the cast parent is null and the
                // removal throws; that exception is caught and printed.
                try {
                    ((ViewGroup) getParent()).removeView(OfflineSelectPopup.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears the listener so later animations on this view do not run the removal
                // again.
                animate().setListener(null);
            }
        }).start();
    }


}
