/*
 * Holds an executor and a token change listener together as two public final fields, set once in
 * the constructor.
 */
package tokenprovider;

import tokens.TokenSource;

import java.util.concurrent.ExecutorService;

public final class ExecutorCallback {

    public final ExecutorService executor;
    public final TokenSource.ChangeListener callback;

    public ExecutorCallback(ExecutorService executorService, TokenSource.ChangeListener callback) {
        this.executor = executorService;
        this.callback = callback;
    }
}
