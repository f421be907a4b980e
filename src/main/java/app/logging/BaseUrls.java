/*
 * Endpoint addresses kept in public, non-final static fields and set once, when the class first
 * loads. Each field takes its environment variable when that variable is set and a built-in
 * default otherwise. Because the fields are writable, any code can replace them after this block
 * has run.
 */
package app.logging;

public abstract class BaseUrls {
    public static String baseUrl;
    public static String uawApiUrl;
    // JSON-RPC nodes that BalanceFetcher asks: the Unite chain (ETH balance) and the Base chain (token balance).
    public static String uniteRpcUrl;
    public static String baseRpcUrl;

    static {
        // Only a missing variable (null) falls back to the default; any value that is set, even an
        // empty one, is used as it is.
        final String baseUrlEnv = System.getenv("BASE_URL");
        if (baseUrlEnv != null) {
            baseUrl = baseUrlEnv;
        }
        else {
            baseUrl = "https://server.example";
        }
        final String uawApiUrlEnv = System.getenv("UNITE_UAW_API_URL");
        if (uawApiUrlEnv != null) {
            uawApiUrl = uawApiUrlEnv;
        }
        else {
            uawApiUrl = "https://uaw.unite.io";
        }
        final String uniteRpcUrlEnv = System.getenv("UNITE_RPC_URL");
        if (uniteRpcUrlEnv != null) {
            uniteRpcUrl = uniteRpcUrlEnv;
        }
        else {
            uniteRpcUrl = "https://unite-mainnet.g.alchemy.com/public";
        }
        final String baseRpcUrlEnv = System.getenv("BASE_RPC_URL");
        if (baseRpcUrlEnv != null) {
            baseRpcUrl = baseRpcUrlEnv;
        }
        else {
            baseRpcUrl = "https://base-mainnet.g.alchemy.com/v2/YOUR_ALCHEMY_API_KEY";
        }
    }
}
