package typechecks;

import kotlin.jvm.functions.Function1;

/**
 * Holds one shared checker that passes only when a function returns the built-in Boolean type.
 */
public final class BooleanReturnChecker extends ReturnTypeChecker {

    public static final BooleanReturnChecker BOOLEAN;

    static {
        BuiltInTypeSelector selector = BuiltInTypeSelector.BOOLEAN;
        BOOLEAN = new BooleanReturnChecker("Boolean", selector);
    }

    public BooleanReturnChecker(String str, Function1 function1) {
        super(str, function1);
    }
}
