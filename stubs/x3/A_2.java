// Stand-in for kotlin-reflect's SimpleType under its obfuscated name: a constructor with arguments.
package x3;

import java.util.List;

/**
 * Has no nullability or annotations, unlike SimpleType.
 */
public class A_2 extends b0_2 {
    private final TypeConstructor constructor;
    private final List<Q_2> arguments;

    public A_2(TypeConstructor constructor, List<Q_2> arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    @Override
    public TypeConstructor G0() {
        return constructor;
    }

    @Override
    public List<Q_2> n0() {
        return arguments;
    }

    @Override
    public String toString() {
        return arguments.isEmpty() ? String.valueOf(constructor.b()) : constructor.b() + "" + arguments;
    }
}
