// Stand-in for kotlin-reflect's built-in type selectors: each picks one type from a module's
// built-ins.
package typechecks;

import descriptors.BuiltIns;
import kotlin.jvm.functions.Function1;

public enum BuiltInTypeSelector implements Function1<BuiltIns, Object> {
    BOOLEAN, INT, UNIT;

    @Override
    public Object invoke(BuiltIns builtIns) {
        switch (this) {
            case BOOLEAN:
                return builtIns.booleanType;
            case INT:
                return builtIns.intType;
            default:
                return builtIns.unitType;
        }
    }
}
