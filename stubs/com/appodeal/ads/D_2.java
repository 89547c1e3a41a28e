// Stand-in for an Appodeal internal under its obfuscated name (plain); b() is a posted step.
package com.appodeal.ads;

public class D_2 {
    public void b() {}
}
