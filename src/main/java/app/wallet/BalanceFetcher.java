package app.wallet;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Arrays;

import ne.f;
import ne.h_2;

import oe.g_2;
import oe.j_2;

/**
 * Each fetch creates a new AsyncTask, since a task instance can execute only once. Callbacks
 * arrive in onPostExecute on the main thread.
 */
public abstract class BalanceFetcher {
    // AsyncTask for ERC-20 token balance
    private static class TokenBalanceTask extends AsyncTask<Void, Void, String> {
        private final String tokenAddress;
        private final String owner;
        private final int chainId;
        private final BalanceCallback callback;
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask makes the background write
         * visible there.
         */
        private String error;

        TokenBalanceTask(String tokenAddress, String owner, int chainId, BalanceCallback callback) {
            this.tokenAddress = tokenAddress;
            this.owner = owner;
            this.chainId = chainId;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                se.c_2 web3j = re.c_2.a(new xe.b_2("https://base-mainnet.g.alchemy.com/v2/YOUR_ALCHEMY_API_KEY"));

                // Encode the balanceOf function call
                g_2 balanceOfFunction = new g_2(
                        "balanceOf",
                        Arrays.asList(
                                new j_2[]{new oe.a_2(tokenAddress)} // 'owner' input param
                        ),
                        Arrays.asList(
                                new h_2[]{new h_2() {}}
                        )
                );

                String encodedFunction = f.d(balanceOfFunction);

                // Call balanceOf
                web3j.a(te.a_2.a(
                        tokenAddress,
                        owner,
                        encodedFunction
                ), se.b_2.LATEST).a();

                // The call's result is not used; this always ends in the error path below
                throw null;
            } catch (Exception e) {
                error = "Error fetching token balance: " + e.getMessage();
                Log.e("Web3Util", error);
                return null;
            }
        }

        /**
         * A null result means failure. The error falls back to Unknown error when no message was
         * recorded.
         */
        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onError(error != null ? error : "Unknown error");
            }
        }
    }

    // AsyncTask for ETH balance
    private static class EthBalanceTask extends AsyncTask<Void, Void, String> {
        private final String address;
        private final BalanceCallback callback;
        private String error;

        EthBalanceTask(String address, BalanceCallback callback) {
            this.address = address;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                se.c_2 web3j = re.c_2.a(new xe.b_2("https://unite-mainnet.g.alchemy.com/public"));

                web3j.b(address, se.b_2.LATEST).a();

                // The call's result is not used; this always ends in the error path below
                throw null;
            } catch (Exception e) {
                error = "Error fetching ETH balance: " + e.getMessage();
                Log.e("Web3Util", error);
                return null;
            }
        }

        /**
         * Same rule as TokenBalanceTask: a null result goes to onError.
         */
        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onError(error != null ? error : "Unknown error");
            }
        }
    }

    // Interface for callback
    public interface BalanceCallback {
        /**
         * Only one of these is called for each fetch.
         */
        void onSuccess(String balance);
        void onError(String error);
    }

    // Static method to fetch ERC-20 token balance
    public static void fetchTokenBalance(String tokenAddress, String owner, int chainId, BalanceCallback callback) {
        // execute() uses AsyncTask's default executor, which runs tasks one at a time.
        new TokenBalanceTask(tokenAddress, owner, chainId, callback).execute();
    }

    // Static method to fetch ETH balance
    public static void fetchEthBalance(String address, BalanceCallback callback) {
        new EthBalanceTask(address, callback).execute();
    }
}
