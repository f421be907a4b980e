/*
 * Fetches the user's play-through bonus, converts its reward through CurrencyConverter, and
 * reports to a single listener either the bonus with the converted amount or a failure. Unlike
 * most fetchers in this package, every failure path reaches the listener. onFailure gets the
 * exception for a failed request, and null for an error response, missing data or a null bonus.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.PlayThroughBonusQuery;

import java.math.BigDecimal;

public class PlayThroughPrize {
    private final String tag = "GetMyPlayThroughPrize";

    private void notifyFailure(Throwable t) {
        // Copied to a local so the check and the call use one reference; with no listener set, the
        // failure is dropped.
        PlayThroughPrizeListener playThroughPrizeListener = this.listener;
        if(playThroughPrizeListener != null) {
            playThroughPrizeListener.onFailure(t);
        }
    }

    public void fetchPlayThroughPrize() {
        DebugLog.log(tag, "Calling GetMyPlayThroughPrize");
        ApiClients.instance.deviceClient.query(new PlayThroughBonusQuery()).enqueue(new ApolloCall.Callback() {
            // Called from the converter's callback, so the listener is checked when conversion
            // finishes, not when the request was sent.
            private void notifyPrize(PlayThroughBonusQuery.PlayThroughBonus playThroughBonus, BigDecimal animatedPrize) {
                if(listener != null) {
                    listener.onPrize(playThroughBonus, animatedPrize);
                }
            }

            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
                notifyFailure(e);
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(tag, "onResponse " + response);
                if (response.hasErrors() || response.getData() == null) {
                    // null here means the server answered but with errors or without data, unlike
                    // the ApolloException passed from onFailure.
                    notifyFailure(null);
                    return;
                }
                DebugLog.log(tag, "No errors");
                PlayThroughBonusQuery.PlayThroughBonusData data = (PlayThroughBonusQuery.PlayThroughBonusData) response.getData();
                PlayThroughBonusQuery.PlayThroughBonus playThroughBonus = data.getMyPlayThroughBonus();
                DebugLog.log(tag, "playThroughBonus = " + playThroughBonus);
                // A missing bonus also counts as failure, so onPrize never receives a null bonus.
                if(playThroughBonus == null) {
                    notifyFailure(null);
                } else {
                    // The reward must be a BigDecimal or the cast throws. The converter is not
                    // kept. The listener is reached only through its callback, together with the
                    // original bonus.
                    new CurrencyConverter(
                            (BigDecimal) playThroughBonus.getReward(), animatedPrize -> notifyPrize(playThroughBonus, animatedPrize));
                }
            }
        });
    }

    private PlayThroughPrizeListener listener;
    public interface PlayThroughPrizeListener {
        /**
         * reward is the converted amount, not the raw reward field of the bonus.
         */
        void onPrize(PlayThroughBonusQuery.PlayThroughBonus playThroughBonus, BigDecimal reward);
        void onFailure(Throwable t);
    }

    public void setListener(PlayThroughPrizeListener listener) {
        this.listener = listener;
    }
}
