// Stand-in for OMID's (AppLovin build) attestation check under its obfuscated name: attestation is
// off here, so b() is false and WebViews keep their own client.
package com.iab.omid.library.applovin.attestation;

import android.content.Context;

public final class c_2 {
    private c_2() {}

    public static c_2 a(Context context) {
        return new c_2();
    }

    public boolean b() {
        return false;
    }
}
