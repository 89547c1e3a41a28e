package typechecks;

import kotlin.jvm.functions.Function1;

public final class IntReturnChecker extends ReturnTypeChecker {

    /**
     * Shared instance that passes only when the return type is the built-in Int type.
     */
    public static final IntReturnChecker INT;

    static {
        INT = new IntReturnChecker("Int", BuiltInTypeSelector.INT);
    }

    public IntReturnChecker(String typeName, Function1 typeSelector) {
        super(typeName, typeSelector);
    }
}
