package app.pipeline;

import java.util.Map;

import async.AsyncCallback;
import state.StateValue;

public interface Processor {
    /**
     * The map is raw, so key and value types depend on each implementation.
     */
    Object process(Map params, StateValue first, StateValue second, AsyncCallback continuation);
}
