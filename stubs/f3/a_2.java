// Stand-in for kotlin-reflect's BitEncoding under its obfuscated name: each char of the strings
// carries one byte.
package f3;

public final class a_2 {
    private a_2() {}

    public static byte[] a(String[] strings) {
        StringBuilder all = new StringBuilder();
        for (String s : strings) all.append(s);
        byte[] bytes = new byte[all.length()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) all.charAt(i);
        return bytes;
    }
}
