package tokenprovider;

import deferred.ComponentProvider;
import deferred.DeferredComponent;
import tokens.TokenSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Token provider that always reports a null token. Registering a change listener fails once the
 * deferred component becomes available.
 */
public class DeferredTokenProvider implements TokenSource {

    private final DeferredComponent provider;

    /**
     * Reference to the resolved component; it is always reset to null.
     */
    private final AtomicReference tokenRef;

    public DeferredTokenProvider(final DeferredComponent provider) {
        this.provider = provider;
        this.tokenRef = new AtomicReference<>();
        // Each time the component becomes available, the reference is cleared again, so it stays
        // null.
        provider.whenAvailable(this::resetToken);
    }

    private static void dispatchReady(
            final ExecutorService executor,
            final TokenSource.ChangeListener callback,
            final ComponentProvider provider) {

        android.support.v4.media.a_2.a(provider.get());
        final ExecutorCallback executorCallback = new ExecutorCallback(executor, callback);
        // The component needed to deliver tokens is missing, so this fails with a NullPointerException.
        throw null;
    }

    /**
     * Whatever the provider yields, tokenRef ends up null.
     */
    private void resetToken(ComponentProvider provider) {
        android.support.v4.media.a_2.a(provider.get());
        tokenRef.set(null);
    }


    @Override
    public void getToken(boolean forceRefresh, TokenSource.CompletionListener listener) {
        // tokenRef is always null here, so every caller gets a null token whatever forceRefresh
        // is.
        android.support.v4.media.a_2.a(tokenRef.get());
        listener.onSuccess(null);
    }

    @Override
    public void addChangeListener(final ExecutorService executor, final TokenSource.ChangeListener callback) {
        // Every call registers a separate availability handler.
        provider.whenAvailable(provider -> dispatchReady(executor, callback, provider));
    }
}
