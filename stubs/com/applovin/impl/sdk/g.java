// Stand-in for an AppLovin SDK internal under its obfuscated name (plain); a() is a posted step.
package com.applovin.impl.sdk;

public class g {
    public static void a(g self) {}
}
