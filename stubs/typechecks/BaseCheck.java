// Stand-in for kotlin-reflect's base check: keeps the description; subclasses supply check().
package typechecks;

import checksupport.CheckDefaults;
import descriptors.FunctionSignature;

public abstract class BaseCheck implements Check {
    private final String description;

    // The int is passed by every caller and carries nothing here.
    public BaseCheck(String description, int unused) {
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String render(FunctionSignature signature) {
        return CheckDefaults.describe(this, signature);
    }
}
