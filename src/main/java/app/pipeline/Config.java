/*
 * Declares a configuration with boxed, possibly null getters for score, the enabled flag and
 * session length, plus a resolve call that takes a Kotlin Continuation and returns its result as
 * Object.
 */
package app.pipeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface Config {

    Double getScore();

    Object resolve(Continuation continuation);

    public static abstract class Defaults {

        /**
         * Ignores both arguments and always returns Unit.INSTANCE.
         */
        public static Object defaultResult(Config pConfig, Continuation pContinuation) {
            return Unit.INSTANCE;
        }

    }

    Boolean isEnabled();

    Duration getSession();
}
