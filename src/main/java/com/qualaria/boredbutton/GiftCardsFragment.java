/*
 * Shows a gold balance, an approximate currency value for it, and a list of gift card tiers, each
 * marked locked or unlocked against that balance. onViewCreated binds the views and starts two
 * independent loads: BalanceFetcher reports to onBalanceLoaded, and GoldThresholdApi reports to
 * onTiersLoaded or onTiersFailed. Results are kept in fields, and view updates are posted through
 * runOnUiThread, where showContent redraws the tier rows from whatever has arrived. A missing or
 * empty tier list, or MainActivity.showGiftCardsConfigParam set to false, shows the no-tiers
 * layout instead.
 */
package com.qualaria.boredbutton;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.DateUtils;
import app.rewards.BalanceFetcher;
import app.rewards.CurrencyConverter;
import app.rewards.GoldThresholdApi;
import app.ui.Util;

import com.qualaria.boredbutton.GiftCards.GiftCardTilesAdapter;

import java.math.BigDecimal;
import java.util.List;

public class GiftCardsFragment extends Fragment {

    private ProgressBar progressBar;
    private AppCompatTextView disclaimerView;
    private LinearLayout tiersLayout;
    private LinearLayout noTiersLayout;
    private AppCompatTextView balanceView;
    private AppCompatTextView balanceValueView;
    /**
     * Stays 0.0 until onBalanceLoaded runs, so rows drawn before the balance arrives are compared
     * against zero; updateBalanceText redraws them afterwards.
     */
    private double balance;
    /**
     * Null until the tier request succeeds; showContent treats null the same as an empty list.
     */
    private List<CatalogPageDetailsQuery.GetMyTier> tiers;

    public GiftCardsFragment() {
        // Required empty public constructor
    }

    public static GiftCardsFragment newInstance() {
        return new GiftCardsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gift_cards, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        balanceView = view.findViewById(R.id.balance);
        balanceValueView = view.findViewById(R.id.tv_balance_value);
        disclaimerView = view.findViewById(R.id.disclaimer);
        noTiersLayout = view.findViewById(R.id.no_tiers_layout);
        tiersLayout = view.findViewById(R.id.tiers_layout);
        progressBar = view.findViewById(R.id.tier_list_progress_bar);

        view.findViewById(R.id.close).setOnClickListener(this::onCloseClicked);

        // The view fields are assigned above before either load starts, because the result
        // handlers write to them.
        loadBalance();
        loadTiers();
    }

    private void onCloseClicked(View view) {

        MainActivity.isFragmentLoaded = false;
        PlayTimer.instance.resume();

        final FragmentManager fragmentManager = getFragmentManager();

        // getFragmentManager can be null when the fragment is not attached; then nothing is
        // removed, but the flag and timer changes above still apply.
        if(fragmentManager != null) {
            fragmentManager.beginTransaction().remove(this).commit();
        }
    }

    private void onTiersLoaded(List<CatalogPageDetailsQuery.GetMyTier> tiers) {
        // The list is stored before the activity check, so a later showContent call can still use
        // it.
        this.tiers = tiers;
        if(getActivity() == null) return;
        // runOnUiThread moves the redraw onto the main thread, whichever thread delivered the
        // result.
        getActivity().runOnUiThread(this::refreshContent);
    }

    private void refreshContent() {
        showContent();
    }

    private void onTiersFailed() {
        if(getActivity() == null) return;
        getActivity().runOnUiThread(this::showNoTiers);
    }

    private void onBalanceLoaded(MyBalanceQuery.GetMyBalance body) {
        // The balance is stored before the activity check; the converter below gets the same gold
        // amount as a BigDecimal and reports to updateApproxValue.
        this.balance = body.getAvailableGold();
        if(getActivity() == null) return;
        getActivity().runOnUiThread(this::updateBalanceText);
        new CurrencyConverter(BigDecimal.valueOf(body.getAvailableGold()), this::updateApproxValue);
    }

    private void updateApproxValue(BigDecimal approxValue) {
        if(getActivity() == null) return;
        // A null conversion result leaves the previous approximate value text in place.
        if(approxValue == null) return;
        getActivity().runOnUiThread(()-> setApproxValueText(approxValue));
    }

    private void updateBalanceText() {
        balanceView.setText(Util.formatNumber(balance));
        // Tier rows are redrawn too, because each row's locked state and remaining amount depend
        // on the balance.
        showContent();
    }

    private void setApproxValueText(BigDecimal approxValue) {
        if(getActivity() == null) return;
        balanceValueView.setText(getActivity().getString(R.string.approx_currency_value, DateUtils.formatNumber(approxValue)));
    }

    /**
     * Refetches both balance and tiers; each tier's adapter is given this method as a callback.
     */
    private void loadData() {
        loadBalance();
        loadTiers();
    }

    private void loadBalance() {
        BalanceFetcher fetcher = new BalanceFetcher();
        fetcher.setListener(this::onBalanceLoaded);
        fetcher.fetch();
    }

    private void loadTiers() {
        GoldThresholdApi api = new GoldThresholdApi();
        api.setSuccessListener(this::onTiersLoaded);
        api.setFailureListener(this::onTiersFailed);
        api.fetch();
    }

    /**
     * Rebuilds every row from scratch; existing rows are removed first, so repeated showContent
     * calls never duplicate rows.
     */
    private void populateTiers(List<CatalogPageDetailsQuery.GetMyTier> tiers, final Double balance){
        // getContext is null when the fragment has no host, and then the rows are left unchanged.
        if(getContext() == null) return;
        tiersLayout.removeAllViews();
        for(CatalogPageDetailsQuery.GetMyTier tier : tiers){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflater.inflate(R.layout.gift_card_tier, null);

            TextView amountGold = rootView.findViewById(R.id.amount_gold);
            ImageView tierUnlocked = rootView.findViewById(R.id.tier_unlocked);
            ImageView tierLocked = rootView.findViewById(R.id.tier_locked);
            RecyclerView giftCardTileContainer = rootView.findViewById(R.id.gift_card_tile_recycler_view);
            TextView unlockStatus = rootView.findViewById(R.id.unlock_status);

            amountGold.setText(Util.formatNumber(tier.getAmountGold()));

            // Worked example: a balance of 1500 and a tier at 2000 give unlocked false, so the
            // locked icon shows with 2000 - 1500 = 500 formatted before " Left to unlock". A
            // balance of exactly 2000 unlocks the tier.
            final boolean unlocked = balance >= tier.getAmountGold();

            if(unlocked){
                tierUnlocked.setVisibility(View.VISIBLE);
                tierLocked.setVisibility(View.GONE);
                unlockStatus.setVisibility(View.GONE);
            } else {
                tierUnlocked.setVisibility(View.GONE);
                tierLocked.setVisibility(View.VISIBLE);
                unlockStatus.setVisibility(View.VISIBLE);
                unlockStatus.setText(Util.formatNumber(tier.getAmountGold() - balance) + " Left to unlock");
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(giftCardTileContainer.getContext(), RecyclerView.HORIZONTAL, false);

            // Each tier gets its own horizontal list and adapter, built from that tier's gift
            // cards, unlocked state, region and gold amount.
            GiftCardTilesAdapter adapter = new GiftCardTilesAdapter(tier.getGiftcards(), unlocked, tier.getRegion(), tier.getAmountGold(), this::loadData);
            // Tile clicks go to noOp, so this listener does nothing.
            adapter.setOnClickListener(GiftCardsFragment::noOp);

            giftCardTileContainer.setLayoutManager(layoutManager);
            giftCardTileContainer.setAdapter(adapter);

            tiersLayout.addView(rootView);
        }
    }

    private static void noOp() {
    }

    private void showContent() {

        // Falls back to the no-tiers layout when tiers are not loaded or failed, when the list is
        // empty, or when the static config flag is off.
        if (tiers == null || tiers.isEmpty() || !MainActivity.showGiftCardsConfigParam) {
            showNoTiers();
            return;
        }

        tiersLayout.setVisibility(View.VISIBLE);
        disclaimerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        noTiersLayout.setVisibility(View.GONE);
        // The current balance field is boxed to Double here, so the rows reflect whatever balance
        // has arrived so far.
        populateTiers(tiers, balance);
    }

    /**
     * Also hides the progress bar, so a failed tier load ends the loading state.
     */
    private void showNoTiers() {
        tiersLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        disclaimerView.setVisibility(View.GONE);
        noTiersLayout.setVisibility(View.VISIBLE);
    }
}
