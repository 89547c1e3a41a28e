// Stand-in for an AppLovin SDK internal under its obfuscated name (plain); a() is a posted step.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 self) {}
}
