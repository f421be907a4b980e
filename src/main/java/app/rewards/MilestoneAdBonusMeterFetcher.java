/*
 * Fetches the milestone ad bonus meter configuration with a GraphQL query, turns its meterConfig
 * JSON into a list of MeterConfig values and hands that list to one listener on the Android main
 * thread. Data flows from the Apollo callback through null checks on the response, the config and
 * its meterConfig field, then through toString() into parseMeterConfigs, which expects a JSON
 * array of objects with amount and bonusName. Any failure along that path is logged and ends the
 * callback, so the listener hears of nothing but a fully parsed list.
 */
package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMilestoneAdBonusMeterConfigQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MilestoneAdBonusMeterFetcher {

    private MeterConfigsListener listener;

    public MilestoneAdBonusMeterFetcher() {}

    // Method to parse the JSON response into a list of MeterConfig objects
    private List<MeterConfig> parseMeterConfigs(String jsonResponse) throws JSONException {
        // Entries are added in array order: the input [{"amount":5,"bonusName":"x"}] yields one
        // MeterConfig with amount 5 and bonusName x, and an empty array yields an empty list.
        List<MeterConfig> meterConfigs = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(jsonResponse);

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // A missing key or a value that cannot be read as the requested type makes org.json
            // throw JSONException, which aborts the whole parse rather than skipping that element.
            int amount = jsonObject.getInt("amount");
            String bonusName = jsonObject.getString("bonusName");
            meterConfigs.add(new MeterConfig(amount, bonusName));
        }

        return meterConfigs;
    }

    public void fetch() {
        DebugLog.log("GetMilestoneAdBonusMeter", "Calling GetMilestoneAdBonusMeterConfig");

        ApiClients.instance.deviceClient.query(new GetMilestoneAdBonusMeterConfigQuery())
                .enqueue(new ApolloCall.Callback<GetMilestoneAdBonusMeterConfigQuery.Data>() {

                    @Override
                    public void onFailure(ApolloException e) {
                        DebugLog.log("GetMilestoneAdBonusMeter", "onFailure: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<GetMilestoneAdBonusMeterConfigQuery.Data> response) {
                        DebugLog.log("GetMilestoneAdBonusMeter", "onResponse: " + response);

                        if (response.hasErrors() || response.getData() == null) {
                            DebugLog.log("GetMilestoneAdBonusMeter", "Response contains errors or data is null");
                            return;
                        }

                        GetMilestoneAdBonusMeterConfigQuery.Data data = response.getData();
                        GetMilestoneAdBonusMeterConfigQuery.GetMilestoneAdBonusMeterConfig config = data.getGetMilestoneAdBonusMeterConfig();

                        if (config == null || config.getMeterConfig() == null) {
                            DebugLog.log("GetMilestoneAdBonusMeter", "Config or meterConfig is null");
                            return;
                        }

                        try {
                            // parseMeterConfigs needs array text, so this works only when the
                            // field's string form is a JSON array; anything else throws and lands
                            // in the catch below.
                            String meterConfigJson = config.getMeterConfig().toString(); // Convert JSON object to String
                            List<MeterConfig> meterConfigs = parseMeterConfigs(meterConfigJson);

                            DebugLog.log("GetMilestoneAdBonusMeter", "Parsed Meter Configs: " + meterConfigs);

                            if (listener != null) {
                                // The lambda reads the listener field when it runs on the main
                                // thread, not at the moment it is posted, so it uses whichever
                                // listener is set by then.
                                runOnMainThread(() -> listener.onMeterConfigs(meterConfigs));
                            }

                        } catch (Exception ex) {
                            // Catching Exception rather than just JSONException means any error in
                            // this block is swallowed, and the listener is not called for this
                            // reply.
                            DebugLog.log("GetMilestoneAdBonusMeter", "Error parsing meter config: " + ex.getMessage());
                        }
                    }

                    // Helper method to ensure callbacks run on main thread
                    private void runOnMainThread(Runnable action) {
                        // Posting to the main looper makes delivery asynchronous even when the
                        // callback already runs there, and each call builds a new Handler.
                        new Handler(Looper.getMainLooper()).post(action);
                    }
                });
    }




    public void setListener(MeterConfigsListener listener) {
        this.listener = listener;
    }

    public interface MeterConfigsListener {
        void onMeterConfigs(List<MeterConfig> meterConfigs);
    }

    /**
     * Immutable pair of one meter step's amount and bonus name, built here by parseMeterConfigs.
     */
    public static class MeterConfig {
        private final int amount;
        private final String bonusName;

        public MeterConfig(int amount, String bonusName) {
            this.amount = amount;
            this.bonusName = bonusName;
        }

        // Getters
        public int getAmount() {
            return amount;
        }

        public String getBonusName() {
            return bonusName;
        }

        @Override
        public String toString() {
            // Used when the parsed list is logged, since a List prints through each element's
            // toString().
            return "MeterConfig{" +
                    "amount=" + amount +
                    ", bonusName='" + bonusName + '\'' +
                    '}';
        }
    }
}
