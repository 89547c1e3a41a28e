// Stand-in for an Appodeal internal under its obfuscated name (plain); e() is a posted step.
package com.appodeal.ads;

public class o_2 {
    public void e() {}
}
