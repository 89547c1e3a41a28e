// Stand-in for gms measurement's function name under its obfuscated name.
package com.google.android.gms.internal.measurement;

public final class F_2 {
    private final String name;

    public F_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
