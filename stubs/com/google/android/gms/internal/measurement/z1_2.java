// Stand-in for gms measurement's Gservices URIs under its obfuscated name: a is the content URI of the
// values, b the one of prefix queries.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class z1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private z1_2() {}
}
