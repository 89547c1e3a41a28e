// Stand-in for gms measurement's Gservices delegate under its obfuscated name: holds the context.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class I1_2 {
    public final Context a;

    public I1_2(Context context) {
        this.a = context;
    }
}
