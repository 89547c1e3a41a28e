// Stand-in for kotlin-reflect's TypeConstructor (unnamed in the code): its type parameters (a) and
// its declaration (b: a class or a type parameter).
package x3;

import java.util.List;

public final class TypeConstructor {
    private final Object declaration;
    private final List<I2.U_2> parameters;

    public TypeConstructor(Object declaration, List<I2.U_2> parameters) {
        this.declaration = declaration;
        this.parameters = parameters;
    }

    public List<I2.U_2> a() {
        return parameters;
    }

    public Object b() {
        return declaration;
    }
}
