/*
 * Immutable value object holding one optional endpoint string. Equality, hashing and the text form
 * all depend only on that string.
 */
package com.appodeal.ads.bidon;

import kotlin.jvm.internal.Intrinsics;

public final class BidonConfig {

    public final String endpoint;

    /**
     * The no-argument form leaves endpoint null, and BidonConfigStore uses it as its starting
     * config before any endpoint is accepted.
     */
    public BidonConfig() {
        this.endpoint = null;
    }

    public BidonConfig(String endpoint) {
        this.endpoint = endpoint;
    }

    public static BidonConfig of(String endpoint) {
        return new BidonConfig(endpoint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidonConfig)) {
            return false;
        }
        return Intrinsics.areEqual(this.endpoint, ((BidonConfig) obj).endpoint);
    }

    @Override
    public final int hashCode() {
        // A null endpoint hashes to 0, which agrees with equals, where Intrinsics.areEqual treats
        // two null endpoints as equal.
        String str = this.endpoint;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "BidonConfig(endpoint=" + this.endpoint + ")";
    }
}
