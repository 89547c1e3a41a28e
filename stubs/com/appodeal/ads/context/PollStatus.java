// Stand-in for the Appodeal SDK's activity-holder start state (a singleton).
package com.appodeal.ads.context;

public final class PollStatus {
    public static final PollStatus INSTANCE = new PollStatus();

    private PollStatus() {}
}
