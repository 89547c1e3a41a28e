package typechecks;

import kotlin.jvm.functions.Function1;

public final class UnitReturnChecker extends ReturnTypeChecker {

    /**
     * Shared instance that passes only when the return type is the built-in Unit type.
     */
    public static final UnitReturnChecker UNIT;

    static {
        UNIT = new UnitReturnChecker("Unit", BuiltInTypeSelector.UNIT);
    }

    public UnitReturnChecker(String typeName, Function1 typeSelector) {
        super(typeName, typeSelector);
    }
}
