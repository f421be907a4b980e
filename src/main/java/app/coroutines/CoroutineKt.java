/*
 * Starts a coroutine on its dispatcher with cancellable resumption and reports any startup failure
 * to the completion continuation. startCoroutine builds the coroutine from a two-argument block
 * and its receiver, while startCoroutineCancellable takes a continuation that already exists. Both
 * intercept the continuation and resume it with Unit. On any Throwable, both give completion a
 * failure result and then throw the same Throwable again without declaring it.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineKt {
    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutine$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        // Bit value 4 marks the fourth argument as omitted, so a mask of 4 starts the coroutine
        // with no cancellation handler, while other bits leave the passed arguments as they are.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutine(block, receiver, completion, onCancellation);
    }

    private static final void resumeWithException(Continuation completion, Throwable e) {
        completion.resumeWith(ResultKt.createFailure(e));
        // sneakyThrow never returns normally, so the throw keyword here only tells the compiler
        // that this path ends.
        throw sneakyThrow(e);
    }

    public static final void startCoroutineCancellable(Continuation continuation, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
