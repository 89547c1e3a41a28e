// Stand-in for OMID's (AppLovin build) SDK state singleton under its obfuscated name; a() is the
// application context OMID was activated with: none, as OMID is never activated here.
package com.iab.omid.library.applovin.internal;

import android.content.Context;

public final class g {
    private static final g INSTANCE = new g();

    public static g b() {
        return INSTANCE;
    }

    public Context a() {
        return null;
    }
}
