package typechecks;

import kotlin.jvm.functions.Function1;

/**
 * Holds one shared checker that passes only when a function returns the built-in Boolean type.
 */
public final class BooleanReturnChecker extends ReturnTypeChecker {

    public static final BooleanReturnChecker BOOLEAN;

    static {
        BOOLEAN = new BooleanReturnChecker("Boolean", BuiltInTypeSelector.BOOLEAN);
    }

    public BooleanReturnChecker(String typeName, Function1 typeSelector) {
        super(typeName, typeSelector);
    }
}
