/*
 * Handles the previous-week lottery query started by WeeklyDataCollector. It turns each
 * previous-week winning into a WeeklyLotteryInfo, appends them to the collector's list after the
 * entries already collected, and reports that list to the collector's ListListener.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.GetMyPreviousWeekLotteryQuery;
import com.qualaria.boredbutton.WeeklyLottery.WeeklyLotteryInfo;

import java.util.List;

class WeeklyDataCallback extends ApolloCall.Callback {
    final WeeklyDataCollector collector;

    WeeklyDataCallback(WeeklyDataCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onFailure(ApolloException e) {
        String TAG = "WeeklyLottery";
        DebugLog.log(TAG, "onFailure message = " + e.getMessage());
        // A transport failure reports only onFailure, so the current-week entry already collected
        // is never delivered.
        collector.listener.onFailure(e);
    }

    @Override
    public void onResponse(Response response) {
        String TAG = "WeeklyLottery";
        DebugLog.log(TAG, "onResponse " + response);
        // Errors or missing data are not treated as failure; the list is still delivered, holding
        // only what was collected before.
        if (response.hasErrors() || response.getData() == null) {
            collector.listener.onDataLoaded(collector.collected);
            DebugLog.log(TAG, "No previous week data");
            return;
        }
        GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData data = (GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData) response.getData();
        List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> winnings = data.getWinnings();
        // No winnings is a normal case: a collector holding just the current week delivers a
        // one-element list.
        if(winnings == null || winnings.isEmpty()) {
            collector.listener.onDataLoaded(collector.collected);
            DebugLog.log(TAG, "No previous week data");
            return;
        }
        DebugLog.log(TAG, "No errors");
        // Appended in server order after the entries already collected.
        for (GetMyPreviousWeekLotteryQuery.PreviousWeekWinning winning : winnings) {
            WeeklyLotteryInfo weeklyLotteryInfo = new WeeklyLotteryInfo();
            weeklyLotteryInfo.fromDetailResponse(winning);
            collector.collected.add(weeklyLotteryInfo);
        }
        collector.listener.onDataLoaded(collector.collected);
    }
}
