/*
 * Validates endpoint strings by matching them against a Regex kept in a lazy field, so the pattern
 * is built on the first check rather than at construction.
 */
package com.appodeal.ads.bidon;

import com.appodeal.ads.LazyInitializer;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class EndpointValidator {
    public final Lazy patternLazy = LazyKt.lazy(new LazyInitializer(16));

    public final boolean isValid(String endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return ((Regex) this.patternLazy.getValue()).matches(endpoint);
    }

    public static final Regex createValidator() {
        return new Regex(Pattern.compile("^https?://[a-z0-9.-]+\\.[a-z]{2,}(?:/\\S*)?$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE));
    }
}
