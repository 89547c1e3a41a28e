// Stand-in for OMID's (AppLovin build) omid-native command handler under its obfuscated name: no ad
// session runs here, so a command has nothing to act on.
package com.iab.omid.library.applovin.internal;

import android.net.Uri;

public final class j_2 {
    private j_2() {}

    public static void b(Uri uri) {}
}
