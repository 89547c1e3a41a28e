// Stand-in for AppLovin MAX's MaxError.
package com.applovin.mediation;

public final class MaxError {
    private final int code;

    public MaxError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
