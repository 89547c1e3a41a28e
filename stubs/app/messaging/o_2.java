// Stand-in for gms measurement's script evaluation state (variables by name) under its obfuscated
// name, left unqualified in Adapter.kt.
package app.messaging;

import java.util.HashMap;

public final class o_2 {
    public final HashMap<String, Object> a = new HashMap<>();
}
