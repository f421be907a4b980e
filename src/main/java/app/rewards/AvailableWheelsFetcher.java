package app.rewards;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMyAvailableWheelsQuery;

import java.util.List;

/**
 * Fetches the user's available wheels and forwards the list unchanged.
 */
public class AvailableWheelsFetcher {

    private AvailableWheelsListener listener;

    private final String requestName = "GetMyAvailableWheels";

    public AvailableWheelsFetcher() {}

    public void fetch() {
        DebugLog.log(requestName, "Calling GetMyAvailableWheels");

        GetMyAvailableWheelsQuery request = new GetMyAvailableWheelsQuery();

        ApiClients.instance.deviceClient.d(request)
                .a(new g.a_2.a_3<GetMyAvailableWheelsQuery.GetMyAvailableWheelsData>() {

                    @Override
                    public void b(o.b_2 e) {
                        DebugLog.log(requestName, "onFailure message = " + e.getMessage());
                    }

                    @Override
                    public void f(h.n_2<GetMyAvailableWheelsQuery.GetMyAvailableWheelsData> response) {
                        DebugLog.log(requestName, "onResponse " + response);
                        if (!response.e() && response.b() != null) {
                            DebugLog.log(requestName, "No errors");

                            GetMyAvailableWheelsQuery.GetMyAvailableWheelsData data = response.b();
                            // The list is raw, so its element type is not checked here and
                            // listeners must cast elements themselves. It may also be null, since
                            // no check is made.
                            List myAvailableWheels = data.getMyAvailableWheels2();
                            DebugLog.log(requestName, "myAvailableWheels = " + myAvailableWheels);

                            // The listener is called directly from the reply callback, with no
                            // post to the main thread.
                            if (listener != null) listener.onWheelsLoaded(myAvailableWheels);
                        }

                    }
                });
    }

    public void setListener(AvailableWheelsListener listener) {
        this.listener = listener;
    }

    public interface AvailableWheelsListener {

        void onWheelsLoaded(List myAvailableWheels);

    }
}
