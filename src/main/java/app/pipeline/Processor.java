/*
 * Declares one suspend-style call that takes a parameter map and two two-argument functions, and
 * returns its result as Object.
 */
package app.pipeline;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Processor {
    Object process(Map params, Function2 first, Function2 second, Continuation continuation);
}
