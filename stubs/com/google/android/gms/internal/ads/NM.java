// Stand-in for an R8-outlined string/hash helper class bundled with Google Mobile Ads.
package com.google.android.gms.internal.ads;

public final class NM {
    private NM() {}

    public static int d(int acc, int mult, String s) {
        return (acc + s.hashCode()) * mult;
    }

    public static StringBuilder m(int i, String prefix, String suffix) {
        return new StringBuilder(prefix).append(i).append(suffix);
    }

    public static String u(String a, String b) {
        return a + b;
    }

    public static String v(String a, String b, String c) {
        return a + b + c;
    }
}
