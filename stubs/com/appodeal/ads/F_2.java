// Stand-in for an Appodeal internal under its obfuscated name (plain); a() is a posted step.
package com.appodeal.ads;

public class F_2 {
    public static void a(F_2 self) {}
}
