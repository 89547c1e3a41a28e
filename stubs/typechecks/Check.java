// Stand-in for kotlin-reflect's operator-convention Check: one rule on a function signature and
// the description shown when it fails.
package typechecks;

import descriptors.FunctionSignature;

public interface Check {
    String getDescription();

    boolean check(FunctionSignature signature);

    String render(FunctionSignature signature);
}
