/*
 * Shows the recently played links in a RecyclerView beside a balance panel with cash-out and close
 * buttons. It acts as the adapter's Delegate and passes see-more and link selections on to its own
 * delegate, which it holds weakly, while button presses go to a FrameListener. The balance panel
 * is shown and fetched only when the "Enabled" preference is true; the fetched gold amount is
 * written on the UI thread and then converted into an approximate currency value. loadLinks must
 * be called after construction to fill the list.
 */
package com.qualaria.boredbutton.Menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.Util;
import app.rewards.BalanceFetcher;
import app.rewards.CurrencyConverter;

import app.logging.DateUtils;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.MyBalanceQuery;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;

import ui.TextStyler;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;

public class RecentlyPlayedFrame extends FrameLayout implements RecentlyPlayedAdapter.Delegate {
    /**
     * Raw weak reference to a RecentlyPlayedAdapter.Delegate; each use casts it and skips the call
     * once it has been cleared.
     */
    private WeakReference delegateRef = new WeakReference(null);
    private TextView titleView;
    private TextView balanceView;
    private TextView balanceValueView;
    /**
     * Set by loadLinks and forwarded in place of the source the adapter reports.
     */
    private MenuFrame.LinkSource section;
    /**
     * Held strongly, unlike the delegate; while it is null, button presses are ignored.
     */
    private FrameListener listener;

    public RecentlyPlayedFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecentlyPlayedFrame(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Starts one fetch, whose result arrives in onBalanceLoaded.
     */
    private void getBalance() {
        BalanceFetcher fetcher = new BalanceFetcher();
        fetcher.setListener(result -> onBalanceLoaded(result));
        fetcher.fetch();
    }

    private void init() {
        inflate(getContext(), R.layout.fragment_recently_played, this);

        titleView = findViewById(R.id.title);

        final LinearLayout balanceLayout = findViewById(R.id.balance_layout);
        balanceView = findViewById(R.id.balance);
        balanceValueView = findViewById(R.id.tv_balance_value);

        TextStyler.applyTitleStyle(getContext(), titleView, 13.5f);
        titleView.setTextColor(Color.WHITE);

        AppCompatButton cashOutBtn = findViewById(R.id.cash_out);
        cashOutBtn.setOnClickListener(view -> onCashOutClicked(view));
        AppCompatImageView closeBtn = findViewById(R.id.close);
        closeBtn.setOnClickListener(view -> onCloseClicked(view));
        // The panel and its network fetch depend on the stored "Enabled" flag; when it is false
        // the panel is removed from the layout and no fetch happens.
        if (SharedPreferencesHelper.getBoolean(getContext(), "Enabled")) {
            balanceLayout.setVisibility(VISIBLE);
            getBalance();
        } else {
            balanceLayout.setVisibility(GONE);
        }
    }

    private void setBalanceText(final double balance) {
        balanceView.setText(Util.formatNumber(balance));
    }

    private void showApproxValue(Activity activity, BigDecimal value) {
        String approxText = activity.getString(R.string.approx_currency_value, DateUtils.formatNumber(value));
        balanceValueView.setText(approxText);
    }

    /**
     * A null converted value leaves the approximate text as it was.
     */
    private void updateValue(Activity activity, BigDecimal value) {
        if (value != null) {
            activity.runOnUiThread(() -> showApproxValue(activity, value));
        }
    }

    /**
     * Requires the view's context to be an Activity, since it is cast to reach runOnUiThread; both
     * text updates are posted to the UI thread so this callback may arrive on any thread.
     */
    private void onBalanceLoaded(MyBalanceQuery.GetMyBalance balanceData) {
        Activity activity = (Activity) getContext();
        if (activity == null) {
            return;
        }

        final double balance = balanceData.getAvailableGold();
        activity.runOnUiThread(() -> setBalanceText(balance));

        // The same gold amount goes to the converter as a BigDecimal; its callback may deliver
        // null, which updateValue filters out.
        new CurrencyConverter(BigDecimal.valueOf(balanceData.getAvailableGold()), (value) -> {
            updateValue(activity, value);
        });
    }

    private void onCashOutClicked(View view) {
        if (listener != null) {
            listener.onCashOut();
        }
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onSeeMore() {
        if (delegateRef.get() != null) {
            ((RecentlyPlayedAdapter.Delegate) delegateRef.get()).onSeeMore();
        }
    }

    @Override
    public void onLinkSelected(Link link, MenuFrame.LinkSource source) {
        // Forwards the frame's section, which loadLinks sets to Recent, instead of the source
        // argument.
        if (delegateRef.get() != null) {
            ((RecentlyPlayedAdapter.Delegate) delegateRef.get()).onLinkSelected(link, section);
        }
    }

    void loadLinks(Link currentLink) {
        ArrayList<Link> recentLinks = LinkHelper.shared.getRecentlyPlayedLinks();

        titleView.setText("Recently Played");
        section = MenuFrame.LinkSource.Recent;

        // to remove current link
        for (int i = 0; i < recentLinks.size(); ++i) {
            // Only the first link whose code matches the current link is removed; with no current
            // link the list is left whole.
            if (currentLink != null && recentLinks.get(i).code.equals(currentLink.code)) {
                recentLinks.remove(i);
                break;
            }
        }

        // Keeps at most the first 15 entries: for example, 20 recent links that include the
        // current one become 19, then 15 after the cut. The sublist is copied into a new ArrayList
        // for the adapter.
        if (section == MenuFrame.LinkSource.Recent) {
            int count = Math.min(15, recentLinks.size());
            recentLinks = new ArrayList<>(recentLinks.subList(0, count));
        }

        RecyclerView recycler = findViewById(R.id.recycler);
        // Each call installs a fresh adapter in place of any previous one, and that adapter pads
        // short lists to five items.
        recycler.setAdapter(new RecentlyPlayedAdapter(this, recentLinks));
    }

    /**
     * Replaces the weak delegate, so the caller must keep its own strong reference or selections
     * will be dropped.
     */
    public void setDelegate(RecentlyPlayedAdapter.Delegate delegate) {
        delegateRef = new WeakReference(delegate);
    }

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }
}
