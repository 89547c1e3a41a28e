package typechecks;

import com.google.android.gms.internal.ads.NM;

import descriptors.FunctionSignature;

/**
 * Kind 0 requires at least count value parameters. Any other kind requires exactly count.
 */
public final class ValueParameterCountChecker extends BaseCheck {

    public final int kind;
    public final int count;

    public ValueParameterCountChecker(int count) {
        // The plural "s" is appended only when count is above 1, so a count of 1 stays singular.
        super(NM.m(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), 1);
        this.kind = 0;
        this.count = count;
    }

    @Override
    public final boolean check(FunctionSignature signature) {
        switch (this.kind) {
            case 0:
                return signature.valueParameters().size() >= this.count;
            default:
                return signature.valueParameters().size() == this.count;
        }
    }

    /**
     * Fixed variant with kind 1, which requires exactly two value parameters.
     */
    public ValueParameterCountChecker() {
        super("must have exactly 2 value parameters", 1);
        this.kind = 1;
        this.count = 2;
    }
}
