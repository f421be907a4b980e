package app.pipeline;

import async.AsyncCallback;
import common.Empty;
import session.Session;

public interface Config {

    Double getScore();

    Object resolve(AsyncCallback continuation);

    public static abstract class Defaults {

        /**
         * Ignores both arguments and always returns Empty.INSTANCE.
         */
        public static Object defaultResult(Config pConfig, AsyncCallback pContinuation) {
            return Empty.INSTANCE;
        }

    }

    Boolean isEnabled();

    Session getSession();
}
