// Stand-in for the Kotlin runtime's ContinuationImpl under its obfuscated name; Kotlin code can't
// name the internal class, so this Java shim hands on to it.
package m2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
