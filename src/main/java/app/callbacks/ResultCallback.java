/*
 * Callback that receives a result message together with its CallResultHandler.
 */
package app.callbacks;

import app.callbacks2.CallResultHandler;

public interface ResultCallback {
    void onResult(String message, CallResultHandler resultHandler);
}
