/*
 * Provides tokens from a component that a DeferredComponent delivers later. The constructor
 * registers storeInternalAuth, which saves that component in internalAuthRef; until it arrives,
 * getToken reports a null token. Once it is stored, getToken calls its a(forceRefresh) and sends
 * success to onTokenResult and failure to onTokenError. onTokenError turns recoverable exceptions
 * into a null token. addChangeListener registers its own whenAvailable callback, which passes the
 * component a listener that hands each result to the given executor.
 */
package tokenprovider;

import authstate.SignedOutException;
import authtoken.TokenResult;
import common.AuthUnavailableException;
import deferred.ComponentProvider;
import deferred.DeferredComponent;
import tokens.TokenSource;

import com.google.firebase.auth.p_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provider that defers token retrieval until Firebase Auth's internal credentials component is
 * available. Dispatches the retrieved token to listeners on the supplied executor.
 */
public class FirebaseTokenProvider implements TokenSource {

    private final DeferredComponent provider;

    /**
     * Reference to the Firebase auth credentials component.
     */
    private final AtomicReference internalAuthRef;

    /**
     * Whether the failure is recoverable; such failures are reported as a null token instead of
     * an error.
     *
     * @param exception the failure of the token request
     * @return true if the failure is recoverable. False otherwise.
     */
    private static boolean isRecoverable(Exception exception) {
        // For example, a SignedOutException makes onTokenError call onSuccess(null) instead of
        // onError.
        return exception instanceof AuthUnavailableException
                || exception instanceof SignedOutException;
    }

    private static void deliverOnExecutor(
            final ExecutorService executor,
            final TokenSource.ChangeListener callback,
            final TokenResult result) {

        // The listener is called on the executor's thread, not on the thread that produced the
        // result.
        executor.execute(() -> deliverResult(callback, result));
    }

    private static void deliverResult(final TokenSource.ChangeListener callback, final TokenResult result) {
        callback.onTokenChanged(result.getToken());
    }

    /**
     * Casts the delivered component to b_2 and passes b a lambda that sends every result it
     * receives through deliverOnExecutor.
     */
    private static void onProviderReady(
            final ExecutorService executor,
            final TokenSource.ChangeListener callback,
            final ComponentProvider provider) {

        ((com.google.firebase.auth.internal.b_2) provider
                .get())
                .b(result -> deliverOnExecutor(executor, callback, result));
    }

    private static void onTokenResult(final TokenSource.CompletionListener complete, final p_2 result) {
        complete.onSuccess(result.c());
    }

    /**
     * A non-recoverable failure passes on only the exception's message, which may be null.
     */
    private static void onTokenError(final TokenSource.CompletionListener complete, final Exception exception) {
        if (isRecoverable(exception)) {
            complete.onSuccess(null);
        } else {
            complete.onError(exception.getMessage());
        }
    }

    private void storeInternalAuth(final ComponentProvider provider) {
        internalAuthRef.set(provider.get());
    }

    public FirebaseTokenProvider(final DeferredComponent provider) {
        this.provider = provider;
        this.internalAuthRef = new AtomicReference<>();
        provider.whenAvailable(this::storeInternalAuth);
    }

    @Override
    public void getToken(boolean forceRefresh, TokenSource.CompletionListener listener) {
        // Read at call time, so calls made before storeInternalAuth has run see null.
        final com.google.firebase.auth.internal.b_2 reference =
                (com.google.firebase.auth.internal.b_2) internalAuthRef.get();

        // A missing component gives a successful null token, not an error and not a wait.
        if (reference == null) {
            listener.onSuccess(null);
            return;
        }
        reference.a(forceRefresh)
                .addOnSuccessListener(result -> onTokenResult(listener, result))
                .addOnFailureListener(exception -> onTokenError(listener, exception));
    }

    @Override
    public void addChangeListener(final ExecutorService executor, final TokenSource.ChangeListener callback) {
        // Each call registers a separate whenAvailable callback and does not touch
        // internalAuthRef, so change listeners do not depend on getToken.
        provider.whenAvailable(provider -> onProviderReady(executor, callback, provider));
    }
}
