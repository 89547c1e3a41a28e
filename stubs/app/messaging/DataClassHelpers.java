// Stand-in for an R8-outlined helper class: the hashCode and toString steps of data classes.
package app.messaging;

public final class DataClassHelpers {
    private DataClassHelpers() {}

    public static int combineHash(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static String appendAndClose(StringBuilder sb, String value, String close) {
        return sb.append(value).append(close).toString();
    }
}
