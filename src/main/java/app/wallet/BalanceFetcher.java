/*
 * Fetches an address's native coin balance or an ERC-20 token balance over JSON-RPC on an
 * AsyncTask worker thread, and reports the result through BalanceCallback as a plain decimal
 * string. Each public method creates a new task and runs it. In the task, doInBackground builds a
 * Web3j client, queries the latest block, and returns the formatted balance, or returns null after
 * storing an error message. onPostExecute, which runs on the main thread, then calls onSuccess or
 * onError depending on that result. The token and native balance tasks use different RPC URLs from
 * BaseUrls.
 */
package app.wallet;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Arrays;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.protocol.core.methods.response.EthCall;
import org.web3j.protocol.core.methods.response.EthGetBalance;
import org.web3j.utils.Convert;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.http.HttpService;

public abstract class BalanceFetcher {
    // AsyncTask for ERC-20 token balance
    private static class TokenBalanceTask extends AsyncTask<Void, Void, String> {
        private final String tokenAddress;
        private final String owner;
        private final int decimals;
        private final BalanceCallback callback;
        /**
         * error is set only in the catch of doInBackground and is read in onPostExecute, and
         * AsyncTask runs these two methods in that order.
         */
        private String error;

        TokenBalanceTask(String tokenAddress, String owner, int decimals, BalanceCallback callback) {
            this.tokenAddress = tokenAddress;
            this.owner = owner;
            this.decimals = decimals;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                Web3j web3j = Web3j.build(new HttpService(app.logging.BaseUrls.baseRpcUrl));

                // Encode the balanceOf function call
                Function balanceOfFunction = new Function(
                        "balanceOf",
                        Arrays.asList(
                                new Type[]{new Address(owner)} // 'owner' input param
                        ),
                        Arrays.asList(
                                new TypeReference<?>[]{new TypeReference<Uint256>() {}}
                        )
                );

                // Encodes the call to the ABI format: the 4-byte function selector, followed by
                // the owner address padded to 32 bytes.
                String encodedFunction = FunctionEncoder.encode(balanceOfFunction);

                // Call balanceOf
                EthCall response = web3j.ethCall(Transaction.createEthCallTransaction(
                        owner,
                        tokenAddress,
                        encodedFunction
                ), DefaultBlockParameterName.LATEST).send();

                // Any failure here, whether a decode problem, an empty list or a failed cast, ends
                // up in the catch and is reported through onError.
                List<Type> values = FunctionReturnDecoder.decode(response.getValue(), balanceOfFunction.getOutputParameters());
                BigInteger raw = (BigInteger) values.get(0).getValue();
                // Scales the raw integer by decimals: a raw value of 1500000 with decimals 6 gives
                // "1.5". toPlainString keeps exponent notation out of the string.
                return new BigDecimal(raw).movePointLeft(decimals).toPlainString();
            } catch (Exception e) {
                error = "Error fetching token balance: " + e.getMessage();
                Log.e("Web3Util", error);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result means the catch block ran and stored its message in error.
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
                Web3j web3j = Web3j.build(new HttpService(app.logging.BaseUrls.uniteRpcUrl));

                // Queries uniteRpcUrl, which is a different endpoint from the one the token task
                // uses.
                EthGetBalance balance = web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send();
                // Divides wei by 10^18 to get ether, so 2500000000000000000 wei becomes "2.5".
                return Convert.fromWei(new BigDecimal(balance.getBalance()), Convert.Unit.ETHER).toPlainString();
            } catch (Exception e) {
                error = "Error fetching ETH balance: " + e.getMessage();
                Log.e("Web3Util", error);
                return null;
            }
        }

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
         * Called on the main thread with the balance as a plain decimal string.
         */
        void onSuccess(String balance);
        /**
         * Receives a message that names the failing balance type, followed by the exception's
         * message.
         */
        void onError(String error);
    }

    // Static method to fetch ERC-20 token balance
    public static void fetchTokenBalance(String owner, String tokenAddress, int decimals, BalanceCallback callback) {
        // The task constructor takes tokenAddress before owner, which is the reverse of this
        // method's parameter order.
        new TokenBalanceTask(tokenAddress, owner, decimals, callback).execute();
    }

    // Static method to fetch ETH balance
    public static void fetchEthBalance(String address, BalanceCallback callback) {
        // Each call builds a new task, because an AsyncTask instance can be executed only once.
        new EthBalanceTask(address, callback).execute();
    }
}
