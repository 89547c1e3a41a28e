// Stand-in for an R8-outlined hash helper bundled with AppLovin, under its obfuscated name.
package com.applovin.impl;

public final class P {
    private P() {}

    public static int i(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }
}
