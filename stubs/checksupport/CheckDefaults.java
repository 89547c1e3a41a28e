// Stand-in for kotlin-reflect's Check.invoke default: null when the check passes, else its
// description.
package checksupport;

import descriptors.FunctionSignature;
import typechecks.Check;

public final class CheckDefaults {
    private CheckDefaults() {}

    public static String describe(Check check, FunctionSignature signature) {
        return check.check(signature) ? null : check.getDescription();
    }
}
