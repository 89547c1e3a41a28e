// Stand-in for the Kotlin runtime's EmptyCoroutineContext under its obfuscated name.
package k2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class g {
    private g() {}

    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
