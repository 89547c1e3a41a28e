// Stand-in for the Kotlin runtime's BaseContinuationImpl under its obfuscated name: a suspend block
// that builds its own coroutine through create().
package m2;

import kotlin.coroutines.Continuation;

public abstract class a_2 {
    /** Builds a fresh coroutine that runs this block on [value] and completes [completion]. */
    public abstract Continuation<Object> create(Object value, Continuation<?> completion);
}
