/*
 * Shows one tier's gift cards as tiles and drives a chain of dialogs from them. A tap on an
 * unlocked tile opens a details dialog, which fetches the full card. Its redeem button opens an
 * email form, and a valid form sends the redeem mutation. The result closes both open dialogs and
 * opens RedeemResultDialog. Network replies come back through mainHandler so that views change
 * only on the main thread. amountGold is both the gold shown in each dialog and the amount the
 * mutation spends.
 */
package com.qualaria.boredbutton.GiftCards;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.bumptech.glide.Glide;

import app.ui.Util;

import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.CatalogPageDetailsQuery;
import com.qualaria.boredbutton.GetGiftCardQuery;
import com.qualaria.boredbutton.RedeemGoldToGiftCardMutation;
import com.qualaria.boredbutton.databinding.FragmentGiftCardDetailBinding;
import com.qualaria.boredbutton.databinding.GiftCardTileBinding;
import com.qualaria.boredbutton.databinding.RedeemInputBinding;

import java.util.Collections;
import java.util.List;

/**
 * The gift cards of one tier. A tap on an unlocked tile opens the card's details; redeeming asks
 * for the email twice and trades the tier's gold for the card. The redeem result dialog's callback
 * runs when that dialog closes.
 */
public class GiftCardTilesAdapter extends RecyclerView.Adapter<GiftCardTilesAdapter.TileHolder> {
    /**
     * Never null after construction: a null list becomes an empty one, so getItemCount returns 0
     * and nothing is bound.
     */
    private final List<CatalogPageDetailsQuery.Giftcard> giftcards;
    /**
     * One flag for the whole adapter, so every tile is locked or every tile is unlocked.
     */
    private final boolean unlocked;
    private final double amountGold;
    private final RedeemResultDialog.DialogCallback onRedeemClosed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional hook that runs on each tap of an unlocked tile, before the details dialog opens.
     */
    private Runnable onClickListener;

    public GiftCardTilesAdapter(List<CatalogPageDetailsQuery.Giftcard> giftcards, boolean unlocked,
                                CatalogPageDetailsQuery.Region region, double amountGold,
                                RedeemResultDialog.DialogCallback onRedeemClosed) {
        this.giftcards = giftcards == null ? Collections.emptyList() : giftcards;
        this.unlocked = unlocked;
        this.amountGold = amountGold;
        this.onRedeemClosed = onRedeemClosed;
    }

    public void setOnClickListener(Runnable onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * matches() must cover the whole string, so surrounding spaces fail; the form trims its input
     * before calling this.
     */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final GiftCardTileBinding binding;

        TileHolder(GiftCardTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(GiftCardTileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        // Each bind closes over this position's card, so a recycled holder's click handler always
        // opens the card now shown.
        CatalogPageDetailsQuery.Giftcard giftcard = giftcards.get(position);
        holder.binding.providerName.setText(giftcard.getBrandName());
        loadLogo(holder.binding.providerLogo, giftcard.getImages());
        // Locked tiles are covered and ignore taps.
        holder.binding.tileDisableView.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        // Setting null on locked tiles also drops a handler that a recycled holder kept from an
        // earlier unlocked bind.
        holder.binding.giftCardTileLayout.setOnClickListener(unlocked ? v -> {
            if (onClickListener != null) {
                onClickListener.run();
            }
            showDetails(v.getContext(), giftcard);
        } : null);
    }

    @Override
    public int getItemCount() {
        return giftcards.size();
    }

    /**
     * Uses only the first image, and only when it is a String; a null list, an empty list or
     * another type leaves the view untouched.
     */
    private static void loadLogo(ImageView view, List images) {
        if (images != null && !images.isEmpty() && images.get(0) instanceof String) {
            Glide.with(view).load((String) images.get(0)).into(view);
        }
    }

    /**
     * Fills the dialog at once from the list data, then completes it with the description and
     * disclaimer from GetGiftCardQuery when that reply arrives.
     */
    private void showDetails(Context context, CatalogPageDetailsQuery.Giftcard giftcard) {
        Dialog dialog = new Dialog(context);
        FragmentGiftCardDetailBinding binding = FragmentGiftCardDetailBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.providerName.setText(giftcard.getBrandName());
        binding.amountGold.setText(Util.formatNumber(amountGold));
        loadLogo(binding.providerLogo, giftcard.getImages());
        binding.closeButton1.setOnClickListener(v -> dialog.dismiss());
        // Hands this dialog on so that a redeem result can close it together with the form.
        binding.redeemButton.setOnClickListener(v -> showRedeemInput(context, giftcard, dialog));
        // The spinner hides on every outcome: a reply with a card, a reply without one, or a
        // failure.
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClients.instance.deviceClient.query(new GetGiftCardQuery(giftcard.getId()))
                .enqueue(new ApolloCall.Callback<GetGiftCardQuery.GetGiftCardData>() {
                    @Override
                    public void onResponse(@NonNull Response<GetGiftCardQuery.GetGiftCardData> response) {
                        // Missing data or a missing card leaves the dialog as first filled, apart
                        // from the hidden spinner.
                        GetGiftCardQuery.GiftCard card = response.getData() == null ? null : response.getData().getGiftCard();
                        mainHandler.post(() -> {
                            binding.progressBar.setVisibility(View.GONE);
                            if (card != null) {
                                binding.description.setText(card.shortDescription());
                                binding.disclaimer.setText(card.disclosure());
                                loadLogo(binding.providerLogo, card.images());
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        mainHandler.post(() -> binding.progressBar.setVisibility(View.GONE));
                    }
                });
        // Shown before the query answers, so the list data appears at once and the rest fills in
        // later.
        dialog.show();
    }

    /**
     * Opens over the details dialog and keeps it open until a redeem result arrives.
     */
    private void showRedeemInput(Context context, CatalogPageDetailsQuery.Giftcard giftcard, Dialog detailDialog) {
        Dialog dialog = new Dialog(context);
        RedeemInputBinding binding = RedeemInputBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.amountGold.setText(Util.formatNumber(amountGold));
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        binding.confirmRedeem.setOnClickListener(v -> {
            String email = binding.email.getText().toString().trim();
            // Validity is checked before the match, so an invalid first field always reports the
            // invalid email, even when the two fields also differ.
            String error = !isValidEmail(email) ? "Please enter a valid email address"
                    : !email.equals(binding.confirmEmail.getText().toString().trim()) ? "Emails do not match" : null;
            // On success the error is null, which clears text left from an earlier failed attempt.
            binding.errorMessage.setText(error);
            binding.errorLayout.setVisibility(error == null ? View.GONE : View.VISIBLE);
            if (error != null) {
                return;
            }
            // Disabled so a second tap cannot send a second mutation while the first is pending;
            // the form is dismissed on any result, so it is never re-enabled.
            binding.confirmRedeem.setEnabled(false);
            binding.redeemProgress.setVisibility(View.VISIBLE);
            // The listener runs on the main thread. It closes the form and then the details
            // dialog, and only then shows the result with the caller's close callback.
            redeem(email, giftcard.getProductId(), (redeemed, message) -> {
                dialog.dismiss();
                detailDialog.dismiss();
                RedeemResultDialog.show(context, redeemed, message, onRedeemClosed);
            });
        });
        dialog.show();
    }

    private interface RedeemListener {
        void onRedeemResult(boolean redeemed, String errorMessage);
    }

    /**
     * The listener runs on the main thread; a reply with errors counts as failed and carries the
     * first error's message.
     */
    private void redeem(String email, String productId, RedeemListener listener) {
        // Always spends amountGold, the tier's whole gold, whatever card of the tier is chosen.
        ApiClients.instance.deviceClient.mutate(new RedeemGoldToGiftCardMutation(
                        Input.fromNullable(email), Input.fromNullable(amountGold), Input.fromNullable(productId)))
                .enqueue(new ApolloCall.Callback<RedeemGoldToGiftCardMutation.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<RedeemGoldToGiftCardMutation.Data> response) {
                        // Counts as redeemed only with no errors and non-null data.
                        boolean redeemed = !response.hasErrors() && response.getData() != null;
                        // A reply with no errors but null data fails with a null message, so the
                        // failed dialog shows no server text.
                        String message = response.hasErrors() ? response.getErrors().get(0).getMessage() : null;
                        mainHandler.post(() -> listener.onRedeemResult(redeemed, message));
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        // A transport failure reports the exception's message in the same way as a
                        // server error.
                        mainHandler.post(() -> listener.onRedeemResult(false, e.getMessage()));
                    }
                });
    }
}
