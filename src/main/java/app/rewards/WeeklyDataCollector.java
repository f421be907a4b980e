/*
 * Collects the current-week lottery entry, then starts the previous-week query whose callback
 * fills the same list and reports it to the ListListener.
 */
package app.rewards;

import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyPreviousWeekLotteryQuery;
import com.qualaria.boredbutton.WeeklyLottery.WeeklyLotteryInfo;

import java.util.ArrayList;

class WeeklyDataCollector implements WeeklyLotteryService.WeeklyDataListener {
    final ArrayList collected;
    final WeeklyLotteryService.ListListener listener;

    WeeklyDataCollector(ArrayList collected, WeeklyLotteryService.ListListener listener) {
        this.collected = collected;
        this.listener = listener;
    }

    @Override
    public void onWeeklyData(WeeklyLotteryInfo data) {
        // Added before the query, so the current week comes first in the delivered list.
        collected.add(data);
        ApiClients.instance.deviceClient.query(new GetMyPreviousWeekLotteryQuery(5)).enqueue(new WeeklyDataCallback(this));
    }

    @Override
    public void onFailure(Throwable t) {
        // Failures from the prize or ticket step are passed straight on, and no previous-week
        // query is made.
        listener.onFailure(t);
    }
}
