package app.rewards;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetLeaderboardRewardConfigQuery;

/**
 * Fetches the leaderboard reward config and hands it to the listener given to setListener. Each
 * fetch() sends a new request.
 */
public class LeaderboardRewardConfigRequest {

    private final String requestName = "GetLeaderboardRewardConfig";
    private LeaderboardRewardListener listener;

    public LeaderboardRewardConfigRequest() {}

    public void fetch() {
        DebugLog.log(requestName, "Calling GetLeaderboardRewardConfig");

        GetLeaderboardRewardConfigQuery request = new GetLeaderboardRewardConfigQuery();

        ApiClients.instance.deviceClient.d(request)
                .a(new g.a_2.a_3<GetLeaderboardRewardConfigQuery.Data>() {

                    @Override
                    public void b(o.b_2 e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void f(h.n_2<GetLeaderboardRewardConfigQuery.Data> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // The listener is called only when e() is false and b() is non-null. Every
                        // other outcome is only logged, so a caller may never hear back.
                        if (!response.e() && response.b() != null) {
                            DebugLog.log(requestName, "No errors");

                            GetLeaderboardRewardConfigQuery.Data data = response.b();
                            GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig leaderboardRewardConfig = data.getConfig();
                            DebugLog.log(requestName, "leaderboardRewardConfig = " + leaderboardRewardConfig);
                            // getConfig() is passed on without a null check, so onConfig may
                            // receive null.
                            if (listener != null) listener.onConfig(leaderboardRewardConfig);
                        }

                    }
                });
    }


    /**
     * The listener is read when the reply arrives, so one set after fetch() but before the reply
     * still receives it.
     */
    public void setListener(LeaderboardRewardListener listener) {
        this.listener = listener;
    }

    public interface LeaderboardRewardListener {

        void onConfig(GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig config);

    }

}
