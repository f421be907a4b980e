/*
 * Drives BackendStandIn over HTTP through one token's life: a streak presence grants it, a spin
 * spends it and pays gold into the balance, and a second spin is refused.
 */
package backend;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class BackendStandInTest {

    /**
     * Posts a JSON body with a query field to /graphql and parses the reply body; GraphQL failures
     * come back inside it as an errors array, not as an exception.
     */
    private static JSONObject post(BackendStandIn backend, String query) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.url() + "/graphql"))
                .POST(HttpRequest.BodyPublishers.ofString(new JSONObject().put("query", query).toString())).build();
        return new JSONObject(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    @Test
    public void spinTakesTheWheelTokensAndPaysIntoTheBalance() throws Exception {
        // A fresh server per test, stopped in finally, so the token and gold counts start empty.
        BackendStandIn backend = BackendStandIn.start();
        try {
            // The first day of a streak pays one token, the price of the first wheel.
            post(backend, "mutation { reportStreakPresence { nbTokens } }");
            String wheel = post(backend, "query { getMyAvailableWheels(filterByRequiredTokens: false) { id } }")
                    .getJSONObject("data").getJSONArray("getMyAvailableWheels").getJSONObject(0).getString("id");
            String spin = "mutation { spinWheel(wheelId: \"" + wheel + "\") { goldReward tokenReward } }";
            JSONObject won = post(backend, spin).getJSONObject("data").getJSONObject("spinWheel");
            JSONObject balance = post(backend, "query { getMyBalance { availableGold wheelToken } }")
                    .getJSONObject("data").getJSONObject("getMyBalance");

            // One token bought one spin: the 5 gold won is the whole balance, and the tokens are
            // back to 0.
            assertEquals(5, won.getDouble("goldReward"), 0);
            assertEquals(5, balance.getDouble("availableGold"), 0);
            assertEquals(0, balance.getDouble("wheelToken"), 0);
            // The repeated spin now fails for lack of tokens.
            assertEquals("Not enough wheel tokens",
                    post(backend, spin).getJSONArray("errors").getJSONObject(0).getString("message"));
        } finally {
            backend.stop();
        }
    }
}
