// Stand-in for kotlin-reflect's memoized function under its obfuscated name: computes each key once
// under the storage manager's lock and keeps the value.
package w3;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Object, Object> {
    private final l_2 storage;
    private final Function1 compute;
    private final HashMap<Object, Object> values = new HashMap<>();

    e_2(l_2 storage, Function1 compute) {
        this.storage = storage;
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        synchronized (storage) {
            Object value = values.get(key);
            if (value == null) {
                value = compute.invoke(key);
                if (value == null) throw new IllegalStateException(storage.debugText + ": no value for " + key);
                values.put(key, value);
            }
            return value;
        }
    }
}
