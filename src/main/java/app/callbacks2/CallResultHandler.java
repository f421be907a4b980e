/*
 * Contract for code that receives and processes a CallResult.
 */
package app.callbacks2;

public interface CallResultHandler {
    void handle(CallResult call);
}
