/*
 * Stands in for the two chain nodes that app.wallet.BalanceFetcher asks over JSON-RPC (web3j),
 * which can't be reached here: the Unite chain (BaseUrls.uniteRpcUrl, eth_getBalance) and the
 * Base chain (BaseUrls.baseRpcUrl, eth_call of the token's balanceOf(address)). BackendStandIn
 * serves it at one path per chain. It holds each chain's balances per address in the chain's
 * smallest unit (18 decimals); deposits come from outside the app, and the wallet API's
 * withdrawals move them.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.web3j.abi.TypeDecoder;
import org.web3j.abi.TypeEncoder;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Hash;
import org.web3j.utils.Numeric;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public final class ChainNode implements HttpHandler {
    public static final String UNITE = "unite", BASE = "base";
    private static final String BALANCE_OF = Hash.sha3String("balanceOf(address)").substring(0, 10);

    private final Map<String, Map<String, BigInteger>> balances = new HashMap<>();

    /** Adds a whole-coin amount to an address on one chain, as a transfer from outside the app. */
    public synchronized void deposit(String chain, String address, BigDecimal amount) {
        chain(chain).merge(address.toLowerCase(), amount.movePointRight(18).toBigIntegerExact(), BigInteger::add);
    }

    /** The address's balance on one chain, in whole coins. */
    public synchronized BigDecimal balance(String chain, String address) {
        return new BigDecimal(wei(chain, address), 18);
    }

    /** Moves the whole balance of one address to another on one chain. */
    synchronized void moveAll(String chain, String from, String to) {
        BigInteger amount = chain(chain).remove(from.toLowerCase());
        if (amount != null) chain(chain).merge(to.toLowerCase(), amount, BigInteger::add);
    }

    private Map<String, BigInteger> chain(String chain) {
        return balances.computeIfAbsent(chain, c -> new HashMap<>());
    }

    @Override
    public void handle(HttpExchange x) throws IOException {
        String chain = x.getHttpContext().getPath().substring(1);
        JSONObject out = new JSONObject();
        try {
            JSONObject in = BackendStandIn.body(x);
            out.put("jsonrpc", "2.0").put("id", in.opt("id"));
            JSONArray params = in.optJSONArray("params");
            String method = in.optString("method");
            if (method.equals("eth_getBalance") && chain.equals(UNITE)) {
                out.put("result", Numeric.encodeQuantity(wei(chain, params.getString(0))));
            } else if (method.equals("eth_call") && chain.equals(BASE)) {
                JSONObject call = params.getJSONObject(0);
                String data = call.has("data") ? call.getString("data") : call.getString("input");
                if (!data.startsWith(BALANCE_OF)) throw new JSONException("Unknown function " + data);
                String owner = TypeDecoder.decodeAddress(data.substring(BALANCE_OF.length())).getValue();
                out.put("result", "0x" + TypeEncoder.encode(new Uint256(wei(chain, owner))));
            } else {
                out.put("error", new JSONObject().put("code", -32601).put("message", "Method not found: " + method));
            }
        } catch (JSONException | RuntimeException e) {
            try {
                out.put("error", new JSONObject().put("code", -32602).put("message", String.valueOf(e.getMessage())));
            } catch (JSONException never) {
                throw new IllegalStateException(never);
            }
        }
        BackendStandIn.send(x, out.toString(), "application/json");
    }

    private synchronized BigInteger wei(String chain, String address) {
        return chain(chain).getOrDefault(address.toLowerCase(), BigInteger.ZERO);
    }
}
