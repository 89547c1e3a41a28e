// Stand-in for an Appodeal internal under its obfuscated name (plain); a() is a posted step.
package com.appodeal.ads;

public class m3_2 {
    public void a() {}
}
