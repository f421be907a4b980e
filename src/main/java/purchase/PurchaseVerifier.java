package purchase;

import android.util.Base64;

import common.AdCompletionListener;

import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

/**
 * Checks Play receipts for PurchaseManager. A receipt counts only when its signature verifies
 * (SHA1withRSA over the original JSON) against the app's Play licence key. That key is not part of
 * this tree, so no receipt verifies and gold stays locked.
 */
class PurchaseVerifier {
    private static final String PLAY_LICENSE_KEY = "";
    // Purchase state of every receipt that verified, by purchase token.
    private static final HashMap<String, PurchaseManager.PurchaseState> verifiedStates = new HashMap<>();

    static void validateReceipt(String originalJson, String signature, AdCompletionListener listener) {
        boolean valid = false;
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PLAY_LICENSE_KEY, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(originalJson.getBytes("UTF-8"));
            valid = verifier.verify(Base64.decode(signature, Base64.DEFAULT));
            if (valid) {
                JSONObject receipt = new JSONObject(originalJson);
                // Play receipts give 0 for purchased and 1 for cancelled.
                int state = receipt.optInt("purchaseState", -1);
                verifiedStates.put(receipt.optString("purchaseToken"), state == 0 ? PurchaseManager.PurchaseState.PURCHASED
                        : state == 1 ? PurchaseManager.PurchaseState.CANCELLED : PurchaseManager.PurchaseState.UNKNOWN);
            }
        } catch (Exception e) {
            valid = false;
        }
        listener.onResult(valid);
    }

    /**
     * Tokens without a verified receipt resolve to UNKNOWN.
     */
    static void queryPurchaseState(String sku, String purchaseToken, VerifyCallback callback) {
        PurchaseManager.PurchaseState state = verifiedStates.get(purchaseToken);
        callback.onStateResolved(state != null ? state : PurchaseManager.PurchaseState.UNKNOWN);
    }

    interface VerifyCallback {
        void onStateResolved(PurchaseManager.PurchaseState state);
    }
}
