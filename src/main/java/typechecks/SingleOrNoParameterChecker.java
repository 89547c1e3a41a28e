package typechecks;

import descriptors.FunctionSignature;

/**
 * Kind 0 requires an empty parameter list. Any other kind requires exactly one parameter. Both are
 * shared instances.
 */
public final class SingleOrNoParameterChecker extends BaseCheck {

    public static final SingleOrNoParameterChecker NO_PARAMETERS;
    public static final SingleOrNoParameterChecker SINGLE_PARAMETER;
    public final int kind;

    static {
        NO_PARAMETERS = new SingleOrNoParameterChecker("must have no value parameters", 0);
        SINGLE_PARAMETER = new SingleOrNoParameterChecker("must have a single value parameter", 1);
    }

    public SingleOrNoParameterChecker(String description, int kind) {
        super(description, 1);
        this.kind = kind;
    }

    /**
     * A list with one parameter fails kind 0, and an empty list fails the other kind.
     */
    @Override
    public final boolean check(FunctionSignature signature) {
        switch (this.kind) {
            case 0:
                return signature.valueParameters().isEmpty();
            default:
                return signature.valueParameters().size() == 1;
        }
    }
}
