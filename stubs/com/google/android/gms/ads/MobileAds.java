// Stand-in for the Google Mobile Ads SDK entry point. No ad is ever served unless a test's own call
// sets loadAnswer: loads then report no fill (code 3), or fill, or never answer.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static final int NO_FILL = 0;
    public static final int FILL = 1;
    public static final int SILENT = 2;

    /** How ad loads answer; only tests change it. */
    public static volatile int loadAnswer = NO_FILL;

    private MobileAds() {}

    /**
     * Does nothing, unlike Google Mobile Ads, which starts the SDK.
     */
    public static void initialize(Context context) {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {}
}
