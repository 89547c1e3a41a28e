// Stand-in for an AppLovin network internal under its obfuscated name (plain); d() is a posted step.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 self) {}
}
