package typechecks;

import kotlin.jvm.functions.Function1;

public final class UnitReturnChecker extends ReturnTypeChecker {

    /**
     * Shared instance that passes only when the return type is the built-in Unit type.
     */
    public static final UnitReturnChecker UNIT;

    static {
        BuiltInTypeSelector selector = BuiltInTypeSelector.UNIT;
        UNIT = new UnitReturnChecker("Unit", selector);
    }

    public UnitReturnChecker(String str, Function1 function1) {
        super(str, function1);
    }
}
