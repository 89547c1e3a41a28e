// Stand-in for kotlin-reflect's ProtoBuf.Property under its obfuscated name: only its extension
// values are read.
package b3;

import java.util.HashMap;
import java.util.Map;

public final class G_2 {
    /** Extension values by extension key. */
    public final Map<Object, Object> c = new HashMap<>();
}
