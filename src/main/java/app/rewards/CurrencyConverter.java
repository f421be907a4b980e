package app.rewards;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.logging.DebugLog;
import com.qualaria.boredbutton.ApiClients;
import com.qualaria.boredbutton.GetMarketPriceQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * Converts an amount of gold into US dollars at the current market price: gold / GOLD price * usd
 * price. The listener gets the value, or null when the price cannot be had.
 */
public class CurrencyConverter {

    private final String tag = "GetMarketPrice";

    public interface ConversionListener {
        void onConverted(BigDecimal value);
    }

    public CurrencyConverter(BigDecimal gold, ConversionListener listener) {
        ApiClients.instance.deviceClient.query(GetMarketPriceQuery.builder().build())
                .enqueue(new ApolloCall.Callback<GetMarketPriceQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                DebugLog.log(tag, "onFailure message = " + e.getMessage());
                listener.onConverted(null);
            }

            @Override
            public void onResponse(Response<GetMarketPriceQuery.Data> response) {
                BigDecimal value = null;
                Object marketPrice = response.getData() == null ? null : response.getData().getMarketPrice();
                // The price is a JSON map holding "usd" and "GOLD" numbers; anything else gives null.
                if (!response.hasErrors() && marketPrice instanceof Map) {
                    Object usd = ((Map) marketPrice).get("usd");
                    Object goldPrice = ((Map) marketPrice).get("GOLD");
                    if (usd instanceof Number && goldPrice instanceof Number && ((Number) goldPrice).doubleValue() != 0) {
                        value = gold.divide(new BigDecimal(goldPrice.toString()), 10, RoundingMode.HALF_UP)
                                .multiply(new BigDecimal(usd.toString()));
                    }
                }
                listener.onConverted(value);
            }
        });
    }
}
