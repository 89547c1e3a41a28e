// Stand-in for gms measurement's script evaluation state under its obfuscated name, left unqualified in Adapter.kt.
package app.messaging;

public final class o_2 {
}
