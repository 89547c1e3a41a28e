package typechecks;

import kotlin.jvm.functions.Function1;

public final class IntReturnChecker extends ReturnTypeChecker {

    /**
     * Shared instance that passes only when the return type is the built-in Int type.
     */
    public static final IntReturnChecker INT;

    static {
        BuiltInTypeSelector selector = BuiltInTypeSelector.INT;
        INT = new IntReturnChecker("Int", selector);
    }

    public IntReturnChecker(String str, Function1 function1) {
        super(str, function1);
    }
}
