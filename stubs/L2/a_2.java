// Stand-in for a kotlin-reflect lambda class under its obfuscated name; kind 25 computes the erased
// upper bound of a type parameter (memo key x3.P) with the eraser it was made with.
package L2;

import java.util.HashSet;
import java.util.Set;

import app.messaging.Adapter;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    private final Object owner;

    public a_2(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object key) {
        x3.P p = (x3.P) key;
        Adapter eraser = (Adapter) owner;
        // The parameter is marked visited so that bounds leading back to it end in the default type.
        Set<I2.U_2> visited = p.b.e == null ? new HashSet<>() : new HashSet<>(p.b.e);
        visited.add(p.a);
        i2.i_2 erased = eraser.eraseUpperBounds(new x3.W_2(), p.a.getUpperBounds(), new W2.a_2(visited, p.b.f));
        return erased.isEmpty() ? eraser.getDefaultType(p.b) : erased.iterator().next();
    }
}
