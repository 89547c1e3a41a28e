package com.appodeal.ads.bidon;

import J3.f_2;

import com.appodeal.ads.LazyInitializer;

import g2.i_2;

import java.util.regex.Pattern;

import kotlin.Lazy;

import u2.g;

public final class EndpointValidator {
    /**
     * The pattern is compiled on the first isValid call, not at construction.
     */
    public final Lazy patternLazy = new i_2(new LazyInitializer(16));

    public final boolean isValid(String endpoint) {
        g.e(endpoint, "endpoint");
        return ((f_2) this.patternLazy.getValue()).a(endpoint);
    }

    public static final f_2 createValidator() {
        // Flags 66: case-insensitive matching with Unicode case folding
        return new f_2(Pattern.compile("^https?://[a-z0-9.-]+\\.[a-z]{2,}(?:/\\S*)?$", 66));
    }
}
