// Stand-in for kotlin-reflect's KotlinBuiltIns: the built-in types of one module.
package descriptors;

public final class BuiltIns {
    public final Object booleanType;
    public final Object intType;
    public final Object unitType;

    public BuiltIns(Object booleanType, Object intType, Object unitType) {
        this.booleanType = booleanType;
        this.intType = intType;
        this.unitType = unitType;
    }
}
