/*
 * Groups the weekly lottery server calls: fetching the next prizes, fetching the user's ticket,
 * loading previous-week winnings through WeeklyDataCollector, and claiming a prize. Loading is a
 * chain. getWeeklyLotteryData builds a collector, and loadWeeklyLotteryData fetches prizes and,
 * only on success, the ticket. It then combines both into one WeeklyLotteryInfo for the collector,
 * which adds it and starts the previous-week query. Each step reports through its own listener
 * interface, and a failure at any step ends the chain with onFailure, where the Throwable is null
 * for error or empty responses. All members are static.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.ClaimWeeklyLotteryPrizeMutation;
import com.qualaria.boredbutton.GetMyLotteryTicketQuery;
import com.qualaria.boredbutton.GetNextLotteryPrizesQuery;
import com.qualaria.boredbutton.WeeklyLottery.WeeklyLotteryInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class WeeklyLotteryService {

    /**
     * Reports exactly one outcome per call. onFailure gets the thrown error when the request
     * fails. It gets null when response.hasErrors() is true, when response.getData() is null, or when the prizes
     * field is null, so listeners must accept a null Throwable.
     */
    private static void getNextLotteryPrize(PrizeListener listener) {
        String TAG = "WeeklyLottery";
        DebugLog.log(TAG, "Calling GetNextLotteryPrize");
        ApiClients.instance.deviceClient.query(new GetNextLotteryPrizesQuery()).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(TAG, "onFailure message = " + e.getMessage());
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(TAG, "onResponse " + response);
                if (response.hasErrors() || response.getData() == null) {
                    listener.onFailure(null);
                    return;
                }
                DebugLog.log(TAG, "No errors");
                GetNextLotteryPrizesQuery.GetNextLotteryPrizesQueryData data = (GetNextLotteryPrizesQuery.GetNextLotteryPrizesQueryData) response.getData();
                GetNextLotteryPrizesQuery.GetNextLotteryPrizes lotteryPrizes = data.getGetNextLotteryPrizes();
                DebugLog.log(TAG, "lotteryPrizes = " + lotteryPrizes);
                if(lotteryPrizes == null) {
                    listener.onFailure(null);
                } else {
                    listener.onPrizes(lotteryPrizes);
                }
            }
        });
    }

    /**
     * Follows the same outcome rules as getNextLotteryPrize: onFailure gets the exception on a
     * failed request, and null for an error response, missing data or a null ticket. Otherwise
     * onTicket gets a non-null ticket.
     */
    private static void getLotteryTicket(TicketListener listener) {
        String TAG = "WeeklyLottery";
        DebugLog.log(TAG, "Calling GetMyLotteryTicket");
        ApiClients.instance.deviceClient.query(new GetMyLotteryTicketQuery()).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {

                DebugLog.log(TAG, "onFailure message = " + e.getMessage());
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(TAG, "onResponse " + response);
                if (response.hasErrors() || response.getData() == null) {
                    listener.onFailure(null);
                    return;
                }
                DebugLog.log(TAG, "No errors");
                GetMyLotteryTicketQuery.LotteryTicketData data = (GetMyLotteryTicketQuery.LotteryTicketData) response.getData();
                GetMyLotteryTicketQuery.LotteryTicket lotteryTicket = data.getTicket();
                DebugLog.log(TAG, "lotteryTicket = " + lotteryTicket);
                if(lotteryTicket == null) {
                    listener.onFailure(null);
                } else {
                    listener.onTicket(lotteryTicket);
                }
            }
        });
    }

    /**
     * Entry point for the full list. It starts with an empty list, so the delivered list begins
     * with the current-week entry, followed by any previous-week winnings.
     */
    public static void getWeeklyLotteryData(ListListener listener) {
        String TAG = "WeeklyLottery";
        DebugLog.log(TAG, "Calling GetMyWeeklyLotteryData");
        loadWeeklyLotteryData(new WeeklyDataCollector(new ArrayList<>(), listener));
    }

    /**
     * The two requests run one after the other because the ticket is requested only after prizes
     * arrive, and both results are needed to build the entry.
     */
    public static void loadWeeklyLotteryData(WeeklyDataListener listener) {
        getNextLotteryPrize(new PrizeListener() {
            @Override
            public void onPrizes(GetNextLotteryPrizesQuery.GetNextLotteryPrizes prizes) {
                // prizes is captured by this inner listener and combined with the ticket once it
                // arrives.
                getLotteryTicket(new TicketListener() {
                    @Override
                    public void onTicket(GetMyLotteryTicketQuery.LotteryTicket ticket) {
                        WeeklyLotteryInfo weeklyLotteryInfo = new WeeklyLotteryInfo();
                        weeklyLotteryInfo.fromListResponses(prizes, ticket);
                        // Reached only when both requests succeed, each time with a freshly built
                        // entry.
                        listener.onWeeklyData(weeklyLotteryInfo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        listener.onFailure(e);
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Sends the claim as a mutation rather than a query. Failures follow the same pattern, with
     * null for an error response or missing data.
     */
    public static void claimLotteryForUser(String lotteryTicketId, String lotteryDrawId, ClaimListener listener) {
        String TAG = "WeeklyLottery";
        DebugLog.log(TAG, "Calling ClaimLotteryForUser");
        ApiClients.instance.deviceClient.mutate(new ClaimWeeklyLotteryPrizeMutation(lotteryTicketId, lotteryDrawId)).enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {

                DebugLog.log(TAG, "onFailure message = " + e.getMessage());
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Response response) {
                DebugLog.log(TAG, "onResponse " + response);
                if (response.hasErrors() || response.getData() == null) {
                    listener.onFailure(null);
                    return;
                }
                DebugLog.log(TAG, "No errors");
                ClaimWeeklyLotteryPrizeMutation.ClaimPrizeData data = (ClaimWeeklyLotteryPrizeMutation.ClaimPrizeData) response.getData();
                ClaimWeeklyLotteryPrizeMutation.ClaimPrize claimPrizeResponse = data.getClaimPrize();

                // onClaimed gets a new entry built from the claim result, separate from any entry
                // produced by the weekly load.
                WeeklyLotteryInfo weeklyLotteryInfo = new WeeklyLotteryInfo();
                weeklyLotteryInfo.fromResponse(claimPrizeResponse);
                listener.onClaimed(weeklyLotteryInfo);
            }
        });
    }

    /**
     * Drives the first step of the loading chain; onFailure may receive null.
     */
    public interface PrizeListener {
        void onPrizes(GetNextLotteryPrizesQuery.GetNextLotteryPrizes prizes);

        void onFailure(Throwable e);
    }

    public interface TicketListener {
        void onTicket(GetMyLotteryTicketQuery.LotteryTicket ticket);

        void onFailure(Throwable t);
    }

    /**
     * Implemented by WeeklyDataCollector when loading through getWeeklyLotteryData. Calling
     * loadWeeklyLotteryData directly yields only the current-week entry.
     */
    public interface WeeklyDataListener {
        void onWeeklyData(WeeklyLotteryInfo data);
        void onFailure(Throwable t);
    }

    /**
     * datum holds the current-week entry and any previous-week winnings, in that order.
     */
    public interface ListListener {
        void onDataLoaded(List<WeeklyLotteryInfo> datum);
        void onFailure(Throwable t);
    }

    /**
     * info is built from the mutation's claim result.
     */
    public interface ClaimListener {
        void onClaimed(WeeklyLotteryInfo info);
        void onFailure(Throwable t);
    }
}
