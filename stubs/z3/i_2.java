// Stand-in for kotlin-reflect's ErrorType under its obfuscated name: a simple type with no declaration.
package z3;

import java.util.Collections;

public final class i_2 extends x3.A_2 {
    private final String message;

    public i_2(String message) {
        super(new x3.TypeConstructor(null, Collections.emptyList()), Collections.emptyList());
        this.message = message;
    }

    @Override
    public String toString() {
        return "[Error type: " + message + "]";
    }
}
