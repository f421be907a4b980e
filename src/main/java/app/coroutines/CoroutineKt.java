package app.coroutines;

import j9.f0_2;
import j9.t_2;
import j9.u_2;

import la.k_2;

import n9.d_2;

import v9.l_2;
import v9.p_2;

public abstract class CoroutineKt {
    /**
     * A failure while starting the block goes to resumeWithException instead of propagating
     * directly.
     */
    public static final void startCoroutine(p_2 block, Object receiver, d_2 completion, l_2 onCancellation) {
        try {
            d_2 intercepted = o9.b_2.b(o9.b_2.a(block, receiver, completion));
            t_2.a_2 companion = t_2.b;
            la.k_2.b(intercepted, t_2.b(f0_2.a), onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutine$default(p_2 block, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object marker) {
        // Only bit 4 of mask is read: when it is set, onCancellation becomes null. marker is
        // ignored.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutine(block, receiver, completion, onCancellation);
    }

    /**
     * completion is resumed with the failure first, then e is rethrown, so both completion and the
     * caller see it.
     */
    private static final void resumeWithException(d_2 completion, Throwable e) {
        t_2.a_2 companion = t_2.b;
        completion.resumeWith(t_2.b(u_2.a(e)));
        throw sneakyThrow(e);
    }

    public static final void startCoroutineCancellable(d_2 continuation, d_2 completion) {
        try {
            d_2 intercepted = o9.b_2.b(continuation);
            t_2.a_2 companion = t_2.b;
            k_2.c(intercepted, t_2.b(f0_2.a), null, 2, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass too. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
