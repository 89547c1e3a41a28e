// Stand-in for an Appodeal utility under its obfuscated name (plain); b() is a posted step.
package com.appodeal.ads.utils;

public class l_2 {
    public void b() {}
}
