// Stand-in for an R8-outlined hash/string helper class, under its obfuscated name.
package app.messaging;

public final class ScriptFormatter {
    private ScriptFormatter() {}

    public static int combineHash(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static String appendAndClose(StringBuilder sb, String value, String close) {
        return sb.append(value).append(close).toString();
    }
}
