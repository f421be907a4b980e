package app.logging;

public abstract class BaseUrls {
    public static String baseUrl;
    public static String uawApiUrl;

    static {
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
    }
}
