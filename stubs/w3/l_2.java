// Stand-in for kotlin-reflect's LockBasedStorageManager under its obfuscated name: makes memoized functions sharing its lock.
package w3;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    final String debugText;

    public l_2(String debugText) {
        this.debugText = debugText;
    }

    public e_2 b(Function1 compute) {
        return new e_2(this, compute);
    }
}
