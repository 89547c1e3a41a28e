// Stand-in for kotlin-reflect's TypeParameterDescriptor under its obfuscated name: name, index and upper bounds.
package I2;

import java.util.ArrayList;
import java.util.List;

public final class U_2 {
    private final String name;
    private final int index;
    private final List<x3.w_2> upperBounds = new ArrayList<>();

    public U_2(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int q() {
        return index;
    }

    public List<x3.w_2> getUpperBounds() {
        return upperBounds;
    }

    @Override
    public String toString() {
        return name;
    }
}
