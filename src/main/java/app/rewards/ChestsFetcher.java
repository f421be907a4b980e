package app.rewards;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyChestsQuery;

import java.util.List;

/**
 * Fetches the user's chests and forwards the list unchanged.
 */
public class ChestsFetcher {

    private ChestsListener listener;

    private final String requestName = "GetMyChests";

    public ChestsFetcher() {}

    public void fetch() {
        DebugLog.log(requestName, "Calling GetMyChests");

        GetMyChestsQuery request = new GetMyChestsQuery();

        ApiClients.instance.deviceClient.d(request)
                .a(new g.a_2.a_3<GetMyChestsQuery.GetMyChestsData>() {

                    @Override
                    public void b(o.b_2 e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void f(h.n_2<GetMyChestsQuery.GetMyChestsData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        // Only a reply with e() false and a non-null b() reaches the listener.
                        // Everything else is only logged.
                        if (!response.e() && response.b() != null) {
                            DebugLog.log(requestName, "No errors");

                            GetMyChestsQuery.GetMyChestsData data = response.b();
                            // The list is raw and unchecked for null, so listeners must handle
                            // null and cast elements themselves.
                            List myChests = data.getChests();
                            DebugLog.log(requestName, "myChests = " + myChests);

                            if (listener != null) listener.onChests(myChests);
                        }

                    }
                });
    }

    public void setListener(ChestsListener listener) {
        this.listener = listener;
    }

    public interface ChestsListener {

        void onChests(List myChests);

    }
}
