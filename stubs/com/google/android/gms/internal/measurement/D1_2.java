// Stand-in for gms measurement's Gservices query failure under its obfuscated name.
package com.google.android.gms.internal.measurement;

public final class D1_2 extends Exception {
    public D1_2(String message) {
        super(message);
    }
}
