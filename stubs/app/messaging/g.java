// Stand-in for an R8-outlined string helper (StringBuilder appends) left unqualified in Adapter.kt.
package app.messaging;

public final class g {
    private g() {}

    public static String m(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
